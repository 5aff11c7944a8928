package remap.rt;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Helpers for library members the viewer/scan UI files name under app spellings (remap/pdfuiimports.map). */
public final class PdfuiimportsHelpers {
    private PdfuiimportsHelpers() {}

    /** app.coroutines.ContinuationHolder.updater: MutexImpl's private static owner$FU (the waiter's cancel handler sets the owner back). */
    public static AtomicReferenceFieldUpdater mutexOwnerUpdater() {
        try {
            java.lang.reflect.Field f = kotlinx.coroutines.sync.MutexImpl.class.getDeclaredField("owner$FU");
            f.setAccessible(true);
            return (AtomicReferenceFieldUpdater) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MutexImpl.owner$FU", e);
        }
    }

    /** app.share.SerialBuilder.elementNames: ClassSerialDescriptorBuilder's internal list (an ArrayList). */
    public static java.util.ArrayList serialBuilderNames(kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder b) {
        return (java.util.ArrayList) b.getElementNames$kotlinx_serialization_core();
    }

    /** app.share.SerialBuilder.elementOptional: ClassSerialDescriptorBuilder's internal optionality list (an ArrayList). */
    public static java.util.ArrayList serialBuilderOptional(kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder b) {
        return (java.util.ArrayList) b.getElementOptionality$kotlinx_serialization_core();
    }
}

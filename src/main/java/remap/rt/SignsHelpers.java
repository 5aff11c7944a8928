package remap.rt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Helpers for library members the signature & stamp area reaches in a shape R8 changed (remap/signs.map,
 * entries with op "helper"). Each one does the real work.
 */
public final class SignsHelpers {
    private SignsHelpers() {}

    /** ValueEncoder.shouldEncodeElementDefault(desc): the index R8 dropped is read by no encoder; 0 is passed. */
    public static boolean shouldEncodeElementDefault(Encoder e, SerialDescriptor d) {
        return ((CompositeEncoder) e).shouldEncodeElementDefault(d, 0);
    }

    /** ValueEncoder.encodeBooleanElement(desc, i, v) on the merged type. */
    public static void encodeBooleanElement(Encoder e, SerialDescriptor d, int i, boolean v) {
        ((CompositeEncoder) e).encodeBooleanElement(d, i, v);
    }

    /** ValueEncoder.encodeNullableStringElement(desc, v): element 7 with the String serializer (constants R8 dropped). */
    public static void encodeNullableStringElement7(Encoder e, SerialDescriptor d, String v) {
        ((CompositeEncoder) e).encodeNullableSerializableElement(d, 7, StringSerializer.INSTANCE, v);
    }

    /** ValueDecoder.decodeBooleanElement(desc, i) on the merged type. */
    public static boolean decodeBooleanElement(Decoder e, SerialDescriptor d, int i) {
        return ((CompositeDecoder) e).decodeBooleanElement(d, i);
    }

    /** ValueDecoder.decodeNullableStringElement(desc, prev): element 7 with the String serializer. */
    public static Object decodeNullableStringElement7(Decoder e, SerialDescriptor d, Object prev) {
        return ((CompositeDecoder) e).decodeNullableSerializableElement(d, 7, StringSerializer.INSTANCE, prev);
    }

    /**
     * new A1.L_2(kind): an R8-merged lambda class whose bodies are not in the tree. Kind 5 (StampStore's Json builder)
     * is the body of app/office/MappingFunction.java case 5: ignoreUnknownKeys and encodeDefaults on.
     */
    public static kotlin.jvm.functions.Function1<kotlinx.serialization.json.JsonBuilder, kotlin.Unit> mergedLambda(int kind) {
        if (kind != 5) throw new IllegalArgumentException("A1.L_2 kind " + kind);
        return b -> {
            b.setIgnoreUnknownKeys(true);
            b.setEncodeDefaults(true);
            return kotlin.Unit.INSTANCE;
        };
    }
}

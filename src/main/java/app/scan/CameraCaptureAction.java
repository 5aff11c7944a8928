/*
 * Provides a no-argument action for a photo-options menu: it first sets $showOptions to false,
 * then either opens a document picker or starts a camera capture. The constructor used picks the
 * branch. The one taking the Context second sets variant 1 for the camera; the one taking the
 * launcher second sets variant 0 for the picker.
 */
package app.scan;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import K1.Unit;
import M.c0_2;
import X1.Function0;
import Y1.Intrinsics;
import app.scan.ui.AppIconsKt;
import d.h_2;

public final class CameraCaptureAction implements Function0 {
    public final c0_2 $photoFile;
    public final h_2 $pickGalleryLauncher;
    public final c0_2 $showOptions;
    public final Context context;
    public final int variant;

    public CameraCaptureAction(c0_2 mutableState2, Context context, h_2 managedActivityResultLauncher, c0_2 mutableState22) {
        this.variant = 1;
        this.$showOptions = mutableState2;
        this.context = context;
        this.$pickGalleryLauncher = managedActivityResultLauncher;
        this.$photoFile = mutableState22;
    }

    @Override // X1.Function0
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.$showOptions.setValue(Boolean.FALSE);
                AppIconsKt.launchDocumentPicker(this.$pickGalleryLauncher, this.context, this.$photoFile);
                return Unit.a;
            default:
                this.$showOptions.setValue(Boolean.FALSE);
                // Capture into a fresh cache file shared through the app's FileProvider
                Context context = this.context;
                // Photos go into a camera folder under the cache directory. mkdirs is called on
                // every capture and its result is ignored, so a folder that already exists does
                // not stop the capture.
                File file = new File(context.getCacheDir(), "camera");
                file.mkdirs();
                // The name embeds the current millis, for example stamp_12345.jpg, so two calls in
                // the same millisecond produce the same file name.
                File file2 = new File(file, "stamp_" + System.currentTimeMillis() + ".jpg");
                // The file is stored in $photoFile before the launcher is called, so the state
                // already holds it when the capture starts.
                this.$photoFile.setValue(file2);
                // The authority passed is the package name followed by ".files".
                Uri uriD = FileProvider.d(context, file2, context.getPackageName() + ".files");
                Intrinsics.d("getUriForFile(...)", uriD);
                this.$pickGalleryLauncher.W(uriD);
                return Unit.a;
        }
    }

    public CameraCaptureAction(c0_2 mutableState2, h_2 managedActivityResultLauncher, Context context, c0_2 mutableState22) {
        this.variant = 0;
        this.$showOptions = mutableState2;
        this.$pickGalleryLauncher = managedActivityResultLauncher;
        this.context = context;
        this.$photoFile = mutableState22;
    }
}

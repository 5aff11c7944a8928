/*
 * Callback with two uses, selected by kind. Kind 0 stores into the state whether broad storage
 * access is available and returns a new NumberPart. Any other kind takes a picked image Uri,
 * copies it into the app cache, decodes it and stores the Bitmap, or null, into the same state.
 */
package app.documents;

import app.scan.ui.AppIconsKt;
import app.scan.ui.BitmapLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.LinkedHashSet;

public final class PickImageCallback implements X1.c_2 {
    public final int kind;
    public final Context context;
    public final M.c0_2 state;

    public PickImageCallback(Context context, M.c0_2 state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object e(Object obj) {
        M.c0_2 state = this.state;
        Context context = this.context;
        switch (kind) {
            case 0: {
                // Refreshes the storage access state whenever the screen resumes.
                Y1.j_2.e("$this$LifecycleResumeEffect", (o1.c_2) obj);
                LinkedHashSet entries = SupportedFileScanner.supportedExtensions;
                Y1.j_2.e("ctx", context);
                // API 30 and later ask Environment.isExternalStorageManager. Older versions
                // compare V.c_2.r for READ_EXTERNAL_STORAGE with 0, and any other result stores
                // false.
                state.setValue(Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : V.c_2.r(context, "android.permission.READ_EXTERNAL_STORAGE") == 0);
                return new NumberPart();
            }
            default: {
                Uri uri = (Uri) obj;
                // A null Uri leaves the state untouched.
                if (uri != null) {
                    // Copies the picked image into the cache and decodes it; any failure leaves the state null.
                    Object obj2 = null;
                    Object obj3 = null;
                    try {
                        // The cache file name is fixed, so each pick overwrites the previous copy
                        // as soon as the output stream opens.
                        File file = new File(context.getCacheDir(), "sig_pick.jpg");
                        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                        // If the resolver returns no stream, nothing is copied, yet loadBitmap
                        // still runs on the cache file.
                        if (openInputStream != null) {
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                try {
                                    V.a_2.o(openInputStream, fileOutputStream, 8192);
                                } catch (Throwable fileError) {
                                    // On an error, V.c_2.u receives the output stream together
                                    // with that error before the error is rethrown; on success it
                                    // receives null instead. The input stream follows the same
                                    // pattern one level out, so the output stream is always handed
                                    // over first.
                                    try {
                                        throw fileError;
                                    } catch (Throwable th) {
                                        V.c_2.u(fileOutputStream, fileError);
                                        throw th;
                                    }
                                }
                                V.c_2.u(fileOutputStream, null);
                            } catch (Throwable streamError) {
                                try {
                                    throw streamError;
                                } catch (Throwable th2) {
                                    V.c_2.u(openInputStream, streamError);
                                    throw th2;
                                }
                            }
                            V.c_2.u(openInputStream, null);
                        }
                        obj3 = BitmapLoader.loadBitmap(file);
                    } catch (Throwable failure) {
                        // Any throwable, including one from loadBitmap, becomes a value through
                        // createFailure instead of escaping the callback.
                        obj3 = AppIconsKt.createFailure(failure);
                    }
                    // A K1.j_2 instance marks failure, so only a successful result reaches the
                    // Bitmap cast below.
                    if (!(obj3 instanceof K1.j_2)) {
                        obj2 = obj3;
                    }
                    state.setValue((Bitmap) obj2);
                }
                return K1.p_2.a;
            }
        }
    }
}

/*
 * Click action that clears exportedFileState, turns a file into a content URI through FileProvider
 * and hands that URI to callback; both case indexes do exactly the same.
 */
package app.documents;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import K1.Unit;
import M.c0_2;
import X1.Function0;
import X1.Function1;
import Y1.Intrinsics;

public final class ShareUriAction implements Function0 {
    public final int caseIndex;
    public final Function1 callback;
    public final Context context;
    public final File file;
    public final c0_2 exportedFileState;

    public ShareUriAction(Function1 function1, Context context, File file, c0_2 exportedFileState, int i) {
        this.caseIndex = i;
        this.callback = function1;
        this.context = context;
        this.file = file;
        this.exportedFileState = exportedFileState;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0: {
                // Cleared first, so if building the URI throws, the state is already null and
                // callback is never called.
                this.exportedFileState.setValue(null);
                Context context = this.context;
                Intrinsics.e("ctx", context);
                File file = this.file;
                Intrinsics.e("file", file);
                // The authority is the package name plus ".files", for example
                // "com.example.app.files". getUriForFile throws IllegalArgumentException unless a
                // provider is declared with that authority and its paths cover the file.
                Uri uri = FileProvider.d(context, file, context.getPackageName() + ".files");
                Intrinsics.d("getUriForFile(...)", uri);
                this.callback.e(uri);
                break;
            }
            default: {
                this.exportedFileState.setValue(null);
                Context context = this.context;
                Intrinsics.e("ctx", context);
                File file = this.file;
                Intrinsics.e("file", file);
                Uri uri = FileProvider.d(context, file, context.getPackageName() + ".files");
                Intrinsics.d("getUriForFile(...)", uri);
                this.callback.e(uri);
                break;
            }
        }
        return Unit.a;
    }
}

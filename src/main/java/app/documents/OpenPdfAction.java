/*
 * Click action that sets busyState to null and then shares a file as "application/pdf" under the
 * file's own name; both case indexes do exactly the same.
 */
package app.documents;

import android.content.Context;

import java.io.File;

import K1.Unit;
import M.c0_2;
import X1.Function0;
import Y1.Intrinsics;
import app.share.FileShare;

public final class OpenPdfAction implements Function0 {
    public final int caseIndex;
    public final Context context;
    public final File file;
    public final c0_2 busyState;

    public OpenPdfAction(Context context, File file, c0_2 busyState, int i) {
        this.caseIndex = i;
        this.context = context;
        this.file = file;
        this.busyState = busyState;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0:
                // The state is cleared before sharing starts, so it is already null even if
                // shareFile throws.
                this.busyState.setValue(null);
                File file = this.file;
                // The shared name comes straight from the File, so /cache/out.pdf is offered as
                // "out.pdf".
                String name = file.getName();
                Intrinsics.d("getName(...)", name);
                FileShare.shareFile(this.context, file, name, "application/pdf");
                break;
            default:
                this.busyState.setValue(null);
                File file2 = this.file;
                String name2 = file2.getName();
                Intrinsics.d("getName(...)", name2);
                FileShare.shareFile(this.context, file2, name2, "application/pdf");
                break;
        }
        return Unit.a;
    }
}

/*
 * Click action that sets busyState to null and then starts a coroutine on scope for one file. Case
 * 0 runs OpenPdfSuspendLambda and any other index runs SavePdfLambda, both given the context and
 * file.
 */
package app.documents;

import android.content.Context;

import java.io.File;

import K1.Unit;
import M.c0_2;
import X1.Function0;
import app.pdf.ui.SavePdfLambda;

public final class SharePdfAction implements Function0 {
    public final int caseIndex;
    public final m2.c_2 scope;
    public final c0_2 busyState;
    public final Context context;
    public final File file;

    public SharePdfAction(m2.c_2 scope, c0_2 busyState, Context context, File file, int i) {
        this.caseIndex = i;
        this.scope = scope;
        this.busyState = busyState;
        this.context = context;
        this.file = file;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0:
                // The state is cleared before the coroutine is started, so it is null regardless
                // of how or when that work ends.
                this.busyState.setValue(null);
                File file = this.file;
                Context context = this.context;
                h2.w_2.q(this.scope, null, null, new OpenPdfSuspendLambda(context, file, null), 3);
                break;
            default:
                this.busyState.setValue(null);
                File file2 = this.file;
                Context context2 = this.context;
                h2.w_2.q(this.scope, null, null, new SavePdfLambda(context2, file2, null), 3);
                break;
        }
        return Unit.a;
    }
}

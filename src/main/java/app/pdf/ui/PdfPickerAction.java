/*
 * Turns a picker result into a background document job for the viewer. Cases 0 to 2 hand a
 * labelled task to DocumentUtils.launchAction together with callback, scope and onDone. Case 3,
 * set by the seven-argument constructor, starts SaveFileCoroutine on scope through h2.w_2.q. The
 * same fields hold different types per case, so each branch casts title, callback and onDone to
 * what its task needs.
 */
package app.pdf.ui;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import K1.Unit;
import X1.Function0;
import X1.Function1;
import Y1.Intrinsics;
import app.docutils.DocumentUtils;
import app.documents.PdfViewModel;
import app.documents.SaveFileCoroutine;

public final class PdfPickerAction implements Function1 {
    public final int caseIndex;
    public final PdfViewModel viewModel;
    public final Object title;
    public final Context context;
    public final M.c0_2 state;
    public final Object callback;
    public final m2.c_2 scope;
    public final Object onDone;

    /**
     * Always uses case 3, storing edits in title, document in callback and resultState in onDone.
     */
    public PdfPickerAction(m2.c_2 scope, M.c0_2 state, Context context, W.w_2 edits, PdfViewModel viewModel, y1.d_2 document, M.c0_2 resultState) {
        this.caseIndex = 3;
        this.scope = scope;
        this.state = state;
        this.context = context;
        this.title = edits;
        this.viewModel = viewModel;
        this.callback = document;
        this.onDone = resultState;
    }

    public PdfPickerAction(PdfViewModel viewModel, String title, Context context, M.c0_2 state, Function0 callback, m2.c_2 scope, Function1 onDone, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.title = title;
        this.context = context;
        this.state = state;
        this.callback = callback;
        this.scope = scope;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0:
                Uri uri = (Uri) arg;
                // A null uri launches nothing and still returns Unit.
                if (uri != null) {
                    DocumentUtils.launchAction((Function0) this.callback, this.scope, (Function1) this.onDone, this.context, "Вставка страниц…", new UriToPdfTask(this.viewModel, (String) this.title, this.context, uri, this.state, null));
                }
                return Unit.INSTANCE;
            case 1:
                List list = (List) arg;
                Intrinsics.e("uris", list);
                // An empty list launches nothing; the task is created only when there is at least
                // one uri.
                if (!list.isEmpty()) {
                    DocumentUtils.launchAction((Function0) this.callback, this.scope, (Function1) this.onDone, this.context, "Вставка картинок…", new ImagesToPdfTask(this.viewModel, this.state, null, this.context, (String) this.title, list));
                }
                return Unit.INSTANCE;
            case 2:
                List list2 = (List) arg;
                Intrinsics.e("pages", list2);
                // Unlike cases 0 and 1, this case launches even when the page list is empty.
                DocumentUtils.launchAction((Function0) this.callback, this.scope, (Function1) this.onDone, this.context, "Извлечение…", new SavePdfFile(this.viewModel, this.state, null, this.context, (String) this.title, list2));
                return Unit.INSTANCE;
            default:
                Uri uri2 = (Uri) arg;
                if (uri2 != null) {
                    // Here title and callback are cast to W.w_2 and app.model.DocumentInfo. The
                    // trailing 3 goes to h2.w_2.q unchanged, and a null uri starts nothing.
                    h2.w_2.q(this.scope, null, null, new SaveFileCoroutine(this.state, this.context, uri2, (W.w_2) this.title, this.viewModel, (app.model.DocumentInfo) this.callback, (M.c0_2) this.onDone, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}

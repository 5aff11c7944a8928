/*
 * Takes the File given as the first argument of invoke and hands it, together with the document
 * name and the label, to DocumentActions.saveDocument, then returns K1.p_2.a. create stores that
 * File in L$0, and invokeSuspend reads it back from there.
 */
package app.documents;

import android.content.Context;

import actions.DocumentActions;
import app.model.DocumentInfo;

import java.io.File;

public final class SaveDocumentJob extends Q1.i_2 implements X1.e_2 {
    /**
     * Set by create to the File passed to invoke, so the body relies on create running first, as
     * invoke ensures.
     */
    public Object L$0;
    public final DocumentInfo $document;
    public final String $label;
    public final Context $context;

    public SaveDocumentJob(Context context, DocumentInfo document, String label, O1.d_2 completion) {
        super(2, completion);
        this.$context = context;
        this.$document = document;
        this.$label = label;
    }

    @Override
    public final O1.d_2 create(Object obj, O1.d_2 completion) {
        SaveDocumentJob job = new SaveDocumentJob(this.$context, this.$document, this.$label, completion);
        job.L$0 = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the two PDF jobs, the first argument here is cast to File rather than to a scope.
        return ((SaveDocumentJob) create((File) obj, (O1.d_2) obj2)).invokeSuspend(K1.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P1.a_2 suspended = P1.a_2.COROUTINE_SUSPENDED;
        G.c_2.k0(obj);
        File file = (File) this.L$0;
        DocumentInfo document = this.$document;
        // Without document info, a fixed name without the .pdf extension is used, unlike the
        // export job's fallback name.
        String name = document != null ? document.name : "документ";
        Context context = this.$context;
        String label = this.$label;
        DocumentActions.saveDocument(context, file, name, label);
        return K1.p_2.a;
    }
}

/*
 * A one-shot suspend job. invoke takes a File and a continuation, builds a fresh job through
 * create and runs its invokeSuspend, which prints that file with the stored context and document.
 */
package app.pdf.ui;

import android.content.Context;
import java.io.File;
import K1.Unit;
import O1.Continuation;
import X1.Function2;
import app.model.DocumentInfo;

/** The print step of the viewer's menu as a launchDocumentSave task: printDocumentJob on the produced file. */
public final class PrintDocumentJob extends Q1.i_2 implements Function2 {
    public Object file;
    public final Context context;
    public final DocumentInfo document;

    public PrintDocumentJob(Context context, DocumentInfo document, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.document = document;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PrintDocumentJob job = new PrintDocumentJob(this.context, this.document, continuation);
        // The value is kept only on the new job, so each invoke works on its own file; it must be
        // a File when invokeSuspend casts it.
        job.file = value;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrintDocumentJob) create((File) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        G.c_2.k0(obj);
        PrintDocumentJobKt.printDocumentJob((File) this.file, this.context, this.document);
        return Unit.a;
    }
}

/*
 * Coroutine body that loads a PDF through PdfPageTools.loadDocument, using the requested file and
 * the password currently held in a shared Ref cell, and returns a PageEntry. create builds a fresh
 * copy that shares the same request and the same Ref, and invoke runs that copy's invokeSuspend at
 * once. The body never suspends, so it finishes within that single call.
 */
package app.pdf2;

import app.model.DocumentInfo;
import app.pdf.PageEntry;
import app.pdf.PdfPageTools;
import kotlin.ResultKt;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

// Opens the document to read its page count and encryption flag
public final class DocumentInfoLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super PageEntry>, Object> {
    public final DocumentInfo request;
    public final Ref.ObjectRef passwordRef;

    public DocumentInfoLoader(DocumentInfo request, Ref.ObjectRef passwordRef, Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.passwordRef = passwordRef;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new DocumentInfoLoader(this.request, this.passwordRef, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super PageEntry> continuation) {
        return ((DocumentInfoLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PdfPageTools pdfPageTools = PdfPageTools.INSTANCE;
        File file = this.request.file;
        // The password is read at run time, so a value stored in the Ref after construction is the
        // one used; null is passed through unchanged.
        String password = (String) this.passwordRef.element;
        Intrinsics.checkNotNullParameter(file, "file");
        // If loading throws, there is no document to close yet, and the error propagates as is.
        PDDocument loadDocument = PdfPageTools.loadDocument(file, password);
        PageEntry pageEntry;
        // The document is closed on both paths. On failure, closeFinally records any close error
        // as suppressed on the original error, which is then rethrown.
        try {
            pageEntry = new PageEntry(loadDocument.getNumberOfPages(), loadDocument.isEncrypted());
        } catch (Throwable error) {
            CloseableKt.closeFinally(loadDocument, error);
            throw error;
        }
        CloseableKt.closeFinally(loadDocument, null);
        return pageEntry;
    }
}

/*
 * Callback for Uri results, bound to a PdfToolViewModel; kind picks which pending state on the
 * model it consumes and which job it launches. Kinds 0 and 2 and the default take a single Uri,
 * while kinds 1 and 3 take a list of Uris. Every branch that reads pending state clears it first,
 * before checking the input, so a later callback cannot reuse it.
 */
package app.pdf2;

import android.net.Uri;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelCallback implements Function1 {
    public final int kind;
    public final PdfToolViewModel viewModel;

    public ViewModelCallback(PdfToolViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) argument;
                PdfToolViewModel pdfToolViewModel = this.viewModel;
                OpenAction openAction = pdfToolViewModel.pendingAction;
                // Kind 0 opens the picked file with the saved OpenAction. A null Uri or a missing
                // action launches nothing, yet the action is still cleared.
                pdfToolViewModel.pendingAction = null;
                if (uri != null && openAction != null) {
                    pdfToolViewModel.launchTask("Открываю файл…", new DocumentActionJob(pdfToolViewModel, uri, openAction, null));
                }
                return Unit.INSTANCE;
            case 1:
                List list = (List) argument;
                Intrinsics.checkNotNullParameter(list, "uris");
                // Kind 1 adds all the picked Uris through AddUrisJob. An empty list does nothing,
                // and a null list throws.
                if (!list.isEmpty()) {
                    PdfToolViewModel pdfToolViewModel2 = this.viewModel;
                    pdfToolViewModel2.getClass();
                    pdfToolViewModel2.launchTask("Открываю файлы…", new AddUrisJob(pdfToolViewModel2, null, list));
                }
                return Unit.INSTANCE;
            case 2:
                Uri uri2 = (Uri) argument;
                PdfToolViewModel pdfToolViewModel3 = this.viewModel;
                Pair pair = pdfToolViewModel3.sourcePair;
                pdfToolViewModel3.sourcePair = null;
                if (uri2 != null && pair != null) {
                    DocumentRef documentRef = (DocumentRef) pair.getFirst();
                    // The saved pair holds the target document and an int, for example (doc, 3);
                    // both go to ProcessUriJob along with the Uri.
                    int intValue = ((Number) pair.getSecond()).intValue();
                    Intrinsics.checkNotNullParameter(documentRef, "doc");
                    pdfToolViewModel3.launchTask("Открываю файл…", new ProcessUriJob(pdfToolViewModel3, uri2, documentRef, intValue, null));
                }
                return Unit.INSTANCE;
            case 3:
                List list2 = (List) argument;
                Intrinsics.checkNotNullParameter(list2, "uris");
                PdfToolViewModel pdfToolViewModel4 = this.viewModel;
                Pair pair2 = pdfToolViewModel4.sourcePair;
                pdfToolViewModel4.sourcePair = null;
                // Kind 3 needs a non-empty list and a saved pair. The pair is cleared even when
                // the list is empty, and the images go to ImagesToPdfJob with the pair's document
                // and int.
                if (!list2.isEmpty() && pair2 != null) {
                    DocumentRef documentRef2 = (DocumentRef) pair2.getFirst();
                    int intValue2 = ((Number) pair2.getSecond()).intValue();
                    Intrinsics.checkNotNullParameter(documentRef2, "doc");
                    pdfToolViewModel4.launchTask("Готовлю картинки…", new ImagesToPdfJob(pdfToolViewModel4, documentRef2, list2, intValue2, null));
                }
                return Unit.INSTANCE;
            default:
                Uri uri3 = (Uri) argument;
                PdfToolViewModel pdfToolViewModel5 = this.viewModel;
                ImportedFile importedFile = pdfToolViewModel5.pendingRequest;
                pdfToolViewModel5.pendingRequest = null;
                // The default kind saves the pending ImportedFile to the picked Uri through
                // SaveFileJob. A null Uri only clears the pending request.
                if (uri3 != null && importedFile != null) {
                    pdfToolViewModel5.launchTask("Сохраняю…", new SaveFileJob(pdfToolViewModel5, uri3, importedFile, null));
                }
                return Unit.INSTANCE;
        }
    }
}

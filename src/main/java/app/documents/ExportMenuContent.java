/*
 * Builds the menu entries for exporting a document on each composition pass, with labels and icons
 * taken from AttributeDefs: an optional first entry, then five more that are always present. Each
 * entry reads a cached click handler from the composer. A new handler is built only when the cache
 * holds the empty marker or, for four of the entries, when one of the keys compared for that entry
 * reports a change. The state holders given to the constructor are shared among these handlers,
 * and $menuExpanded goes to every one of them.
 */
package app.documents;

import android.content.Context;

import app.model.DocumentInfo;
import app.office.ConvertedDocument;

public final class ExportMenuContent implements X1.f_2 {
    public final ConvertedDocument $rendered;
    public final Context $context;
    public final DocumentInfo $document;
    /**
     * Handed to every entry's handler, so each of the six can reach it.
     */
    public final M.c0_2 $menuExpanded;
    public final m2.c_2 $scope;
    /**
     * Used only by the first entry's handler.
     */
    public final M.c0_2 $shareState;
    public final String $mimeType;
    /**
     * Passed only to the second and third entries' LaunchAction handlers.
     */
    public final W.w_2 edits;
    /**
     * Shared by the handlers of the second, third and fourth entries.
     */
    public final M.c0_2 busyState;
    /**
     * Shared by the fourth entry's PrintAction and the fifth entry's UiActionTask.
     */
    public final M.c0_2 $webView$delegate;
    /**
     * Only the fourth entry's handler receives it.
     */
    public final M.c0_2 $exportedFile$delegate;
    /**
     * Only the sixth entry's handler receives it.
     */
    public final M.c0_2 $showInfo$delegate;

    public ExportMenuContent(ConvertedDocument rendered, m2.c_2 scope, DocumentInfo document, Context context, String mimeType, M.c0_2 menuExpanded, M.c0_2 shareState, M.c0_2 busyState, W.w_2 edits, M.c0_2 webViewDelegate, M.c0_2 exportedFileDelegate, M.c0_2 showInfoDelegate) {
        this.$rendered = rendered;
        this.$scope = scope;
        this.$document = document;
        this.$context = context;
        this.$mimeType = mimeType;
        this.$menuExpanded = menuExpanded;
        this.$shareState = shareState;
        this.busyState = busyState;
        this.edits = edits;
        this.$webView$delegate = webViewDelegate;
        this.$exportedFile$delegate = exportedFileDelegate;
        this.$showInfo$delegate = showInfoDelegate;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        M.p_2 composer = (M.p_2) obj2;
        int dirty = ((Number) obj3).intValue();
        // Skip when the composer reports that nothing changed.
        if ((dirty & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            composer.U(765791271);
            // The cached value is compared against this marker, and equality means no handler has
            // been stored for that slot yet.
            M.W_2 empty = M.l_2.a;
            ConvertedDocument rendered = this.$rendered;
            // The first entry is shown only when settings exist and enable the extra action. Null
            // rendered hide it.
            if (rendered != null && rendered.editable) {
                U.a_2 firstText = AttributeDefs.saveAsLabel;
                composer.U(765795455);
                Object firstCached = composer.K();
                // This entry compares no keys, so the handler built on its first pass is reused
                // for as long as the cache holds it.
                if (firstCached == empty) {
                    firstCached = new FindStateAction(1, this.$menuExpanded, this.$shareState);
                    composer.e0(firstCached);
                }
                X1.a_2 firstClick = (X1.a_2) firstCached;
                composer.p(false);
                J.q_2.b(firstText, firstClick, null, AttributeDefs.saveIcon, null, false, null, null, null, composer, 3126, 500);
            }
            // Pairs with the U call made before the rendered check, so it runs whether or not the
            // first entry was emitted.
            composer.p(false);
            U.a_2 secondText = AttributeDefs.sendAction;
            composer.U(765801073);
            // Using the non-short-circuit | operator makes every h and f call run on each pass,
            // even after an earlier key has already reported a change.
            boolean secondKeysChanged = composer.h(this.$scope) | composer.h(this.$document) | composer.h(this.$context) | composer.f(this.$mimeType);
            Object secondCached = composer.K();
            if (secondKeysChanged || secondCached == empty) {
                // The final 0 is the only argument that differs from the third entry, which builds
                // the same class with 1.
                secondCached = new LaunchAction(this.$menuExpanded, this.$context, this.$document, this.$mimeType, this.$scope, this.busyState, this.edits, 0);
                composer.e0(secondCached);
            }
            X1.a_2 secondClick = (X1.a_2) secondCached;
            composer.p(false);
            J.q_2.b(secondText, secondClick, null, AttributeDefs.sendIcon, null, false, null, null, null, composer, 3078, 500);
            U.a_2 thirdText = AttributeDefs.toDocumentsFolderLabel;
            composer.U(765808948);
            boolean thirdKeysChanged = composer.h(this.$scope) | composer.h(this.$document) | composer.h(this.$context) | composer.f(this.$mimeType);
            Object thirdCached = composer.K();
            if (thirdKeysChanged || thirdCached == empty) {
                thirdCached = new LaunchAction(this.$menuExpanded, this.$context, this.$document, this.$mimeType, this.$scope, this.busyState, this.edits, 1);
                composer.e0(thirdCached);
            }
            X1.a_2 thirdClick = (X1.a_2) thirdCached;
            composer.p(false);
            J.q_2.b(thirdText, thirdClick, null, AttributeDefs.saveToFolderIcon, null, false, null, null, null, composer, 3078, 500);
            U.a_2 fourthText = AttributeDefs.saveAsPdf;
            composer.U(765818368);
            // Only document and context are compared, so the other state holders captured by
            // PrintAction stay as they were on the pass that built it.
            boolean fourthKeysChanged = composer.h(this.$document) | composer.h(this.$context);
            Object fourthCached = composer.K();
            if (fourthKeysChanged || fourthCached == empty) {
                fourthCached = new PrintAction(this.$document, this.$context, this.$menuExpanded, this.$webView$delegate, this.busyState, this.$exportedFile$delegate, 0);
                composer.e0(fourthCached);
            }
            X1.a_2 fourthClick = (X1.a_2) fourthCached;
            composer.p(false);
            J.q_2.b(fourthText, fourthClick, null, AttributeDefs.fileIcon, null, false, null, null, null, composer, 3078, 500);
            U.a_2 fifthText = AttributeDefs.printAction;
            composer.U(765877837);
            boolean fifthKeysChanged = composer.h(this.$context) | composer.h(this.$document);
            Object fifthCached = composer.K();
            if (fifthKeysChanged || fifthCached == empty) {
                // Keyed on context and document only, and unlike the fourth entry it receives
                // neither busyState nor the exported-file holder.
                UiActionTask uiActionTask = new UiActionTask(this.$menuExpanded, this.$webView$delegate, this.$context, this.$document, 2);
                composer.e0(uiActionTask);
                fifthCached = uiActionTask;
            }
            X1.a_2 fifthClick = (X1.a_2) fifthCached;
            composer.p(false);
            J.q_2.b(fifthText, fifthClick, null, AttributeDefs.printIcon, null, false, null, null, null, composer, 3078, 500);
            U.a_2 sixthText = AttributeDefs.detailsLabel;
            composer.U(765895679);
            Object sixthCached = composer.K();
            if (sixthCached == empty) {
                // Same class as the first entry, but with 2 instead of 1 and $showInfo$delegate
                // instead of $shareState. It compares no keys, so it is built once.
                sixthCached = new FindStateAction(2, this.$menuExpanded, this.$showInfo$delegate);
                composer.e0(sixthCached);
            }
            X1.a_2 sixthClick = (X1.a_2) sixthCached;
            composer.p(false);
            J.q_2.b(sixthText, sixthClick, null, AttributeDefs.infoIcon, null, false, null, null, null, composer, 3126, 500);
        }
        return K1.p_2.a;
    }
}

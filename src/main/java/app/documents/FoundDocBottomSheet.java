/*
 * Builds the body of the document save/share bottom sheet as a column of rows: save as, save to
 * the documents folder, overwrite the original for editable documents only, and send. It first
 * derives a file name from the document. For each row it then reuses a click handler remembered in
 * the composer, or it creates and stores a new one when that row's keys change. Every handler
 * receives the same dismissFlag, and most also receive the shared edit list and the saved and busy
 * states from the constructor.
 */
package app.documents;

import android.content.Context;

import java.util.Locale;

import K1.Unit;
import M.c0_2;
import M.p_2;
import X1.Function0;
import X1.Function3;
import Y1.Intrinsics;
import app.model.DocumentInfo;

public final class FoundDocBottomSheet implements Function3 {
    public final Context context;
    public final String mimeType;
    public final DocumentInfo document;
    public final boolean includeEdited;
    /**
     * Given only to the save-as handler, together with the file name and dismissFlag.
     */
    public final d.h_2 launcher;
    public final m2.c_2 scope;
    /**
     * Passed to the export, overwrite and share handlers but not to save as.
     */
    public final c0_2 busyState;
    /**
     * Passed to every handler except save as.
     */
    public final W.w_2 edits;
    public final c0_2 savedState;
    public final PdfViewModel viewModel;
    public final c0_2 dismissFlag;

    public FoundDocBottomSheet(DocumentInfo documentInfo, boolean z, d.h_2 launcher, m2.c_2 scope, Context context, String mimeType, PdfViewModel viewModel, c0_2 dismissFlag, W.w_2 edits, c0_2 savedState, c0_2 busyState) {
        this.document = documentInfo;
        this.includeEdited = z;
        this.launcher = launcher;
        this.scope = scope;
        this.context = context;
        this.mimeType = mimeType;
        this.viewModel = viewModel;
        this.dismissFlag = dismissFlag;
        this.edits = edits;
        this.savedState = savedState;
        this.busyState = busyState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        t.u_2 columnScope = (t.u_2) obj;
        p_2 composer = (p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.e("$this$ModalBottomSheet", columnScope);
        // The whole column is skipped when the bits masked by 17 equal 16 and composer.B() is
        // true; otherwise every row is emitted again.
        if ((intValue & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            Y.n_2 modifier = Y.n_2.a;
            Y.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(t.c_2.h(modifier), 0.0f, 0.0f, 0.0f, 12, 7);
            t.t_2 measurePolicy = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
            int cacheHashCode = composer.P;
            M.n0_2 compositionLocalMap = composer.m();
            Y.q_2 materializedModifier = Y.a_2.d(composer, paddedModifier);
            w0.k_2.h.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            // The column node is created through nodeFactory when composer.O is true and reused
            // otherwise. The measure policy, composition locals and modifier are then written to
            // it, and the key hash is written only when the node is being inserted or the
            // remembered value differs.
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, w0.j_2.f, measurePolicy);
            M.d_2.S(composer, w0.j_2.e, compositionLocalMap);
            w0.h_2 setCompositeKeyHash = w0.j_2.g;
            if (composer.O || !Intrinsics.a(composer.K(), Integer.valueOf(cacheHashCode))) {
                o.t_2.f(cacheHashCode, composer, cacheHashCode, setCompositeKeyHash);
            }
            M.d_2.S(composer, w0.j_2.d, materializedModifier);
            DocumentInfo documentInfo = this.document;
            // File name: document name, optional "modified" marker and lower-case extension.
            String baseName = documentInfo != null ? documentInfo.getBaseName() : "документ";
            String editedSuffix = this.includeEdited ? " (изменено)" : "";
            String extension;
            if (documentInfo != null) {
                extension = g2.i_2.Z0(documentInfo.name, '.', "").toLowerCase(Locale.ROOT);
                Intrinsics.d("toLowerCase(...)", extension);
            } else {
                extension = "docx";
            }
            // Example: with no document and includeEdited true, the name becomes "документ
            // (изменено).docx"; with includeEdited false it becomes "документ.docx".
            String fileName = baseName + editedSuffix + "." + extension;
            composer.U(-1287819092);
            d.h_2 launcher = this.launcher;
            // The save-as handler is rebuilt when the launcher or fileName changes or when nothing
            // is remembered yet; otherwise the stored instance is reused, so the click lambda
            // keeps its identity across recompositions.
            boolean zZ = composer.h(launcher) | composer.f(fileName);
            Object objK = composer.K();
            M.W_2 empty = M.l_2.a;
            c0_2 dismissFlag = this.dismissFlag;
            if (zZ || objK == empty) {
                objK = new ResetSearchAction(launcher, fileName, dismissFlag, 0);
                composer.e0(objK);
            }
            Function0 saveAsClick = (Function0) objK;
            // Each composer.U call here is closed by a composer.p(false). The group opened before
            // the editable check is closed after it on both paths, so keep these calls paired when
            // rows are added or removed.
            composer.p(false);
            Y.q_2 modifierE = androidx.compose.foundation.a_2.e(modifier, false, null, saveAsClick, 7);
            J.w0_2.a(AttributeDefs.saveAsLabel, modifierE, null, null, AttributeDefs.saveIcon, null, null, 0.0f, 0.0f, composer, 24582, 492);
            composer.U(-1287810935);
            m2.c_2 scope = this.scope;
            // The export handler is keyed on scope, document, context, fileName, mimeType and
            // viewModel. edits, savedState and busyState are captured but are not keys, so
            // replacing only those holders does not rebuild it.
            boolean zH = composer.h(scope) | composer.h(documentInfo);
            Context context = this.context;
            boolean z2 = zH | composer.h(context) | composer.f(fileName);
            String mimeType = this.mimeType;
            boolean z3 = z2 | composer.f(mimeType);
            PdfViewModel viewModel = this.viewModel;
            boolean zH2 = z3 | composer.h(viewModel);
            Object objK2 = composer.K();
            W.w_2 edits = this.edits;
            c0_2 savedState = this.savedState;
            c0_2 busyState = this.busyState;
            if (zH2 || objK2 == empty) {
                objK2 = new StartExportAction(dismissFlag, context, fileName, mimeType, edits, viewModel, savedState, scope, busyState, documentInfo);
                composer.e0(objK2);
            }
            Function0 saveCopyClick = (Function0) objK2;
            composer.p(false);
            Y.q_2 modifierE2 = androidx.compose.foundation.a_2.e(modifier, false, null, saveCopyClick, 7);
            // Unlike the save-as and send rows, this row also gets composable content built from
            // TextFieldState(fileName, 1).
            J.w0_2.a(AttributeDefs.toDocumentsFolderLabel, modifierE2, null, U.f_2.b(1810007067, new TextFieldState(fileName, 1), composer), AttributeDefs.saveToFolderIcon, null, null, 0.0f, 0.0f, composer, 27654, 484);
            composer.U(-1287802793);
            // Overwriting the original is offered only for writable documents.
            if (documentInfo != null && documentInfo.editable) {
                composer.U(-1287796253);
                // Overwrite is keyed on scope, document, context and viewModel only, since it
                // uses the document's own URI rather than fileName.
                boolean zH3 = composer.h(scope) | composer.h(documentInfo) | composer.h(context) | composer.h(viewModel);
                Object objK3 = composer.K();
                if (zH3 || objK3 == empty) {
                    DialogActionHandler handler = new DialogActionHandler(dismissFlag, context, documentInfo, edits, viewModel, savedState, scope, busyState);
                    composer.e0(handler);
                    objK3 = handler;
                }
                Function0 overwriteClick = (Function0) objK3;
                composer.p(false);
                Y.q_2 modifierE3 = androidx.compose.foundation.a_2.e(modifier, false, null, overwriteClick, 7);
                // The content of this row is DocumentPreviewLambda case 0, which shows the
                // document's existing name, not the derived fileName.
                J.w0_2.a(AttributeDefs.overwriteOriginal, modifierE3, null, U.f_2.b(-351043465, new DocumentPreviewLambda(documentInfo, 0), composer), AttributeDefs.editIcon, null, null, 0.0f, 0.0f, composer, 27654, 484);
            }
            composer.p(false);
            composer.U(-1287785337);
            // The share handler is keyed on scope, document, context, fileName and mimeType;
            // viewModel plays no part in this row.
            boolean zH4 = composer.h(scope) | composer.h(documentInfo) | composer.h(context) | composer.f(fileName) | composer.f(mimeType);
            Object objK4 = composer.K();
            if (zH4 || objK4 == empty) {
                // The other DialogActionHandler overload backs the share row and takes fileName
                // and mimeType instead of the viewModel.
                objK4 = new DialogActionHandler(dismissFlag, context, fileName, mimeType, scope, busyState, documentInfo, edits);
                composer.e0(objK4);
            }
            Function0 shareClick = (Function0) objK4;
            composer.p(false);
            Y.q_2 modifierE4 = androidx.compose.foundation.a_2.e(modifier, false, null, shareClick, 7);
            J.w0_2.a(AttributeDefs.sendAction, modifierE4, null, null, AttributeDefs.sendIcon, null, null, 0.0f, 0.0f, composer, 24582, 492);
            // composer.p(true) closes the column opened by composer.Y(), after all four rows.
            composer.p(true);
        }
        return Unit.a;
    }
}

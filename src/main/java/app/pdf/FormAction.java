/*
 * Runs one of many no-argument actions chosen by kind, using the two captured objects first and
 * second, mostly as callbacks for the PDF screens. Branches refresh form field appearances, toggle
 * a selected name, request storage access, start a page edit job, undo editor changes, open
 * annotation editors, share selected text, update stamp templates and parameters, launch a PDF
 * picker, open an about page, and build a name-to-index map. Each branch casts first and second to
 * its own types, so the constructor arguments must match the kind.
 */
package app.pdf;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import app.activity.ActivityLauncher;
import app.coroutines.CoroutineLauncher;
import app.documents.FileSource;
import app.documents.PdfViewModel;
import app.documents.RotatePagesJob;
import detect.DocumentMode;
import detect.PdfOptions;
import app.functions.Action0;
import app.functions.Action1;
import app.index.NameIndex;
import app.pdf.ui.EditorSnapshot;
import app.pdf.ui.EditorState;
import app.pdf.ui.ImageAnnotation;
import app.pdf.ui.PageMetrics;
import app.pdf.ui.PdfViewer;
import app.pdf.ui.TextAnnotation;
import app.pdf.ui.ViewerScreens;
import app.pdf2.OpenAction;
import app.pdf2.PdfToolViewModel;
import app.scan.ui.AppIconsKt;
import app.schema.NameAlias;
import app.schema.Options;
import app.share.CaseMode;
import app.share.DataDescriptor;
import app.signature.Corner;
import app.signature.SignatureDialogs;
import app.model.DocumentKind;
import app.state.ArrayState;
import androidx.compose.runtime.MutableState;
import app.stamp.Params;
import app.stamp.Stamp;
import app.stamp.Color;
import app.stamp.StampTemplate;

import com.tom_roush.pdfbox.pdmodel.interactive.form.PDComboBox;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDVariableText;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class FormAction implements Action0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public FormAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // app.functions.Action0
    public final Object invoke() {
        K1.p_2 unit = K1.p_2.a;
        Object first = this.first;
        Object second = this.second;
        String toggled = null;
        switch (this.kind) {
            case 0:
                List fontPaths = PdfFormFiller.fontPaths;
                PDVariableText variableText = (PDVariableText) first;
                FormContext ctx = (FormContext) second;
                try {
                // A combo box whose value L1.l_2.F0 picks as non-null goes to
                // PdfFormFiller.setComboValue and returns early. Other fields, or a combo box
                // where that pick is null, have their appearances regenerated through the
                // AcroForm.
                if (variableText instanceof PDComboBox) {
                    PDComboBox comboBox = (PDComboBox) variableText;
                    List value = comboBox.getValue();
                    Y1.j_2.d("getValue(...)", value);
                    String firstValue = (String) L1.l_2.F0(value);
                    if (firstValue != null) {
                        PdfFormFiller.setComboValue(comboBox, firstValue);
                        return unit;
                    }
                }
                    ctx.acroForm.refreshAppearances(AppIconsKt.singletonListOf(variableText));
                } catch (IOException e) {
                    // invoke declares no checked exceptions, so the IOException from
                    // refreshAppearances is passed on unchecked.
                    throw rethrow(e);
                }
                return unit;
            case 1:
                MutableState selectedKind = (MutableState) second;
                String currentKind = (String) selectedKind.getValue();
                DocumentKind documentKind = (DocumentKind) first;
                // Toggle: if the state already matches this kind's name under Y1.j_2.a, it is
                // cleared to null. Otherwise the name replaces it, so tapping the same chip twice
                // deselects it.
                if (!Y1.j_2.a(currentKind, documentKind.name())) {
                    toggled = documentKind.name();
                }
                selectedKind.setValue(toggled);
                return unit;
            case 2:
                MutableState selectedSource = (MutableState) second;
                String currentSource = (String) selectedSource.getValue();
                FileSource fileSource = (FileSource) first;
                // Same toggle as kind 1, applied to file sources.
                if (!Y1.j_2.a(currentSource, fileSource.name())) {
                    toggled = fileSource.name();
                }
                selectedSource.setValue(toggled);
                return unit;
            case 3:
                // On API 30 and above, this opens the all-files-access settings screen for this
                // package. Older versions request the read-storage runtime permission through the
                // launcher instead.
                if (Build.VERSION.SDK_INT >= 30) {
                    Context context = (Context) first;
                    Uri packageUri = Uri.parse("package:" + context.getPackageName());
                    Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", packageUri);
                    Object result;
                    try {
                        // Any Throwable from startActivity is caught and passed to
                        // AppIconsKt.createFailure, and that result is checked just below.
                        context.startActivity(intent);
                        result = unit;
                    } catch (Throwable error) {
                        result = AppIconsKt.createFailure(error);
                    }
                    // Falls back to the general settings screen when the app-specific one failed to open
                    if (K1.k_2.a(result) != null) {
                        context.startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
                    }
                } else {
                    ((ActivityLauncher) second).launch("android.permission.READ_EXTERNAL_STORAGE");
                }
                return unit;
            case 4:
                FormField formField = (FormField) first;
                // A null field does nothing. Otherwise the callback in second receives it.
                if (formField != null) {
                    ((Action1) second).apply(formField);
                }
                return unit;
            case 5:
                PdfViewModel pdfViewModel = (PdfViewModel) first;
                ((MutableState) second).setValue(Boolean.FALSE);
                PdfViewer pdfViewer = pdfViewModel.getPdfViewer();
                if (pdfViewer != null) {
                    File file = (File) pdfViewModel.getFile();
                    if (file != null) {
                        EditorState editorState = pdfViewModel.getEditorState();
                        // Only the editor's rotations and deletions come from state. The other
                        // PdfEdits arguments are L1.u_2.b, L1.v_2.b and fixed flags.
                        PdfEdits edits = new PdfEdits(L1.u_2.b, editorState.getRotations(), editorState.getDeleted(), true, L1.v_2.b, false);
                        // Without pending edits nothing is launched. Otherwise a RotatePagesJob
                        // starts in the view model's scope with the page currently shown.
                        if (!edits.hasNoEdits()) {
                            int page = pdfViewer.currentPage.get();
                            CoroutineLauncher.launch(androidx.lifecycle.I_2.g(pdfViewModel), null, null, new RotatePagesJob(pdfViewModel, page, file, edits, null), 3);
                        }
                    }
                }
                return unit;
            case 6:
                EditorState state = (EditorState) first;
                MutableState content = (MutableState) second;
                L1.j_2 mutableQueue = (L1.j_2) state.undoStack;
                // Undo takes the most recent snapshot from the end of the undo stack. An empty
                // stack leaves the editor unchanged.
                EditorSnapshot snapshot = (EditorSnapshot) (mutableQueue.isEmpty() ? null : mutableQueue.removeLast());
                if (snapshot != null) {
                    // The current overlays, rotations and deletions are pushed onto the redo stack
                    // before the snapshot is restored, so the step can be redone.
                    EditorSnapshot currentSnapshot = new EditorSnapshot(state.getOverlays(), state.getRotations(), state.getDeleted());
                    L1.j_2 redoQueue = (L1.j_2) state.redoStack;
                    redoQueue.addLast(currentSnapshot);
                    state.setOverlays(snapshot.overlays);
                    ((MutableState) state.rotations).setValue(snapshot.rotations);
                    ((MutableState) state.deleted).setValue(snapshot.deleted);
                    ArrayState historyVersion = (ArrayState) state.historyVersion;
                    // historyVersion rises by one for each restored snapshot.
                    historyVersion.set(historyVersion.get() + 1);
                }
                List pageColors = ViewerScreens.pageColors;
                // The content state is cleared whether or not a snapshot was restored.
                content.setValue(null);
                return unit;
            case 7:
                TextAnnotation annotation = (TextAnnotation) first;
                int page2 = annotation.page;
                float x = annotation.x;
                float y = annotation.y;
                // Wraps the text annotation with its page and position and stores the result in
                // second's state.
                PageMetrics pageMetrics = new PageMetrics(page2, x, y, annotation);
                List colorsForText = ViewerScreens.pageColors;
                ((MutableState) second).setValue(pageMetrics);
                return unit;
            case 8:
                List colorsForImage = ViewerScreens.pageColors;
                ((MutableState) second).setValue((ImageAnnotation) first);
                return unit;
            case 9:
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                PdfViewer viewer = (PdfViewer) second;
                shareIntent.putExtra("android.intent.extra.TEXT", viewer.getSelectedText());
                Intent chooser = Intent.createChooser(shareIntent, "Поделиться текстом");
                ((Context) first).startActivity(chooser);
                // The selection is cleared right after the chooser starts, so the same text is not
                // shared again.
                viewer.setSelection(null);
                return unit;
            case 10:
                ArrayState zoom = (ArrayState) second;
                // A zoom state of 1 is reset to 0 without running the callback. Any other value
                // runs the callback and leaves the state as it is.
                if (zoom.get() == 1) {
                    zoom.set(0);
                } else {
                    ((Action0) first).invoke();
                }
                return unit;
            case 11:
                ((Action1) first).apply((DocumentMode) second);
                return unit;
            case 12:
                ((MutableState) second).setValue((PdfOptions) first);
                return unit;
            case 13:
                MutableState params = (MutableState) second;
                // Replaces the current Params with a copy carrying the Color from first. The
                // remaining Params.copy arguments are constants passed as shown.
                params.setValue(Params.copy((Params) params.getValue(), 0.0f, 0.0f, 0.0f, (Color) first, 0, 55));
                return unit;
            case 14:
                List itemsForCorner = SignatureDialogs.stampLabels;
                ((MutableState) second).setValue((Corner) first);
                return unit;
            case 15:
                List itemsForTemplate = SignatureDialogs.stampLabels;
                ((MutableState) second).setValue((StampTemplate) first);
                return unit;
            case 16:
                ((Action1) first).apply((StampTemplate) second);
                return unit;
            case 17:
                List itemsForName = SignatureDialogs.stampLabels;
                MutableState tpl = (MutableState) second;
                // Copies the current template with the string from first in the first slot. The
                // other arguments to StampTemplate.copy are fixed constants.
                tpl.setValue(StampTemplate.copy((StampTemplate) tpl.getValue(), (String) first, null, null, null, false, false, null, false, 0, 1021));
                return unit;
            case 18:
                List itemsForStamp = SignatureDialogs.stampLabels;
                MutableState stampTpl = (MutableState) second;
                // Copies the current template with the id of the Stamp in first. The other
                // arguments are fixed constants.
                stampTpl.setValue(StampTemplate.copy((StampTemplate) stampTpl.getValue(), null, null, null, null, false, false, ((Stamp) first).id, false, 0, 895));
                return unit;
            case 19:
                ActivityLauncher launchPick = (ActivityLauncher) first;
                try {
                    // Opens a picker limited to the PDF MIME type. Any exception, for example when
                    // no app can handle the request, sets an error message on the view model
                    // instead.
                    launchPick.launch(new String[]{"application/pdf"});
                } catch (Exception e) {
                    ((PdfToolViewModel) second).setErrorMessage("Не найдено приложение для выбора файлов");
                }
                return unit;
            case 20:
                ((Action1) first).apply((OpenAction) second);
                return unit;
            case 21:
                Context aboutContext = (Context) first;
                try {
                    Uri aboutUri = Uri.parse("https://apps.example/studio/programs/dokych/");
                    // ActivityNotFoundException means no app can open the link, so a long toast is
                    // shown instead. In both cases the state in second is then cleared.
                    aboutContext.startActivity(new Intent("android.intent.action.VIEW", aboutUri));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(aboutContext, "Откройте apps.example/studio в браузере", 1).show();
                }
                ((MutableState) second).setValue(null);
                return unit;
            default:
                // Default branch: builds a map from element names and aliases to element indices
                // of the descriptor. Keys are lowercased with Locale.ROOT only when
                // settings.ignoreCase is on and the descriptor kind matches CaseMode.INSENSITIVE.
                LinkedHashMap indexByName = new LinkedHashMap();
                Options options = (Options) second;
                boolean ignoreCase = options.settings.ignoreCase;
                DataDescriptor desc = (DataDescriptor) first;
                boolean lowerCase = ignoreCase && Y1.j_2.a(desc.getKind(), CaseMode.INSENSITIVE);
                NameIndex.prepare(desc, options);
                int elementsCount = desc.getElementsCount();
                for (int index = 0; index < elementsCount; index++) {
                    Iterable elementAnnotations = desc.getElementAnnotations(index);
                    ArrayList aliases = new ArrayList();
                    for (Object element : elementAnnotations) {
                        if (element instanceof NameAlias) {
                            aliases.add(element);
                        }
                    }
                    // An alias list is used only when exactly one NameAlias annotation is present.
                    // Zero or several are treated as none.
                    NameAlias nameAlias = aliases.size() == 1 ? (NameAlias) aliases.get(0) : null;
                    if (nameAlias != null) {
                        String[] names = nameAlias.names();
                        if (names != null) {
                            // In lowercase mode, an element "userId" with alias "UID" at index 0
                            // passes "uid" and then "userid" to NameIndex.addEntry with index 0.
                            for (String name : names) {
                                if (lowerCase) {
                                    name = name.toLowerCase(Locale.ROOT);
                                    Y1.j_2.d("toLowerCase(...)", name);
                                }
                                NameIndex.addEntry(indexByName, desc, name, index);
                            }
                        }
                    }
                    String lowerName;
                    if (lowerCase) {
                        lowerName = desc.getElementName(index).toLowerCase(Locale.ROOT);
                        Y1.j_2.d("toLowerCase(...)", lowerName);
                    } else {
                        lowerName = null;
                    }
                    // The element's own name is added here only in lowercase mode. Otherwise this
                    // step adds nothing for it.
                    if (lowerName != null) {
                        NameIndex.addEntry(indexByName, desc, lowerName, index);
                    }
                }
                // An empty map is replaced by L1.v_2.b.
                return indexByName.isEmpty() ? L1.v_2.b : indexByName;
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}

/*
 * Packs seven behaviours behind one Function1, chosen by kind: filling a coloured quad on a PDF
 * content stream, building a configured WebView, saving a form field value and jumping to the next
 * empty fillable field, copying an image annotation onto other pages, handling a camera capture
 * result, hit-testing a crop rectangle, and dispatching an open action. The five object slots hold
 * different types in each branch and are cast there, so each kind must be built with matching
 * arguments. Branches report back mainly by writing into c0_2 holders, an IntRef or callbacks;
 * only the WebView branch returns something other than Unit.
 */
package app.pdf;

import A.a0_2;

import app.documents.EditorJsBridge;
import app.documents.EditorLinkClient;
import app.documents.FindResultListener;
import app.documents.PdfViewModel;
import app.documents.StateUpdater;

import app.pdf.ui.EditorState;
import app.pdf.ui.ImageAnnotation;
import app.pdf.ui.RectAnnotation;
import app.pdf.ui.PdfViewer;
import app.pdf.ui.ViewerScreens;

import app.scan.ScanViewModel;
import app.scan.SnapshotSaveCoroutine;

import app.scan.ui.AppIconsKt;

import app.pdf2.OpenAction;
import app.pdf2.PdfToolViewModel;

import M.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.SizeF;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.graphics.blend.BlendMode;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColor;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import com.tom_roush.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PdfToolAction implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 5 pick a case, and any other value takes the open-action
     * default.
     */
    public final int kind;
    /**
     * The five slots below are untyped because each branch casts them to its own types; the field
     * names fit only some branches.
     */
    public final Object page;
    public final Object points;
    public final Object bounds;
    public final Object output;
    public final Object target;

    public PdfToolAction(Object target, Object points, Object bounds, Object page, Object output, int kind) {
        this.kind = kind;
        this.target = target;
        this.points = points;
        this.bounds = bounds;
        this.page = page;
        this.output = output;
    }

    /**
     * Any IOException from the PDF content stream calls is caught around the whole switch and
     * rethrown through AppIconsKt.rethrow.
     */
    @Override
    public final Object invoke(Object p) { try {
        Object fillable;
        switch (this.kind) {
            case 0:
                PDPageContentStream cs = (PDPageContentStream) p;
                Y1.j_2.e("cs", cs);
                PDExtendedGraphicsState gs = new PDExtendedGraphicsState();
                // MULTIPLY blending makes the fill darken what is underneath instead of covering
                // it, so page content stays readable through the quad.
                gs.setBlendMode(BlendMode.MULTIPLY);
                cs.setGraphicsStateParameters(gs);
                RectAnnotation rect = (RectAnnotation) this.target;
                // Each 0 to 255 channel is scaled to 0 to 1 for the RGB colour space (for example,
                // 128 becomes about 0.502); the alpha byte of the colour int is not used.
                float red = Color.red(rect.color) / 255.0f;
                int color = rect.color;
                cs.setNonStrokingColor(new PDColor(new float[]{red, Color.green(color) / 255.0f, Color.blue(color) / 255.0f}, PDDeviceRGB.INSTANCE));
                // In this branch the four slots hold the quad's corners as x, y pairs in path
                // order, and closePath joins the last corner back to the first before filling.
                float[] point1 = (float[]) this.points;
                cs.moveTo(point1[0], point1[1]);
                float[] point2 = (float[]) this.bounds;
                cs.lineTo(point2[0], point2[1]);
                float[] point3 = (float[]) this.page;
                cs.lineTo(point3[0], point3[1]);
                float[] point4 = (float[]) this.output;
                cs.lineTo(point4[0], point4[1]);
                cs.closePath();
                cs.fill();
                return Unit.INSTANCE;
            case 1:
                Context c = (Context) p;
                Y1.j_2.e("c", c);
                WebView webView = new WebView(c);
                // -1 for both dimensions makes the view fill its parent.
                webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setAllowFileAccess(true);
                webView.getSettings().setBuiltInZoomControls(true);
                // Pinch zoom stays available while the on-screen zoom buttons are hidden.
                webView.getSettings().setDisplayZoomControls(false);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setDomStorageEnabled(false);
                webView.getSettings().setSupportZoom(true);
                webView.setWebViewClient(new EditorLinkClient(c));
                // Page scripts can reach the bridge under the name "Dok"; target and points are
                // handed to it, and bounds and page go to the find listener.
                webView.addJavascriptInterface(new EditorJsBridge(webView, (W.w_2) this.target, (c0_2) this.points), "Dok");
                webView.setFindListener(new FindResultListener((c0_2) this.bounds, (c0_2) this.page));
                ((c0_2) this.output).setValue(webView);
                return webView;
            case 2:
                String v = (String) p;
                Y1.j_2.e("v", v);
                c0_2 nextFieldState = (c0_2) this.bounds;
                // The pending next-field holder is cleared first, so it is only non-null again if
                // a following empty field is found below.
                nextFieldState.setValue(null);
                FormField fieldSnapshot = (FormField) this.target;
                boolean unchanged = v.equals(fieldSnapshot.value);
                String fieldName = fieldSnapshot.name;
                // The value is stored if it differs from the field's original, or if the field
                // already has an entry; the second case lets a revert to the original overwrite an
                // earlier edit instead of leaving it behind.
                if (!unchanged || ((PdfViewModel) this.points).fieldValues.containsKey(fieldName)) {
                    ((PdfViewModel) this.points).fieldValues.put(fieldName, v);
                }
                c0_2 autoAdvance = (c0_2) this.page;
                // Without the auto-advance flag the branch ends after storing the value.
                if (!((Boolean) autoAdvance.getValue()).booleanValue()) {
                    return Unit.INSTANCE;
                }
                List fontPaths = PdfFormFiller.fontPaths;
                PdfViewModel pdfViewModel = (PdfViewModel) this.points;
                List fields = (List) pdfViewModel.getFormFields().getValue();
                Iterable orderedFields = (List) pdfViewModel.getFormFields().getValue();
                // Sizes the map from the field count, with a floor of 16.
                int capacity = L1.A_2.c0(L1.n_2.u0(orderedFields, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap row = new LinkedHashMap(capacity);
                Iterator it = orderedFields.iterator();
                while (true) {
                    boolean hasNext = it.hasNext();
                    // The current values map is read on each pass; it already holds the value
                    // stored above, so the new entry counts when emptiness is checked.
                    Map map = pdfViewModel.fieldValues;
                    if (!hasNext) {
                        Y1.j_2.e("fields", fields);
                        // Fields are put in sortFields order and narrowed to those isFillable
                        // accepts, so advancing follows that order.
                        Iterable sortedFields = PdfFormFiller.sortFields(fields);
                        ArrayList fillableFields = new ArrayList();
                        for (Object candidate : sortedFields) {
                            FormField field = (FormField) candidate;
                            List paths = PdfFormFiller.fontPaths;
                            if (PdfFormFiller.isFillable(field)) {
                                fillableFields.add(candidate);
                            }
                        }
                        Iterator fieldIterator = fillableFields.iterator();
                        int currentIndex = 0;
                        while (true) {
                            if (!fieldIterator.hasNext()) {
                                // If the edited field is not among the fillable ones, the index is
                                // -1 and the search below starts at the first fillable field.
                                currentIndex = -1;
                                break;
                            } else if (!((FormField) fieldIterator.next()).name.equals(fieldName)) {
                                currentIndex++;
                            } else {
                                break;
                            }
                        }
                        // Look for the first following field that still has no value
                        Iterator following = fillableFields.subList(currentIndex + 1, fillableFields.size()).iterator();
                        while (true) {
                            if (!following.hasNext()) {
                                fillable = null;
                                break;
                            }
                            Object next = following.next();
                            FormField candidateField = (FormField) next;
                            // An entry in the current values wins over the field's own value.
                            String value = (String) row.get(candidateField.name);
                            if (value == null) {
                                value = candidateField.value;
                            }
                            if (!PdfFormFiller.hasValue(candidateField, value)) {
                                fillable = next;
                                break;
                            }
                        }
                        FormField formField = (FormField) fillable;
                        if (formField != null) {
                            // The view scrolls to the first widget of the found field, if it has
                            // one and a viewer exists; the field is selected even when no scroll
                            // happens.
                            FormWidget formWidget = (FormWidget) L1.l_2.F0(formField.widgets);
                            if (formWidget != null) {
                                PdfViewer pdfViewer = (PdfViewer) this.output;
                                if (pdfViewer != null) {
                                    pdfViewer.scrollToRect(formWidget.rect, formWidget.page);
                                }
                            }
                            nextFieldState.setValue(formField);
                        }
                        return Unit.INSTANCE;
                    }
                    FormField entryField = (FormField) it.next();
                    String name = entryField.name;
                    String entryValue = (String) map.get(name);
                    if (entryValue == null) {
                        entryValue = entryField.value;
                    }
                    row.put(name, entryValue);
                }
            case 3:
                List pages = (List) p;
                Y1.j_2.e("pages", pages);
                ((c0_2) this.page).setValue(null);
                PdfViewer viewer = (PdfViewer) this.target;
                if (viewer != null) {
                    ImageAnnotation source = (ImageAnnotation) this.points;
                    SizeF src = (SizeF) viewer.session.pageSizes.get(source.page);
                    ArrayList otherPages = new ArrayList();
                    for (Object pageNumber : pages) {
                        // The source page is dropped from the chosen pages so no copy is placed on
                        // top of the original.
                        if (((Number) pageNumber).intValue() != source.page) {
                            otherPages.add(pageNumber);
                        }
                    }
                    ArrayList copies = new ArrayList(L1.n_2.u0(otherPages, 10));
                    Iterator pageIterator = otherPages.iterator();
                    while (pageIterator.hasNext()) {
                        int targetPage = ((Number) pageIterator.next()).intValue();
                        SizeF targetSize = (SizeF) viewer.session.pageSizes.get(targetPage);
                        // The centre keeps its relative position: with source width 600, centerX
                        // 300 and target width 400, xT is 300/600 × 400 = 200.
                        float xT = targetSize.getWidth() * (source.centerX / src.getWidth());
                        float halfWidth = source.width / 2;
                        // Both axes are passed through V.c_2.z with bounds of half the annotation
                        // size and the page size minus half the annotation size.
                        float clampedX = V.c_2.z(xT, halfWidth, targetSize.getWidth() - halfWidth);
                        float yT = targetSize.getHeight() * (source.centerY / src.getHeight());
                        float halfHeight = source.height / 2;
                        // System.nanoTime() plus the target page gives each copy made in this call
                        // a distinct id value.
                        copies.add(ImageAnnotation.copy(source, targetPage, clampedX, V.c_2.z(yT, halfHeight, targetSize.getHeight() - halfHeight), 0.0f, 0.0f, 0.0f, System.nanoTime() + targetPage, 242));
                    }
                    ((EditorState) this.bounds).addItems(copies);
                    ViewerScreens.showToast((Context) this.output, a0_2.h("Добавлено на ", copies.size(), " стр."));
                }
                return Unit.INSTANCE;
            case 4:
                boolean ok = ((Boolean) p).booleanValue();
                c0_2 pathState = (c0_2) this.points;
                // The captured file path and the came-from-camera flag are read, then reset at
                // once, so a repeated result cannot reuse them.
                String path = (String) pathState.getValue();
                File cam = path != null ? new File(path) : null;
                pathState.setValue(null);
                c0_2 fromCamState = (c0_2) this.bounds;
                boolean fromCam = ((Boolean) fromCamState.getValue()).booleanValue();
                fromCamState.setValue(Boolean.FALSE);
                ScanViewModel scanViewModel = (ScanViewModel) this.target;
                // A capture counts only if it succeeded, a path was set and the file is not empty;
                // it is then saved by a coroutine launched from the scan view model.
                if (ok && cam != null && cam.length() > 0) {
                    h2.w_2.q(androidx.lifecycle.I_2.g(scanViewModel), null, null, new SnapshotSaveCoroutine(scanViewModel, cam, new StateUpdater((c0_2) this.page, 15), null), 3);
                } else {
                    if (cam != null) {
                        // A failed or empty capture has its file deleted.
                        cam.delete();
                    }
                    // If the camera was opened directly and nothing has been scanned yet, the scan
                    // session is reset and the output callback runs.
                    if (fromCam && scanViewModel.items.isEmpty()) {
                        scanViewModel.reset();
                        ((Function0) this.output).invoke();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                long touch = ((e0.c_2) p).a;
                Bitmap bitmap = (Bitmap) this.points;
                c0_2 zoomState = (c0_2) this.bounds;
                K1.n_2 fit = (K1.n_2) (Object) AppIconsKt.fitScaleFor(bitmap, zoomState);
                float fitScale = ((Number) fit.b).floatValue();
                float fitOffsetX = ((Number) fit.i).floatValue();
                float fitOffsetY = ((Number) fit.j).floatValue();
                e0.c_2[] corners = new e0.c_2[4];
                c0_2 cropState = (c0_2) this.page;
                // Corners are listed as top-left, top-right, bottom-right, bottom-left, so the
                // stored index 0 to 3 names a corner in that order.
                RectF rectF = (RectF) cropState.getValue();
                corners[0] = new e0.c_2(V.a_2.f(rectF.left, rectF.top));
                corners[1] = new e0.c_2(V.a_2.f(rectF.right, rectF.top));
                corners[2] = new e0.c_2(V.a_2.f(rectF.right, rectF.bottom));
                corners[3] = new e0.c_2(V.a_2.f(rectF.left, rectF.bottom));
                Iterator cornerIterator = L1.m_2.q0(corners).iterator();
                int hit = 0;
                while (true) {
                    if (!cornerIterator.hasNext()) {
                        hit = -1;
                        break;
                    }
                    long corner = ((e0.c_2) cornerIterator.next()).a;
                    // Each corner is mapped from bitmap to screen space as coordinate × fitScale +
                    // offset; with scale 2 and offset (10, 20), corner (100, 50) lands at (210,
                    // 120). A corner counts as hit when the touch is closer than the output's a()
                    // value times 48.
                    if (e0.c_2.d(e0.c_2.h(V.a_2.f((e0.c_2.e(corner) * fitScale) + fitOffsetX, (e0.c_2.f(corner) * fitScale) + fitOffsetY), touch)) < ((q0.D_2) this.output).a() * 48) {
                        break;
                    }
                    hit++;
                }
                Ref.IntRef hitIndex = (Ref.IntRef) this.target;
                hitIndex.element = hit;
                if (hit < 0) {
                    // No corner hit: 4 marks a touch inside the crop rectangle
                    float dx = e0.c_2.e(touch) - fitOffsetX;
                    float dy = e0.c_2.f(touch) - fitOffsetY;
                    // The touch is mapped back into bitmap space with the inverse of the transform
                    // above before the rectangle test.
                    hitIndex.element = rectF.contains(dx / fitScale, dy / fitScale) ? 4 : -1;
                }
                return Unit.INSTANCE;
            default:
                OpenAction openAction = (OpenAction) p;
                Y1.j_2.e("tool", openAction);
                // Actions with ordinals 0, 7 and 8 are not stored as pendingAction; every other
                // action is kept so it can be applied once a file is chosen.
                switch (openAction.ordinal()) {
                    case 0:
                    case 7:
                    case 8:
                        break;
                    default:
                        ((PdfToolViewModel) this.bounds).pendingAction = openAction;
                        break;
                }
                // The default label sits before cases 7 and 8, but Java still matches those cases
                // exactly; every branch breaks, so none falls through.
                switch (openAction.ordinal()) {
                    case 0:
                        try {
                            ((d.h_2) this.page).W(new String[]{"application/pdf"});
                            break;
                        } catch (Exception e) {
                            ((PdfToolViewModel) this.bounds).setErrorMessage("Не найдено приложение для выбора файлов");
                            break;
                        }
                    default:
                        try {
                            ((d.h_2) this.output).W(new String[]{"application/pdf"});
                            break;
                        } catch (Exception e) {
                            ((PdfToolViewModel) this.bounds).setErrorMessage("Не найдено приложение для выбора файлов");
                            break;
                        }
                    case 7:
                        ((Function0) this.target).invoke();
                        break;
                    case 8:
                        ((Function0) this.points).invoke();
                        break;
                }
                return Unit.INSTANCE;
        }
    } catch (java.io.IOException e) { throw app.scan.ui.AppIconsKt.rethrow(e); } }
}

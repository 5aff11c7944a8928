/*
 * Holds many click and confirm actions of the PDF viewer, editor and PDF tool screens in one
 * class. variant picks the branch that a() runs, and first, second and third carry that branch's
 * state holders, views or data, each cast in place. Branches 2 to 4 first set the boolean state in
 * first to false and then act on the viewer, the view model or another state. a() returns the same
 * shared result constant from every branch.
 */
package app.documents;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.webkit.WebView;

import app.pdf.OutlineItem;
import app.pdf.ui.ActiveTool;
import app.pdf.ui.EditorState;
import app.pdf.ui.ImageAnnotation;
import app.pdf.ui.PdfViewer;
import app.pdf.ui.PenStyle;
import app.pdf.ui.RectAnnotation;
import app.pdf.ui.TextSelection;
import app.pdf.ui.ViewerScreens;
import app.pdf2.FileBatch;
import app.pdf2.PdfToolViewModel;
import app.pdf2.PdfToolsScreens;
import app.stamp.StampTemplate;
import app.signature.SignatureDialogs;
import app.ui.UiComponents;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class EditorAction implements X1.a_2 {
    /**
     * Chooses the branch of a(). The constructor used must put the objects into the slots that
     * this branch casts.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the state holder in first, obj in second and obj2 in third, so the argument order
     * differs from the slot order.
     */
    public EditorAction(int i, M.c0_2 mutableState, Object obj, Object obj2) {
        this.variant = i;
        this.second = obj;
        this.third = obj2;
        this.first = mutableState;
    }

    /**
     * Keeps the arguments in slot order and puts the Context into third, for branches that show a
     * toast or share files.
     */
    public EditorAction(Object obj, Object obj2, Context context, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = context;
    }

    /**
     * Rotates the arguments: obj goes to third, obj2 to first and obj3 to second, so callers pass
     * the third-slot value first.
     */
    public EditorAction(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.third = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override
    public final Object a() {
        String str;
        Object obj = this.first;
        Object obj2 = this.second;
        K1.p_2 unit = K1.p_2.a;
        switch (this.variant) {
            case 0:
                // The flag is flipped before anything reads it, so the script and the toast check
                // below both see the new value.
                M.c0_2 editMode = (M.c0_2) obj;
                editMode.setValue(!UiComponents.getFlag((androidx.compose.runtime.MutableState) editMode));
                WebView webView = (WebView) ((M.c0_2) obj2).getValue();
                if (webView != null) {
                    // Passes the new boolean into the page script, so the body's editing class
                    // follows the flag. With no WebView yet, only the flag changes.
                    webView.evaluateJavascript("document.body.classList.toggle('editing', " + ((Boolean) editMode.getValue()).booleanValue() + ")", null);
                }
                // The hint is shown only when edit mode is entered, not when it is left.
                if (((Boolean) editMode.getValue()).booleanValue()) {
                    Context context = (Context) this.third;
                    UiComponents.showToast(context, "Коснитесь абзаца, чтобы изменить текст");
                }
                return unit;
            case 1:
                // A true flag sends the string held in third to the callback in second. A false
                // flag sends the literal Off.
                if (((Boolean) ((M.c0_2) obj).getValue()).booleanValue()) {
                    str = (String) this.third;
                } else {
                    str = "Off";
                }
                ((X1.c_2) obj2).e(str);
                return unit;
            case 2:
                M.c0_2 editMode2 = (M.c0_2) obj;
                List screenItems = ViewerScreens.pageColors;
                editMode2.setValue(Boolean.FALSE);
                OutlineItem it = (OutlineItem) this.third;
                ((PdfViewer) obj2).goToPage(it.page);
                return unit;
            case 3:
                M.c0_2 editMode3 = (M.c0_2) obj;
                List screenItems2 = ViewerScreens.pageColors;
                editMode3.setValue(Boolean.FALSE);
                ((M.c0_2) obj2).setValue((ActiveTool) this.third);
                return unit;
            case 4:
                M.c0_2 editMode4 = (M.c0_2) obj;
                List screenItems3 = ViewerScreens.pageColors;
                editMode4.setValue(Boolean.FALSE);
                ((PdfViewModel) this.third).search("");
                ((M.c0_2) obj2).setValue(null);
                return unit;
            case 5:
                ImageAnnotation newImage = (ImageAnnotation) obj2;
                // Duplicates the image with 20 added to each center coordinate (100,50 becomes
                // 120,70) and with System.nanoTime() among the copy's values. The copy is added to
                // the editor, and the copy's id is put into first.
                ImageAnnotation copy = ImageAnnotation.copy(newImage, 0, newImage.centerX + 20.0f, newImage.centerY + 20.0f, 0.0f, 0.0f, 0.0f, System.nanoTime(), 243);
                ((EditorState) this.third).addItem(copy);
                Long id = copy.id;
                List screenItems4 = ViewerScreens.pageColors;
                ((M.c0_2) obj).setValue(id);
                return unit;
            case 6:
                PdfViewer viewer = (PdfViewer) obj2;
                // The selected text is read here, before setSelection(null) below clears the
                // selection, so this order must hold.
                ClipData newPlainText = ClipData.newPlainText("text", viewer.getSelectedText());
                ((ClipboardManager) obj).setPrimaryClip(newPlainText);
                ViewerScreens.showToast((Context) this.third, "Скопировано");
                viewer.setSelection(null);
                return unit;
            case 7:
                PdfViewer viewer2 = (PdfViewer) obj2;
                TextSelection textSelection = viewer2.getSelection();
                Y1.j_2.b(textSelection);
                Iterable<RectF> iterable = viewer2.getSelectedTextRects();
                Collection linkedHashList = new ArrayList(L1.n_2.u0(iterable, 10));
                Iterator<RectF> it2 = iterable.iterator();
                while (it2.hasNext()) {
                    RectF it3 = it2.next();
                    // Pad each selected line vertically by one unit
                    float f = it3.left;
                    float f2 = it3.top - 1.0f;
                    float f3 = it3.right;
                    float f4 = it3.bottom + 1.0f;
                    RectF rect = new RectF(f, f2, f3, f4);
                    List screenItems5 = ViewerScreens.pageColors;
                    // Each padded rectangle, for example top 100 and bottom 112 widened to 99 and
                    // 113, becomes a rect annotation. It goes on the selection's page in the pen
                    // color held in first at this moment.
                    linkedHashList.add(new RectAnnotation(textSelection.page, ((PenStyle) ((M.c0_2) obj).getValue()).color, rect));
                }
                ((EditorState) this.third).addItems((ArrayList) linkedHashList);
                viewer2.setSelection(null);
                return unit;
            case 8:
                G.c_2.z((d.h_2) obj2, (Context) this.third, (M.c0_2) obj);
                return unit;
            case 9:
                RectF rectF = (RectF) ((M.c0_2) obj).getValue();
                Bitmap bitmap = (Bitmap) obj2;
                // Crops the bitmap to the rectangle in first, truncating its values to ints. Width
                // and height are raised to at least 1, so a rectangle 0.4 wide still gives a
                // 1-pixel crop; createBitmap would reject a width of 0.
                int i = (int) rectF.left;
                int i2 = (int) rectF.top;
                int width = (int) rectF.width();
                if (width < 1) {
                    width = 1;
                }
                int height = (int) rectF.height();
                if (height < 1) {
                    height = 1;
                }
                Bitmap createBitmap = Bitmap.createBitmap(bitmap, i, i2, width, height);
                Y1.j_2.d("createBitmap(...)", createBitmap);
                ((X1.c_2) this.third).e(createBitmap);
                return unit;
            case 10:
                List stampItems = SignatureDialogs.stampLabels;
                ((M.c0_2) obj).setValue((StampTemplate) this.third);
                ((M.c0_2) obj2).setValue(null);
                return unit;
            default: {
                Context context2 = (Context) this.third;
                FileBatch batch = (FileBatch) obj;
                Object result;
                // Any Throwable from sharing is caught rather than propagated. If a throwable
                // comes back out of the result, its message is set on the tool view model; a
                // success leaves the message as it is.
                try {
                    PdfToolsScreens.shareFiles(context2, batch.files);
                    result = unit;
                } catch (Throwable th) {
                    result = G.c_2.N(th);
                }
                Throwable th = K1.k_2.a(result);
                if (th != null) {
                    ((PdfToolViewModel) obj2).setErrorMessage(PdfToolsScreens.errorMessage(th));
                }
                return unit;
            }
        }
    }
}

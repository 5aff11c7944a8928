/*
 * Bundles three captured values and a kind number into one callback object whose method e picks
 * its job by kindId, casts its argument and the captured values to the types that job expects, and
 * runs it. The jobs include drawing a text annotation into a page content stream, giving lazy list
 * or grid builders an item count plus per-index helpers and row content, trimming form-field
 * input, adjusting window insets, jumping to a search hit, starting word selection on a tap,
 * painting a crop overlay, exporting stamp templates and copying images into files. The captured
 * values are fixed at construction, so one instance can be invoked many times with the same
 * context.
 */
package app.pdf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import M.c0_2;
import app.documents.IndexGetter;
import app.documents.ItemClickableRow;
import app.documents.ListRowsLambda;
import app.documents.PdfViewModel;
import app.documents.ViewerLambda;
import app.office.MappingFunction;
import app.pdf.ui.AnnotationUtils;
import app.pdf.ui.EditorState;
import app.pdf.ui.IndexedLambda;
import app.pdf.ui.LazyItemContent;
import app.pdf.ui.Mode;
import app.pdf.ui.PdfViewer;
import app.pdf.ui.SelectWordJob;
import app.pdf.ui.TextAnnotation;
import app.pdf.ui.ViewerScreens;
import app.pdf2.ExportException;
import app.pdf2.FileBatch;
import app.pdf2.PdfToolViewModel;
import app.rtf.ErrorFormatter;
import app.rtf.FileNames;
import app.rtf.PreferenceSwitchHandler;
import app.scan.ScanViewModel;
import app.stamp.StampStore;
import app.stamp.StampTemplate;
import app.stamp.StampTemplateStore;

/**
 * Which captured value is read, and as what type, depends only on kindId, so values built for one
 * kind and paired with another fail with a ClassCastException inside e.
 */
public final class PdfEditAction implements X1.c_2 {
    public final Object valueA; public final Object valueB; public final Object valueC;
    /**
     * Selects the branch in e: 0 to 16 each have their own case, and any other number, negative or
     * above 16, falls to the default, which treats valueA as a FileBatch.
     */
    public final int kindId;

    public PdfEditAction(Object valueA, Object valueB, Object valueC, int kindId) {
        this.kindId = kindId;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
    }

    /**
     * Most cases return the object read from K1.p_2.a; case 6 returns a PreferenceSwitchHandler
     * and case 15 returns the list of copied files. Any throwable, checked or not, leaves through
     * rethrow without being declared.
     */
    @Override public final Object e(Object it) { try {
        final K1.p_2 unit = K1.p_2.a;
        final Object valueC = this.valueC;
        final Object valueB = this.valueB;
        final Object valueA = this.valueA;
        switch (this.kindId) {
        case 0: {
            final PDPageContentStream cs = (PDPageContentStream) it;
            Y1.j_2.e("cs", cs);
            final List fontPaths = PdfFormFiller.fontPaths;
            PdfAnnotations.drawText(cs, (PageBox) valueA, (PDFont) valueB, (TextAnnotation) valueC);
            return unit;
        }

        case 1: {
            final u.h_2 LazyColumn = (u.h_2) it;
            Y1.j_2.e("$this$LazyColumn", LazyColumn);
            final ArrayList pages = (ArrayList) valueA;
            // The page count becomes the item count, and the same list is handed to each per-index
            // helper and to ListRowsLambda, which also receives the callback from valueB and the
            // date format from valueC.
            LazyColumn.n(pages.size(), new ErrorFormatter(new MappingFunction(7), 7, pages), new IndexGetter(pages, 1), new U.a_2(-632812321, new ListRowsLambda(pages, (X1.c_2) valueB, (SimpleDateFormat) valueC, 0), true));
            return unit;
        }
        case 2: {
            final u.h_2 LazyColumn = (u.h_2) it;
            Y1.j_2.e("$this$LazyColumn", LazyColumn);
            final List items = (List) valueA;
            LazyColumn.n(items.size(), new ErrorFormatter(new MappingFunction(9), 8, items), new IndexGetter(items, 0), new U.a_2(-632812321, new ItemClickableRow((c0_2) valueC, 0, items, (X1.c_2) valueB), true));
            return unit;
        }
        case 3: {
            final u.h_2 LazyColumn = (u.h_2) it;
            Y1.j_2.e("$this$LazyColumn", LazyColumn);
            final List entries = (List) valueA;
            // Unlike cases 1 and 2, null is passed as the second argument to n, and the
            // LinkedHashMap in valueC goes through to the rows unchanged.
            LazyColumn.n(entries.size(), null, new IndexGetter(entries, 3), new U.a_2(-632812321, new ListRowsLambda(entries, (X1.c_2) valueB, (LinkedHashMap) valueC, 1), true));
            return unit;
        }
        case 4: {
            final u.h_2 LazyColumn = (u.h_2) it;
            Y1.j_2.e("$this$LazyColumn", LazyColumn);
            final Object options = ((FormField) valueA).options;
            // The field's options are cast to List for both the count and the row content, so
            // options held in any other type fail here.
            LazyColumn.n(((List) options).size(), null, new IndexedLambda(1, options), new U.a_2(-632812321, new ListRowsLambda((List) options, (String) valueB, (X1.c_2) valueC), true));
            return unit;
        }
        case 5: {
            final L0.A_2 v = (L0.A_2) it;
            Y1.j_2.e("v", v);
            final F0.f_2 annotated = v.a_3;
            String s = ((FormField) valueA).multiline ? annotated.a : g2.p_2.x0(annotated.a, '\n', ' ');
            final Integer maxLen = (Integer) valueB;
            // The limit counts code points, not chars, so a surrogate pair counts once and
            // offsetByCodePoints never cuts one in half; a limit of 3 on five code points keeps
            // the first three. A null limit leaves the text as it is.
            if (maxLen != null) { final int maxLen2 = maxLen; if (s.codePointCount(0, s.length()) > maxLen2) { s = s.substring(0, s.offsetByCodePoints(0, maxLen2)); Y1.j_2.d("substring(...)", s); } }
            L0.A_2 next = v;
            // A new value is built only when the text changed, with a collapsed range at the low
            // 32 bits of v.b clamped to the new length, so a position of 10 in text cut to 8 chars
            // lands at 8; unchanged text passes v on as it is.
            if (!Y1.j_2.a(s, annotated.a)) { final int defaultRange = F0.I_2.c; final int cursor = Math.min((int) (0xffffffffL & v.b), s.length()); final long range = a.a_2.i(cursor, cursor); next = new L0.A_2(s, range, 4); }
            ((c0_2) valueC).setValue(next);
            return unit;
        }
        case 6: {
            Y1.j_2.e("$this$DisposableEffect", (M.I_2) it);
            final Activity activity = (Activity) valueA;
            // A null activity gives a null window, and then the insets calls are skipped but the
            // handler is still returned.
            final Window window = activity != null ? activity.getWindow() : null;
            final View view = (View) valueB;
            if (window != null) {
                final A.h0_2 keyboardController = new A.h0_2(view);
                // The controller type is chosen by SDK level, with separate classes for 35 and up,
                // 30 to 34, and below 30; the Boolean held in valueC then selects which of two
                // calls follows m0.
                final V.c_2 insetsController = (V.c_2) (Object) ((Build.VERSION.SDK_INT >= 35) ? new f1.P_2(window, keyboardController) : (Build.VERSION.SDK_INT >= 30) ? new f1.O_2(window, keyboardController) : new f1.N_2(window, keyboardController));
                insetsController.m0();
                if (((Boolean) ((c0_2) valueC).getValue()).booleanValue()) { insetsController.n0(); } else { insetsController.V(); }
            }
            return new PreferenceSwitchHandler(activity, 1, view);
        }
        case 7: {
            final v.h_2 LazyVerticalGrid = (v.h_2) it;
            Y1.j_2.e("$this$LazyVerticalGrid", LazyVerticalGrid);
            final PdfViewer viewer = (PdfViewer) valueA;
            // One grid cell per entry of viewer.session.pageSizes; the index list built from 0 and
            // that size supplies both the count and the keys.
            final List pageIndices = L1.l_2.U0(V.c_2.r0(0, viewer.session.pageSizes.size()));
            LazyVerticalGrid.m(pageIndices.size(), new IndexGetter(new MappingFunction(14), pageIndices), new IndexGetter(pageIndices, 5), new U.a_2(699646206, new ViewerLambda(pageIndices, viewer, (EditorState) valueB, (X1.c_2) valueC, 1), true));
            return unit;
        }
        case 8: {
            final u.h_2 LazyColumn = (u.h_2) it;
            Y1.j_2.e("$this$LazyColumn", LazyColumn);
            final List segments = (List) valueA;
            LazyColumn.n(segments.size(), null, u.m_2.k, new U.a_2(-1243601082, new LazyItemContent(segments, (PdfViewer) valueB, (c0_2) valueC), true));
            return unit;
        }
        case 9: {
            final K1.h_2 selection = (K1.h_2) it;
            Y1.j_2.e("h", selection);
            List pageColors = ViewerScreens.pageColors;
            ((c0_2) valueC).setValue(selection);
            final W.w_2 rectsByPage = (W.w_2) (java.util.Map) ((PdfViewModel) valueA).searchResults;
            final Object page = selection.b;
            final List pageRects = (List) rectsByPage.get(page);
            // If the page has no list in searchResults, or the lookup at index selection.i yields
            // null, rectF stays null and the viewer goes to the whole page instead of scrolling to
            // a rect.
            final RectF rectF = pageRects != null ? (RectF) L1.l_2.G0(pageRects, ((Number) selection.i).intValue()) : null;
            final PdfViewer viewer2 = (PdfViewer) valueB;
            final int intValue = ((Number) page).intValue();
            if (rectF != null) { viewer2.scrollToRect(rectF, intValue); } else { viewer2.goToPage(intValue); }
            return unit;
        }
        case 10: {
            final e0.c_2 tap = (e0.c_2) it;
            final Mode mode = (Mode) valueA;
            // Taps start word selection only in Mode.VIEW; in any other mode the tap is ignored.
            if (mode == Mode.VIEW) {
                final long packedValue = tap.a;
                final Paint paint = AnnotationUtils.textPaint;
                final PdfViewer viewer = (PdfViewer) valueB;
                final K1.n_2 hit = (K1.n_2) (Object) viewer.hitTest(packedValue);
                // A null hit test result launches nothing; otherwise the page index and the two
                // floats from the hit go into a SelectWordJob handed to h2.w_2.q with the value
                // from valueC.
                if (hit != null) {
                    h2.w_2.q((m2.c_2) valueC, null, null, new SelectWordJob(viewer, ((Number) hit.b).intValue(), ((Number) hit.i).floatValue(), ((Number) hit.j).floatValue(), null), 3);
                }
            }
            return unit;
        }
        case 11: {
            final List ids = (List) it;
            Y1.j_2.e("ids", ids);
            ScanViewModel scanViewModel = (ScanViewModel) valueA;
            // The id is stored only when imagesToPdf is off and both the id list and the list in
            // valueB hold exactly one entry; any other combination leaves valueC unchanged.
            if (!scanViewModel.imagesToPdf && ids.size() == 1 && ((List) valueB).size() == 1) { final Long id = (Long) ids.get(0); ((c0_2) valueC).setValue(id); }
            return unit;
        }
        case 12: {
            final h0.d_2 Canvas = (h0.d_2) it;
            Y1.j_2.e("$this$Canvas", Canvas);
            final Bitmap bitmap = (Bitmap) valueA;
            final c0_2 viewState = (c0_2) valueB;
            // The bitmap is drawn at the offset with its size multiplied by the scale, so a
            // 1000x500 bitmap at scale 0.5 and offset (20, 40) covers 500x250 starting at (20,
            // 40).
            final K1.n_2 transform = G.c_2.fitTransform(bitmap, viewState);
            final float scale = ((Number) transform.b).floatValue();
            final float offsetX = ((Number) transform.i).floatValue();
            final float offsetY = ((Number) transform.j).floatValue();
            h0.d_2.m0(Canvas, new f0.g_2(bitmap), 0L, G.c_2.n(bitmap.getWidth(), bitmap.getHeight()), G.b_2.b(a2.a_2.b0(offsetX), a2.a_2.b0(offsetY)), G.c_2.n(a2.a_2.b0(bitmap.getWidth() * scale), a2.a_2.b0(bitmap.getHeight() * scale)), 0.0f, null, 2, 482);
            final RectF rectF2 = (RectF) ((c0_2) valueC).getValue();
            // Crop edges are mapped into canvas space the same way as the bitmap: a left edge of
            // 100 at scale 0.5 with offsetX 20 lands at 70.
            final float left = (rectF2.left * scale) + offsetX;
            final float top = (rectF2.top * scale) + offsetY;
            final float right = (rectF2.right * scale) + offsetX;
            final float bottom = (rectF2.bottom * scale) + offsetY;
            // Dim the image outside the crop rectangle: above, below, left, right
            final long topShadeColor = f0.N_2.d(2566914048L);
            final long topShadeOffset = V.a_2.f(offsetX, offsetY);
            // The top band spans the full scaled width from offsetY down to top, so a crop that
            // starts at the image's upper edge gives it zero height.
            final long topShadeSize = V.a_2.i(bitmap.getWidth() * scale, top - offsetY);
            h0.d_2.o0(Canvas, topShadeColor, topShadeOffset, topShadeSize, 0.0f, null, 0, 120);
            // The bottom band runs from bottom down to the scaled image's lower edge, offsetY plus
            // height times scale.
            h0.d_2.o0(Canvas, f0.N_2.d(2566914048L), V.a_2.f(offsetX, bottom), V.a_2.i(bitmap.getWidth() * scale, (bitmap.getHeight() * scale) + offsetY - bottom), 0.0f, null, 0, 120);
            final long leftShadeColor = f0.N_2.d(2566914048L);
            final long leftShadeOffset = V.a_2.f(offsetX, top);
            // The side bands cover only the rows between top and bottom, so none of the four
            // shades overlap.
            final long leftShadeSize = V.a_2.i(left - offsetX, bottom - top);
            h0.d_2.o0(Canvas, leftShadeColor, leftShadeOffset, leftShadeSize, 0.0f, null, 0, 120);
            h0.d_2.o0(Canvas, f0.N_2.d(2566914048L), V.a_2.f(right, top), V.a_2.i(offsetX + (bitmap.getWidth() * scale) - right, bottom - top), 0.0f, null, 0, 120);
            // A stroke of width 2 then outlines the crop rectangle itself over the unshaded area.
            h0.d_2.o0(Canvas, f0.v_2.c, V.a_2.f(left, top), V.a_2.i(right - left, bottom - top), 0.0f, new h0.h_2(2.0f, 0.0f, 0, 0, null, 30), 0, 104);
            // Each corner gets a filled circle of radius 12 and then a stroked ring of width 3,
            // drawn in that order so the ring sits over the fill.
            for (final e0.c_2 corner : (List<e0.c_2>) L1.m_2.q0(new e0.c_2[]{new e0.c_2(V.a_2.f(left, top)), new e0.c_2(V.a_2.f(right, top)), new e0.c_2(V.a_2.f(right, bottom)), new e0.c_2(V.a_2.f(left, bottom))})) {
                final long center = corner.a;
                h0.d_2.m(Canvas, f0.v_2.c, 12.0f, center, null, 120);
                h0.d_2.m(Canvas, f0.N_2.d(4281032588L), 12.0f, center, new h0.h_2(3.0f, 0.0f, 0, 0, null, 30), 104);
            }
            return unit;
        }
        case 13: {
            final Uri uri = (Uri) it;
            // A null Uri does nothing and shows no toast.
            if (uri != null) {
                final Context context = (Context) valueA;
                final StampStore store = (StampStore) valueB;
                final StampTemplateStore templateStore = (StampTemplateStore) valueC;
                Object result;
                try {
                    // The templates are encoded to one JSON string with the StampTemplate
                    // serializer and passed, with the stream opened on the chosen Uri, to
                    // store.exportZip.
                    final OutputStream output = context.getContentResolver().openOutputStream(uri);
                    Y1.j_2.b(output);
                    final OutputStream outputStream = output;
                    try {
                        final u2.c_2 json = templateStore.json;
                        final List templates = templateStore.loadTemplates();
                        final q2.a_2 serializer = (q2.a_2) (Object) StampTemplate.Companion.serializer();
                        final String encodeToString = json.b(new t2.b_2(serializer), templates);
                        store.exportZip(outputStream, encodeToString);
                    }
                    catch (Throwable t) {
                        // On failure the stream is closed with the original throwable passed
                        // along, which then propagates to the outer catch; on success it is closed
                        // with null below.
                        try {
                            throw t;
                        }
                        finally {
                            V.c_2.u(outputStream, t);
                        }
                    }
                    V.c_2.u(outputStream, null);
                    result = unit;
                }
                catch (Throwable error) {
                    // Any failure, including opening the stream, is handed to G.c_2.N and kept in
                    // result instead of escaping, so the checks below choose which toast to show.
                    result = G.c_2.N(error);
                }
                if (!(result instanceof K1.j_2)) {
                    final K1.p_2 saved = (K1.p_2) result;
                    // This toast uses the short duration and shows only when result is not a
                    // K1.j_2; the error toast adds the exception message and uses the long
                    // duration.
                    Toast.makeText(context, (CharSequence)"\u0420\u0435\u0437\u0435\u0440\u0432\u043d\u0430\u044f \u043a\u043e\u043f\u0438\u044f \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0430", 0).show();
                }
                final Throwable exceptionOrNull = K1.k_2.a(result);
                if (exceptionOrNull != null) {
                    Toast.makeText(context, (CharSequence)("\u041e\u0448\u0438\u0431\u043a\u0430: " + exceptionOrNull.getMessage()), 1).show();
                }
            }
            return unit;
        }
        case 14: {
            final v.h_2 LazyVerticalGrid = (v.h_2) it;
            Y1.j_2.e("$this$LazyVerticalGrid", LazyVerticalGrid);
            // The stamp list is read through getValue each time the grid content is built, so the
            // cell count follows the current value.
            final List stamps = (List) ((c0_2) valueA).getValue();
            LazyVerticalGrid.m(stamps.size(), new ErrorFormatter(new MappingFunction(16), 12, stamps), new IndexGetter(stamps, 7), new U.a_2(699646206, new ListRowsLambda(stamps, (StampStore) valueB, (c0_2) valueC, 3), true));
            return unit;
        }
        case 15: {
            final X1.e_2 progress = (X1.e_2) it;
            final List groups = (List) valueA;
            final ArrayList<File> copiedFiles = new ArrayList<File>(L1.n_2.u0(groups, 10));
            int index = 0;
            for (final Object element : groups) {
                if (index < 0) { L1.m_2.t0(); throw null; }
                final Uri imageUri = (Uri) element;
                // Progress is reported before each copy as (index, total), so the first call is
                // (0, n) and no call reports n of n.
                progress.invoke((Object) index, (Object) groups.size());
                final File file = new File((File) valueB, FileNames.indexedName(index, "img_"));
                final InputStream openInputStream = ((PdfToolViewModel) valueC).context.getContentResolver().openInputStream(imageUri);
                // A null stream aborts the whole copy with ExportException; files already written
                // stay in the directory and no list is returned.
                if (openInputStream == null) throw new ExportException("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c \u043a\u0430\u0440\u0442\u0438\u043d\u043a\u0443");
                try {
                    final FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        V.a_2.o(openInputStream, fileOutputStream, 65536);
                    } catch (Throwable t) {
                        // Each stream is closed on both paths, the output before the input, with
                        // any failure passed on to the closing call.
                        try { throw t; } finally { V.c_2.u(fileOutputStream, t); }
                    }
                    V.c_2.u(fileOutputStream, null);
                } catch (Throwable t) {
                    try { throw t; } finally { V.c_2.u(openInputStream, t); }
                }
                V.c_2.u(openInputStream, null);
                // A file is added only after both of its streams are closed, so the returned list
                // keeps the order of the input Uris.
                copiedFiles.add(file);
                ++index;
            }
            return copiedFiles;
        }
        case 16: {
            final u.h_2 LazyColumn = (u.h_2) it;
            Y1.j_2.e("$this$LazyColumn", LazyColumn);
            final List corners = (List) valueA;
            // Same list pattern as the other LazyColumn cases, but the list goes to ViewerLambda
            // twice and valueB is a two-argument callback.
            LazyColumn.n(corners.size(), new ErrorFormatter(new SwitchFunction(4), 13, corners), new IndexGetter(corners, 8), new U.a_2(-1091073711, new ViewerLambda(corners, corners, (X1.e_2) valueB, (X1.c_2) valueC, 2), true));
            return unit;
        }
        default: {
            final u.h_2 LazyColumn = (u.h_2) it;
            Y1.j_2.e("$this$LazyColumn", LazyColumn);
            // Reached by any kindId outside 0 to 16; it lists the files of the FileBatch in
            // valueA.
            final List files = ((FileBatch) valueA).files;
            LazyColumn.n(files.size(), new ErrorFormatter(new SwitchFunction(3), 14, files), new IndexGetter(files, 9), new U.a_2(-1091073711, new ListRowsLambda(files, (X1.c_2) valueB, (X1.c_2) valueC, 4), true));
            return unit;
        }
        }
        }
        catch (Throwable throwable) { throw rethrow(throwable); }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

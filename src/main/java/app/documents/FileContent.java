/*
 * Renders one of ten small Compose pieces, chosen by variant, when invoked with a composer and an
 * int. The pieces are: a found document's size, date and folder line; info panels for an office
 * document and for a PDF; a form-field summary; a character counter; a stamp image; three dialog
 * buttons; and a busy/progress panel. The two Object fields hold whatever each variant casts them
 * to, so the caller must pair the variant with matching argument types or the cast throws
 * ClassCastException. Every branch first runs the same skip test, otherwise emits its content, and
 * returns K1.Unit.a.
 */
package app.documents;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SizeF;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.pdf.FormAction;
import app.signature.SelectionCallback;
import app.signature.SignatureLambdas;
import app.stamp.Stamp;
import app.pdf2.BusyState;
import app.pdf2.DialogComposables;
import app.pdf2.ListCallbackTask;
import app.tools.ProgressValue;
import app.pdf2.ToolItems;

public final class FileContent implements X1.Function2 {
    /**
     * Second payload, whose type depends on variant: a SimpleDateFormat for 0, a ConvertedDocument
     * or null for 1, a page number or null for 2, a text state for 3, a PdfViewer or null for 4, a
     * Stamp for 5, and the cancel action for 8.
     */
    public final Object extra;
    public final int variant;
    /**
     * First payload; it holds a FoundDoc only for variant 0, and for the other variants a
     * DocumentInfo, FormField, Integer limit, Bitmap, function, List, BusyState or Context.
     */
    public final Object foundDoc;

    /**
     * Arguments arrive as (first payload, variant, second payload) and are stored without checks;
     * nothing is cast until invoke runs.
     */
    public FileContent(Object obj, int variant, Object obj2) {
        this.variant = variant;
        this.foundDoc = obj;
        this.extra = obj2;
    }

    /**
     * Dispatches on variant; obj is always cast to the composer and obj2 to a Number, so other
     * argument types throw ClassCastException, and each branch returns K1.Unit.a whether or not it
     * drew anything.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        switch (this.variant) {
            case 0:
                // When the low two bits of obj2 equal 2 and composer.B() returns true, the branch
                // only calls composer.P() and emits nothing; for example obj2 = 6 has low bits 2
                // and may skip, while 7 has low bits 3 and always draws. Every branch below opens
                // with this same test.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    FoundDoc docLocal = (FoundDoc) this.foundDoc;
                    // Builds "size · date" from the byte size and modified time, using the
                    // formatter supplied in extra, so its pattern, locale and time zone are chosen
                    // by the caller.
                    String formatString = app.documents3.DocumentHelper.formatFileSize(docLocal.size) + " · " + ((java.text.SimpleDateFormat) this.extra).format(new java.util.Date(docLocal.modified));
                    String text = docLocal.path;
                    // Name of the folder that contains the file
                    String source = g2.i_2.b1(text, '/', text);
                    // The shown text is size, date and folder name joined by " · "; the folder
                    // name is taken from source by g2.i_2.Z0 with '/' as the separator.
                    J.P2_2.b(formatString + " · " + g2.i_2.Z0(source, '/', source), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                }
                return K1.Unit.a;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Y.n_2 fillMaxSize = Y.n_2.a;
                    // Column setup: the measure policy, compound key, local map and modifier are
                    // captured before the node is created and all four are applied to it below;
                    // the column stays open until composer.p(true) at the end of the branch, so
                    // every row emitted in between lands inside it.
                    t.t_2 columnMeasurePolicy = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
                    int compoundKey = composer.P;
                    M.n0_2 localMap = composer.m();
                    Y.q_2 modifier = Y.a_2.d(composer, fillMaxSize);
                    w0.k_2.h.getClass();
                    w0.i_2 nodeCtor = w0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeCtor);
                    } else {
                        composer.h0();
                    }
                    M.d_2.S(composer, w0.j_2.f, columnMeasurePolicy);
                    M.d_2.S(composer, w0.j_2.e, localMap);
                    w0.h_2 setHash = w0.j_2.g;
                    // The compound key is written again only when composer.O is set or the value
                    // from composer.K() differs from compoundKey, so an unchanged key skips the
                    // o.t_2.f call.
                    if (composer.O || !Y1.Intrinsics.a(composer.K(), compoundKey)) {
                        o.t_2.f(compoundKey, composer, compoundKey, setHash);
                    }
                    M.d_2.S(composer, w0.j_2.d, modifier);
                    app.model.DocumentInfo docLocal = (app.model.DocumentInfo) this.foundDoc;
                    // Name, kind label and formatted size rows are always shown; the rows after
                    // them depend on the data.
                    app.pdf.ui.ViewerScreens.showInfoRow("Имя", docLocal.name, composer, 6);
                    app.model.DocumentKind kind = docLocal.kind;
                    app.pdf.ui.ViewerScreens.showInfoRow("Тип", kind.label, composer, 6);
                    app.pdf.ui.ViewerScreens.showInfoRow("Размер", app.documents3.DocumentHelper.formatFileSize(docLocal.size), composer, 6);
                    // Each composer.U with a fixed key is paired with the composer.p(false) after
                    // its conditional row, and both sit outside the if so the pair stays balanced
                    // whether or not the row is emitted; keep that shape when adding rows.
                    composer.U(-1287724890);
                    app.office.ConvertedDocument rendered = (app.office.ConvertedDocument) this.extra;
                    // The parts row appears only for a non-null ConvertedDocument with at least
                    // one part; its label is one word for XLSX and another for every other kind,
                    // and the parts are joined with ", " by L1.l_2.J0.
                    if (rendered != null && !rendered.parts.isEmpty()) {
                        app.pdf.ui.ViewerScreens.showInfoRow(kind == app.model.DocumentKind.XLSX ? "Листы" : "Слайды", L1.l_2.J0(rendered.parts, ", ", null, null, null, 62), composer, 0);
                    }
                    composer.p(false);
                    composer.U(-1287720001);
                    long epoch = docLocal.lastModified;
                    // A lastModified of 0 or below hides the date row instead of showing the
                    // epoch; a positive millisecond value is formatted with a fixed Russian locale
                    // in the default time zone used by SimpleDateFormat.
                    if (epoch > 0) {
                        String fmt = new java.text.SimpleDateFormat("d MMMM yyyy, HH:mm", new java.util.Locale("ru")).format(new java.util.Date(epoch));
                        Y1.Intrinsics.d("format(...)", fmt);
                        app.pdf.ui.ViewerScreens.showInfoRow("Изменён", fmt, composer, 6);
                    }
                    composer.p(false);
                    // The source row always shows the full Uri string, so docLocal.uri must be
                    // non-null for this variant.
                    String str = docLocal.uri.toString();
                    Y1.Intrinsics.d("toString(...)", str);
                    app.pdf.ui.ViewerScreens.showInfoRow("Источник", str, composer, 6);
                    composer.p(true);
                }
                return K1.Unit.a;
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Builds one summary line: field kind name, then an optional page number and
                    // an optional read-only marker, each prefixed by " · ".
                    StringBuilder append = new StringBuilder();
                    app.pdf.FormField field = (app.pdf.FormField) this.foundDoc;
                    app.pdf.FieldType fieldKind = field.kind;
                    Y1.Intrinsics.e("kind", fieldKind);
                    String kindName;
                    // The label is picked by ordinal, so the order of FieldType's constants must
                    // match these seven cases; an ordinal above 6 throws
                    // NoWhenBranchMatchedException.
                    switch (fieldKind.ordinal()) {
                        case 0:
                            kindName = "Текст";
                            break;
                        case 1:
                            kindName = "Флажок";
                            break;
                        case 2:
                            kindName = "Переключатель";
                            break;
                        case 3:
                            kindName = "Выпадающий список";
                            break;
                        case 4:
                            kindName = "Список";
                            break;
                        case 5:
                            kindName = "Подпись";
                            break;
                        case 6:
                            kindName = "Кнопка";
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    append.append(kindName);
                    Integer num = (Integer) this.extra;
                    // A null page number leaves the page part out; a text field on page 3 gives
                    // the text kind name followed by " · стр. 3".
                    if (num != null) {
                        append.append(" · стр. " + num);
                    }
                    // Signature and button fields never get the read-only marker, even when
                    // readOnly is set.
                    if (field.readOnly && field.kind != app.pdf.FieldType.SIGNATURE && field.kind != app.pdf.FieldType.BUTTON) {
                        append.append(" · только чтение");
                    }
                    String str2 = append.toString();
                    Y1.Intrinsics.d("toString(...)", str2);
                    J.P2_2.b(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                }
                return K1.Unit.a;
            case 3:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Reads the current text from the state held in extra during composition, so
                    // the counter follows that state's value.
                    String text2 = ((L0.A_2) ((M.c0_2) this.extra).getValue()).a_3.a;
                    // Counts Unicode code points, not chars, so a surrogate-pair emoji counts
                    // once; two letters plus one emoji with a limit of 10 shows "3 / 10".
                    J.P2_2.b(text2.codePointCount(0, text2.length()) + " / " + (Integer) this.foundDoc, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return K1.Unit.a;
            case 4:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Same column setup as variant 1, this time holding the PDF info rows.
                    Y.n_2 fillMaxSize2 = Y.n_2.a;
                    t.t_2 columnMeasurePolicy2 = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
                    int compoundKey2 = composer.P;
                    M.n0_2 localMap2 = composer.m();
                    Y.q_2 modifier2 = Y.a_2.d(composer, fillMaxSize2);
                    w0.k_2.h.getClass();
                    w0.i_2 nodeCtor2 = w0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeCtor2);
                    } else {
                        composer.h0();
                    }
                    M.d_2.S(composer, w0.j_2.f, columnMeasurePolicy2);
                    M.d_2.S(composer, w0.j_2.e, localMap2);
                    w0.h_2 setHash2 = w0.j_2.g;
                    if (composer.O || !Y1.Intrinsics.a(composer.K(), compoundKey2)) {
                        o.t_2.f(compoundKey2, composer, compoundKey2, setHash2);
                    }
                    M.d_2.S(composer, w0.j_2.d, modifier2);
                    app.model.DocumentInfo docLocal2 = (app.model.DocumentInfo) this.foundDoc;
                    app.pdf.ui.ViewerScreens.showInfoRow("Имя", docLocal2.name, composer, 6);
                    app.pdf.ui.ViewerScreens.showInfoRow("Размер", app.documents3.DocumentHelper.formatFileSize(docLocal2.size), composer, 6);
                    composer.U(741657666);
                    // The page-count and page-size rows both depend on the viewer; with a null
                    // viewer only name, size, date and source are shown.
                    app.pdf.ui.PdfViewer viewer = (app.pdf.ui.PdfViewer) this.extra;
                    if (viewer != null) {
                        app.pdf.ui.ViewerScreens.showInfoRow("Страниц", String.valueOf(viewer.session.pageSizes.size()), composer, 6);
                    }
                    composer.p(false);
                    composer.U(741660389);
                    if (viewer != null) {
                        // Looks up the current page by the index from currentPage.g(), so an index
                        // outside pageSizes throws. Each side is divided by 72 and multiplied by
                        // 25.4, then rounded: a 595 × 842 point page shows 210 × 297 мм.
                        SizeF data = (SizeF) viewer.session.pageSizes.get(viewer.currentPage.g());
                        // Page size in points converted to millimetres
                        app.pdf.ui.ViewerScreens.showInfoRow("Страница", kotlin.math.MathKt.roundToInt((data.getWidth() / 72) * 25.4d) + " × " + kotlin.math.MathKt.roundToInt((data.getHeight() / 72) * 25.4d) + " мм", composer, 6);
                    }
                    composer.p(false);
                    composer.U(741665929);
                    long epoch2 = docLocal2.lastModified;
                    // Same rule as variant 1: only a positive lastModified produces a date row.
                    if (epoch2 > 0) {
                        String fmt2 = new java.text.SimpleDateFormat("d MMMM yyyy, HH:mm", new java.util.Locale("ru")).format(new java.util.Date(epoch2));
                        Y1.Intrinsics.d("format(...)", fmt2);
                        app.pdf.ui.ViewerScreens.showInfoRow("Изменён", fmt2, composer, 6);
                    }
                    composer.p(false);
                    String str3 = docLocal2.uri.toString();
                    Y1.Intrinsics.d("toString(...)", str3);
                    app.pdf.ui.ViewerScreens.showInfoRow("Источник", str3, composer, 6);
                    composer.p(true);
                }
                return K1.Unit.a;
            case 5:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Bitmap bmp = (Bitmap) this.foundDoc;
                    // A null bitmap draws nothing; otherwise the bitmap is wrapped in f0.g_2 and
                    // passed with the stamp's name to T3.c_2.g.
                    if (bmp != null) {
                        T3.c_2.g(new f0.g_2(bmp), ((Stamp) this.extra).name, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b, 8), u0.j_2.b, composer, 24960);
                    }
                }
                return K1.Unit.a;
            case 6:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(1411841026);
                    // The click callback is stored through composer.e0 and rebuilt only when
                    // composer.f reports the function in foundDoc as changed, or when composer.K()
                    // returns the M.l_2.a marker, so a new object is not made on every pass.
                    boolean changed = composer.f((X1.Function2) this.foundDoc);
                    Object ksValue = composer.K();
                    if (changed || ksValue == M.l_2.a) {
                        // The same foundDoc is used as an X1.e_2 here after being checked as a
                        // Function2 above, so it must satisfy both types.
                        ksValue = new SelectionCallback((X1.e_2) this.foundDoc, (M.c0_2) this.extra, 0);
                        composer.e0(ksValue);
                    }
                    composer.p(false);
                    J.M0_2.g((X1.Function0) ksValue, null, false, null, null, null, null, null, null, SignatureLambdas.saveAndInsertLambda, composer, 805306368, 510);
                }
                return K1.Unit.a;
            case 7:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(-1976245456);
                    java.util.List selected = (java.util.List) this.foundDoc;
                    // Both the selected list and the function in extra act as keys; the single |
                    // makes both checks run every time rather than stopping at the first change.
                    boolean keysChanged = composer.h(selected) | composer.f((X1.Function1) this.extra);
                    Object list_1 = composer.K();
                    if (keysChanged || list_1 == M.l_2.a) {
                        list_1 = new ListCallbackTask(selected, (X1.c_2) this.extra, 2);
                        composer.e0(list_1);
                    }
                    composer.p(false);
                    // The button is enabled only when the list is non-null and non-empty, so an
                    // empty selection disables it.
                    J.M0_2.g((X1.Function0) list_1, null, !(selected == null || selected.isEmpty()), null, null, null, null, null, null, DialogComposables.dialogButtonContent, composer, 805306368, 506);
                }
                return K1.Unit.a;
            case 8:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Busy panel: a column padded by 20 holds a box with an optional indicator
                    // plus the label, then an optional progress bar with a percentage, then the
                    // cancel button.
                    Y.q_2 padding = androidx.compose.foundation.layout.a_2.h(Y.n_2.a, 20);
                    t.t_2 columnMeasurePolicy3 = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
                    int compoundKey3 = composer.P;
                    M.n0_2 localMap3 = composer.m();
                    Y.q_2 modifier3 = Y.a_2.d(composer, padding);
                    w0.k_2.h.getClass();
                    w0.i_2 nodeCtor3 = w0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeCtor3);
                    } else {
                        composer.h0();
                    }
                    M.d_2.S(composer, w0.j_2.f, columnMeasurePolicy3);
                    M.d_2.S(composer, w0.j_2.e, localMap3);
                    w0.h_2 setHash3 = w0.j_2.g;
                    if (composer.O || !Y1.Intrinsics.a(composer.K(), compoundKey3)) {
                        o.t_2.f(compoundKey3, composer, compoundKey3, setHash3);
                    }
                    M.d_2.S(composer, w0.j_2.d, modifier3);
                    Y.n_2 modifierCompanion = Y.n_2.a;
                    // The inner box reuses nodeCtor3 and setHash3 from the column, and it closes
                    // with the first composer.p(true) below, right after the label.
                    t.b0_2 boxMeasurePolicy = t.a0_2.b(t.j_2.a, Y.b_2.r, composer, 48);
                    int compoundKey4 = composer.P;
                    M.n0_2 localMap4 = composer.m();
                    Y.q_2 modifier4 = Y.a_2.d(composer, modifierCompanion);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeCtor3);
                    } else {
                        composer.h0();
                    }
                    M.d_2.S(composer, w0.j_2.f, boxMeasurePolicy);
                    M.d_2.S(composer, w0.j_2.e, localMap4);
                    if (composer.O || !Y1.Intrinsics.a(composer.K(), compoundKey4)) {
                        o.t_2.f(compoundKey4, composer, compoundKey4, setHash3);
                    }
                    M.d_2.S(composer, w0.j_2.d, modifier4);
                    composer.U(-1016661223);
                    BusyState busyState = (BusyState) this.foundDoc;
                    Number progressFraction = busyState.fraction;
                    // With a null fraction, J.P1_2.a is drawn at size 24 followed by a spacer
                    // before the label, and the bar section further down is skipped.
                    if (progressFraction == null) {
                        J.P1_2.a(androidx.compose.foundation.layout.c_2.k(Y.n_2.a, 24), 0L, 0.0f, 0L, 0, composer, 6, 30);
                        t.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(Y.n_2.a, 14));
                    }
                    composer.p(false);
                    F0.J_2 labelStyle = ((J.U2_2) composer.k(J.V2_2.a)).j;
                    J.P2_2.b(busyState.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65534);
                    composer.p(true);
                    composer.U(266053117);
                    Y.g_2 center = Y.b_2.v;
                    // With a known fraction, a spacer, then J.P1_2.b fed by a cached
                    // ProgressValue, then a percentage label follow; the ProgressValue is rebuilt
                    // only when composer.c reports a new fraction.
                    if (progressFraction != null) {
                        float fraction = progressFraction.floatValue();
                        t.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 14));
                        composer.U(-1016647714);
                        boolean changed2 = composer.c(fraction);
                        Object ksValue2 = composer.K();
                        if (changed2 || ksValue2 == M.l_2.a) {
                            ksValue2 = new ProgressValue(fraction);
                            composer.e0(ksValue2);
                        }
                        composer.p(false);
                        J.P1_2.b((X1.Function0) ksValue2, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, null, composer, 48);
                        // The percentage truncates toward zero: 0.457 shows 45% and 0.999 shows
                        // 99%, so 100% appears only at 1.0 or above.
                        J.P2_2.b(((int) (fraction * 100)) + "%", androidx.compose.foundation.layout.a_2.l(new HorizontalAlignElement(center), 0.0f, 4, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.U2_2) composer.k(J.V2_2.a)).o, composer, 0, 0, 65532);
                    }
                    composer.p(false);
                    HorizontalAlignElement wrapContentWidth = new HorizontalAlignElement(center);
                    U.a_2 cancelButton = (U.a_2) ToolItems.cancelF;
                    // The cancel button calls extra directly, so for this variant extra must be a
                    // non-null Function0.
                    J.M0_2.g((X1.Function0) this.extra, wrapContentWidth, false, null, null, null, null, null, null, cancelButton, composer, 805306368, 508);
                    composer.p(true);
                }
                return K1.Unit.a;
            default:
                // Any variant other than 0 to 8 lands here, including negative values.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(1413869868);
                    // The callback is keyed on the Context and a constant string; because the
                    // string never changes, only a new Context or the empty marker rebuilds the
                    // FormAction.
                    boolean changed3 = composer.h((Context) this.foundDoc) | composer.f("exampledev");
                    Object ksValue3 = composer.K();
                    if (changed3 || ksValue3 == M.l_2.a) {
                        ksValue3 = new FormAction((Context) this.foundDoc, 21, (M.c0_2) this.extra);
                        composer.e0(ksValue3);
                    }
                    composer.p(false);
                    J.M0_2.g((X1.Function0) ksValue3, null, false, null, null, null, null, null, null, dialog.DialogComposables.SITE_LINK_BUTTON, composer, 805306368, 510);
                }
                return K1.Unit.a;
        }
    }
}

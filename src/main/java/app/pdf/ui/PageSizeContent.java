/*
 * Draws one of three pieces of UI, chosen by the constructor that set mode; invoke switches on
 * mode. The shared fields change meaning per mode. input is a callback in mode 0, a state holding
 * a PdfOptions in mode 1, and a List in mode 2. titleState always holds the text that mode reads.
 * Mode 0 draws a text field with a done handler, mode 1 a column with a text field, a heading,
 * option chips and two notes, and mode 2 a single line of text.
 */
package app.pdf.ui;

import J.P2_2;
import J.U2_2;
import J.V2_2;
import app.documents.PageLabelContent;
import app.documents.StateUpdater;
import app.scan.ChipRowContent;
import app.scan.ComposeButtons;
import detect.PdfOptions;

import java.util.List;

public final class PageSizeContent implements X1.e_2 {
    public final int mode;
    public final Object input;
    public final int maxPages;
    public final M.c0_2 titleState;

    /**
     * Mode 0: action1 becomes input and is later handed to the done handler as its callback.
     */
    public PageSizeContent(X1.c_2 action1, M.c0_2 mutableState2, int i5) {
        this.mode = 0;
        this.input = action1;
        this.titleState = mutableState2;
        this.maxPages = i5;
    }

    /**
     * Mode 1: the parameter order differs from the field order. The second state becomes input and
     * must hold a PdfOptions value.
     */
    public PageSizeContent(int i5, M.c0_2 mutableState2, M.c0_2 mutableState22) {
        this.mode = 1;
        this.titleState = mutableState2;
        this.maxPages = i5;
        this.input = mutableState22;
    }

    /**
     * Mode 2: list becomes input and may be null; a null list is what selects the error text
     * below.
     */
    public PageSizeContent(List list, int i5, M.c0_2 mutableState2) {
        this.mode = 2;
        this.input = list;
        this.maxPages = i5;
        this.titleState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                M.p_2 composer = (M.p_2) obj;
                // When the low two bits of the second argument equal 2 (for example 6, since 6 & 3
                // = 2) and B() returns true, only P() is called and nothing is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    M.c0_2 mutableState2 = this.titleState;
                    String str = (String) mutableState2.getValue();
                    A.m0_2 textFieldLayout = new A.m0_2(0, 3, 2, 115);
                    composer.U(-228473661);
                    X1.c_2 onInput = (X1.c_2) this.input;
                    boolean changed = composer.f(onInput);
                    Object remembered = composer.K();
                    M.W_2 emptyCache = M.l_2.a;
                    // The handler is rebuilt when f(onInput) returns true or the cached slot holds
                    // M.l_2.a; otherwise the cached one is reused.
                    if (changed || remembered == emptyCache) {
                        remembered = new KeyboardActionHandler2(mutableState2, onInput);
                        composer.e0(remembered);
                    }
                    X1.c_2 onDone = (X1.c_2) remembered;
                    composer.p(false);
                    A.l0_2 textFieldOptions = new A.l0_2(null, onDone, null, 61);
                    composer.U(-228481736);
                    Object remembered2 = composer.K();
                    // Unlike the handler above, this StateUpdater is built only when the cached
                    // slot holds M.l_2.a, with no check on titleState.
                    if (remembered2 == emptyCache) {
                        remembered2 = new StateUpdater(mutableState2, 7);
                        composer.e0(remembered2);
                    }
                    X1.c_2 onValueChange = (X1.c_2) remembered2;
                    composer.p(false);
                    J.E1_2.b(str, onValueChange, null, false, false, null, U.f_2.b(-2069707679, new PageLabelContent(this.maxPages, 1), composer), null, null, null, null, null, null, false, null, textFieldLayout, textFieldOptions, true, 0, 0, null, null, null, composer, 1572912, 12779520, 0, 8159164);
                }
                return K1.p_2.a;
            }
            case 1: {
                M.p_2 composer2 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    Y.n_2 modifierCompanion = Y.n_2.a;
                    // Column node: measure policy, locals, compound key hash and modifier
                    t.t_2 columnMeasurePolicy = t.r.a(t.j_2.c, Y.b_2.t, composer2, 0);
                    int compoundKeyHash = composer2.P;
                    M.n0_2 localMap = composer2.m();
                    Y.q_2 materializedModifier = Y.a_2.d(composer2, modifierCompanion);
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    M.d_2.S(composer2, w0.j_2.f, columnMeasurePolicy);
                    M.d_2.S(composer2, w0.j_2.e, localMap);
                    w0.h_2 compoundHashSetter = w0.j_2.g;
                    // The hash is written when O is true or the cached value differs from the
                    // boxed hash; otherwise the write is skipped.
                    if (composer2.O || !Y1.j_2.a(composer2.K(), Integer.valueOf(compoundKeyHash))) {
                        o.t_2.f(compoundKeyHash, composer2, compoundKeyHash, compoundHashSetter);
                    }
                    M.d_2.S(composer2, w0.j_2.d, materializedModifier);
                    M.c0_2 mutableState22 = this.titleState;
                    String str2 = (String) mutableState22.getValue();
                    composer2.U(1162085257);
                    // Here the StateUpdater is keyed on the state through f, unlike in mode 0, and
                    // is built with 18 rather than 7.
                    boolean changed2 = composer2.f(mutableState22);
                    Object remembered3 = composer2.K();
                    if (changed2 || remembered3 == M.l_2.a) {
                        remembered3 = new StateUpdater(mutableState22, 18);
                        composer2.e0(remembered3);
                    }
                    X1.c_2 onValueChange2 = (X1.c_2) remembered3;
                    composer2.p(false);
                    J.E1_2.b(str2, onValueChange2, androidx.compose.foundation.layout.c_2.a, false, false, null, ComposeButtons.lambdaTwentyFive, null, null, null, null, ComposeButtons.lambdaTwentySix, null, false, null, null, null, true, 0, 0, null, null, null, composer2, 1573248, 12582960, 0, 8255416);
                    // spacing goes into both the heading's modifier and the description's
                    // modifier, so one change moves both.
                    float spacing = 4;
                    Y.q_2 titleModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, 16, 0.0f, spacing, 5);
                    M.Q0_2 typographyLocal = V2_2.a;
                    P2_2.b("Размер страниц", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer2.k(typographyLocal)).m, composer2, 54, 0, 65532);
                    t.F.a(null, new t.g_2(8), null, 0, 0, null, U.f_2.b(-1765785800, new ChipRowContent((M.c0_2) this.input, 0), composer2), composer2, 1572912);
                    PdfOptions value = (PdfOptions) ((M.c0_2) this.input).getValue();
                    PdfOptions pdfOptions = PdfOptions.A4;
                    // Only PdfOptions.A4 picks the first description; any other value, null
                    // included, picks the second.
                    String str3 = value == pdfOptions ? "Каждая страница вписывается в лист A4 по центру" : "Лист — точно по размеру изображения (200 точек на дюйм)";
                    Y.q_2 descriptionModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, spacing, 0.0f, 0.0f, 13);
                    F0.J_2 textStyle = ((U2_2) composer2.k(typographyLocal)).l;
                    M.Q0_2 colorSchemeLocal = J.V_2.a;
                    P2_2.b(str3, descriptionModifier, ((J.T_2) composer2.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 48, 0, 65528);
                    // The footer appends a fixed folder text to whatever G.c_2.h0 returns for
                    // maxPages.
                    String str4 = G.c_2.h0(this.maxPages) + " · папка «Документы/Докыч»";
                    Y.q_2 footerModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, 12, 0.0f, 0.0f, 13);
                    F0.J_2 textStyle2 = ((U2_2) composer2.k(typographyLocal)).l;
                    P2_2.b(str4, footerModifier, ((J.T_2) composer2.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 48, 0, 65528);
                    composer2.p(true);
                }
                return K1.p_2.a;
            }
            default: {
                M.p_2 composer3 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    // The error text appears only when M0 returns false for the title text and the
                    // list is null. With maxPages 12, for example, it ends in 12; in every other
                    // case the split hint appears.
                    P2_2.b(!g2.i_2.M0((String) this.titleState.getValue()) && ((List) this.input) == null ? "Неверно: возрастающие диапазоны от 1 до " + this.maxPages : "Каждая часть станет отдельным файлом", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return K1.p_2.a;
            }
        }
    }
}

/*
 * Supplies the content for 17 buttons, picked by variant. Each call to d receives a scope, a
 * composer and an int flag set, passes the scope to Y1.j_2.e under a receiver name, then either
 * draws a fixed label or calls P() on the composer and draws nothing. Variants 10, 14 and 16 draw
 * an icon and a spacer before the label; the others draw text only. All instances are static
 * constants, and DialogComposables wraps several of them in its U.a_2 fields.
 */
package app.pdf2;

import J.P2_2;

public final class TextButtonContent2 implements X1.f_2 {
    public static final TextButtonContent2 openTextButton = new TextButtonContent2(0);
    public static final TextButtonContent2 cancelTextButton = new TextButtonContent2(1);
    public static final TextButtonContent2 cancelTextButton2 = new TextButtonContent2(2);
    public static final TextButtonContent2 cancelTextButton3 = new TextButtonContent2(3);
    public static final TextButtonContent2 cancelTextButton4 = new TextButtonContent2(4);
    public static final TextButtonContent2 splitTextButton = new TextButtonContent2(5);
    public static final TextButtonContent2 cancelTextButton5 = new TextButtonContent2(6);
    public static final TextButtonContent2 placeTextButton = new TextButtonContent2(7);
    public static final TextButtonContent2 cancelTextButton6 = new TextButtonContent2(8);
    public static final TextButtonContent2 gotItTextButton = new TextButtonContent2(9);
    public static final TextButtonContent2 saveAsTextButton = new TextButtonContent2(10);
    public static final TextButtonContent2 toToolsOutlinedButton = new TextButtonContent2(11);
    public static final TextButtonContent2 cancelTextButton7 = new TextButtonContent2(12);
    public static final TextButtonContent2 okTextButton = new TextButtonContent2(13);
    public static final TextButtonContent2 addOutlinedButton = new TextButtonContent2(14);
    public static final TextButtonContent2 openButton = new TextButtonContent2(15);
    public static final TextButtonContent2 sendOutlinedButton = new TextButtonContent2(16);

    /**
     * Selects the branch in d; the constants use 0 to 16, and any value outside 0 to 15 falls to
     * the default branch, which draws "Отправить".
     */
    public final int variant;

    public TextButtonContent2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                t.c0_2 scope = (t.c0_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope);
                // Drawing is skipped only when flags & 17 equals 16 and composer.B() is true, and
                // then P() is called instead. Example: flags 16 give 16 & 17 = 16, so with B()
                // true nothing is drawn; flags 17 give 17 and flags 0 give 0, so both draw. Every
                // branch repeats this test.
                if ((changed & 17) != 16 || !composer.B()) {
                    // Every text call in this file passes the same trailing 6, 0 and 131070 and
                    // the same run of null and zero arguments; only the string and the composer
                    // change.
                    P2_2.b("Открыть", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return K1.p_2.a;
            case 1:
                t.c0_2 scope2 = (t.c0_2) obj;
                M.p_2 composer2 = (M.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope2);
                // Variants 1, 2, 3, 4, 6, 8 and 12 are identical branches that draw "Отмена"; they
                // differ only in the instance that selects them.
                if ((changed2 & 17) != 16 || !composer2.B()) {
                    P2_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.P();
                }
                return K1.p_2.a;
            case 2:
                t.c0_2 scope3 = (t.c0_2) obj;
                M.p_2 composer3 = (M.p_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope3);
                if ((changed3 & 17) != 16 || !composer3.B()) {
                    P2_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.P();
                }
                return K1.p_2.a;
            case 3:
                t.c0_2 scope4 = (t.c0_2) obj;
                M.p_2 composer4 = (M.p_2) obj2;
                int changed4 = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope4);
                if ((changed4 & 17) != 16 || !composer4.B()) {
                    P2_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.P();
                }
                return K1.p_2.a;
            case 4:
                t.c0_2 scope5 = (t.c0_2) obj;
                M.p_2 composer5 = (M.p_2) obj2;
                int changed5 = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope5);
                if ((changed5 & 17) != 16 || !composer5.B()) {
                    P2_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.P();
                }
                return K1.p_2.a;
            case 5:
                t.c0_2 scope6 = (t.c0_2) obj;
                M.p_2 composer6 = (M.p_2) obj2;
                int changed6 = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope6);
                // Variant 5, wrapped by DialogComposables.dialogButtonContent, draws "Разделить".
                if ((changed6 & 17) != 16 || !composer6.B()) {
                    P2_2.b("Разделить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                } else {
                    composer6.P();
                }
                return K1.p_2.a;
            case 6:
                t.c0_2 scope7 = (t.c0_2) obj;
                M.p_2 composer7 = (M.p_2) obj2;
                int changed7 = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope7);
                if ((changed7 & 17) != 16 || !composer7.B()) {
                    P2_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    composer7.P();
                }
                return K1.p_2.a;
            case 7:
                t.c0_2 scope8 = (t.c0_2) obj;
                M.p_2 composer8 = (M.p_2) obj2;
                int changed8 = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope8);
                if ((changed8 & 17) != 16 || !composer8.B()) {
                    // Variant 7 is the one wrapped by DialogComposables.dialogLambdaG.
                    P2_2.b("Поставить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                } else {
                    composer8.P();
                }
                return K1.p_2.a;
            case 8:
                t.c0_2 scope9 = (t.c0_2) obj;
                M.p_2 composer9 = (M.p_2) obj2;
                int changed9 = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope9);
                if ((changed9 & 17) != 16 || !composer9.B()) {
                    P2_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                } else {
                    composer9.P();
                }
                return K1.p_2.a;
            case 9:
                t.c0_2 scope10 = (t.c0_2) obj;
                M.p_2 composer10 = (M.p_2) obj2;
                int changed10 = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope10);
                if ((changed10 & 17) != 16 || !composer10.B()) {
                    // Variant 9 draws "Понятно"; no field of DialogComposables wraps it or any of
                    // variants 10 to 16.
                    P2_2.b("Понятно", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                } else {
                    composer10.P();
                }
                return K1.p_2.a;
            case 10:
                t.c0_2 scope11 = (t.c0_2) obj;
                M.p_2 composer11 = (M.p_2) obj2;
                int changed11 = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope11);
                if ((changed11 & 17) != 16 || !composer11.B()) {
                    // Variant 10 draws three things in order: the icon from G.c_2.X() with the
                    // modifier from layout.c_2.k(Y.n_2.a, 18), a spacer from layout.c_2.o(Y.n_2.a,
                    // 6), then the label. Its icon call passes flags 432 and 8, where variant 14
                    // passes no modifier with 48 and 12.
                    J.n0_2.a(G.c_2.X(), null, androidx.compose.foundation.layout.c_2.k(Y.n_2.a, 18), 0L, composer11, 432, 8);
                    t.c_2.a(composer11, androidx.compose.foundation.layout.c_2.o(Y.n_2.a, 6));
                    P2_2.b("Сохранить как…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                } else {
                    composer11.P();
                }
                return K1.p_2.a;
            case 11:
                t.c0_2 scope12 = (t.c0_2) obj;
                M.p_2 composer12 = (M.p_2) obj2;
                int changed12 = ((Number) obj3).intValue();
                // Variants 11, 14 and 16 pass the receiver name "$this$OutlinedButton" and variant
                // 15 passes "$this$Button"; every other variant passes "$this$TextButton", though
                // all cast the scope to the same t.c0_2 type.
                Y1.j_2.e("$this$OutlinedButton", scope12);
                if ((changed12 & 17) != 16 || !composer12.B()) {
                    P2_2.b("К инструментам", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                } else {
                    composer12.P();
                }
                return K1.p_2.a;
            case 12:
                t.c0_2 scope13 = (t.c0_2) obj;
                M.p_2 composer13 = (M.p_2) obj2;
                int changed13 = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope13);
                if ((changed13 & 17) != 16 || !composer13.B()) {
                    P2_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                } else {
                    composer13.P();
                }
                return K1.p_2.a;
            case 13:
                t.c0_2 scope14 = (t.c0_2) obj;
                M.p_2 composer14 = (M.p_2) obj2;
                int changed14 = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope14);
                if ((changed14 & 17) != 16 || !composer14.B()) {
                    // Variant 13 draws "OK", the only label in this file written in Latin letters.
                    P2_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                } else {
                    composer14.P();
                }
                return K1.p_2.a;
            case 14:
                t.c0_2 scope15 = (t.c0_2) obj;
                M.p_2 composer15 = (M.p_2) obj2;
                int changed15 = ((Number) obj3).intValue();
                Y1.j_2.e("$this$OutlinedButton", scope15);
                if ((changed15 & 17) != 16 || !composer15.B()) {
                    // Variant 14 passes no modifier to its icon, so unlike variants 10 and 16 it
                    // does not use the modifier built with 18; the 6 spacer that follows is the
                    // same in all three.
                    J.n0_2.a(o0.c_2.E(), null, null, 0L, composer15, 48, 12);
                    t.c_2.a(composer15, androidx.compose.foundation.layout.c_2.o(Y.n_2.a, 6));
                    P2_2.b("Добавить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                } else {
                    composer15.P();
                }
                return K1.p_2.a;
            case 15:
                t.c0_2 scope16 = (t.c0_2) obj;
                M.p_2 composer16 = (M.p_2) obj2;
                int changed16 = ((Number) obj3).intValue();
                Y1.j_2.e("$this$Button", scope16);
                if ((changed16 & 17) != 16 || !composer16.B()) {
                    // Variant 15 draws the same "Открыть" text as variant 0 but passes a different
                    // receiver name.
                    P2_2.b("Открыть", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                } else {
                    composer16.P();
                }
                return K1.p_2.a;
            // Besides variant 16, any variant above 15 or below 0 lands here and draws the
            // G.c_2.Z() icon, the spacer and "Отправить".
            default:
                t.c0_2 scope17 = (t.c0_2) obj;
                M.p_2 composer17 = (M.p_2) obj2;
                int changed17 = ((Number) obj3).intValue();
                Y1.j_2.e("$this$OutlinedButton", scope17);
                if ((changed17 & 17) != 16 || !composer17.B()) {
                    J.n0_2.a(G.c_2.Z(), null, androidx.compose.foundation.layout.c_2.k(Y.n_2.a, 18), 0L, composer17, 432, 8);
                    t.c_2.a(composer17, androidx.compose.foundation.layout.c_2.o(Y.n_2.a, 6));
                    P2_2.b("Отправить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                } else {
                    composer17.P();
                }
                return K1.p_2.a;
        }
    }
}

/*
 * Supplies four fixed content callbacks, chosen by variant, that each take a composer and an int
 * flag set. Variant 0 draws the text "Не получилось", 1 and 2 draw an upward or downward arrow
 * described as "Выше" or "Ниже", and any other value draws the icon from a2.a_2.E() described as
 * "Убрать из списка". Every branch skips drawing and calls P() on the composer when the low two
 * flag bits equal 2 and composer.B() is true. The arrow vectors are built on first use and kept in
 * static fields of a.a_2 and a2.a_2.
 */
package app.pdf2;

import J.P2_2;

import M.O0_2;

public final class ListIcons implements X1.e_2 {
    public static final ListIcons failedText = new ListIcons(0);
    public static final ListIcons moveUpIcon = new ListIcons(1);
    public static final ListIcons moveDownIcon = new ListIcons(2);
    public static final ListIcons removeIcon = new ListIcons(3);

    /**
     * Selects the branch in invoke; the shared instances use 0 to 3, and any value other than 0, 1
     * or 2 takes the default branch.
     */
    public final int variant;

    public ListIcons(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        K1.p_2 unit = K1.p_2.a;
        switch (this.variant) {
            case 0: {
                M.p_2 composer = (M.p_2) obj;
                // Example: flags 2 give 2 & 3 = 2, so when composer.B() is true the branch calls
                // P() and draws nothing; flags 0, 1 or 3 give 0, 1 or 3 and always draw. The same
                // test guards every branch.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b("Не получилось", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 1: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Built once, then cached
                    l0.e_2 arrowUpward = a.a_2.f;
                    if (arrowUpward == null) {
                        l0.d_2 builder = new l0.d_2("Filled.ArrowUpward", false);
                        int fillType = l0.A_2.a;
                        f0.U_2 fill = new f0.U_2(f0.v_2.b);
                        O0_2 path = new O0_2(1);
                        path.h(4.0F, 12.0F);
                        path.g(1.41F, 1.41F);
                        path.f(11.0F, 7.83F);
                        path.k(20.0F);
                        path.e(2.0F);
                        path.k(7.83F);
                        path.g(5.58F, 5.59F);
                        path.f(20.0F, 12.0F);
                        path.g(-8.0F, -8.0F);
                        path.g(-8.0F, 8.0F);
                        path.a();
                        // The finished path is added to the builder with the fill before
                        // builder.b() produces the vector that is stored in the static field and
                        // drawn.
                        l0.d_2.a(builder, path.a, 0, fill);
                        arrowUpward = a.a_2.f = builder.b();
                    }
                    J.n0_2.a(arrowUpward, "Выше", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 2: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Built once, then cached
                    l0.e_2 arrowDownward = a2.a_2.e;
                    if (arrowDownward == null) {
                        l0.d_2 builder = new l0.d_2("Filled.ArrowDownward", false);
                        int fillType = l0.A_2.a;
                        f0.U_2 fill = new f0.U_2(f0.v_2.b);
                        O0_2 path = new O0_2(1);
                        path.h(20.0F, 12.0F);
                        path.g(-1.41F, -1.41F);
                        path.f(13.0F, 16.17F);
                        path.k(4.0F);
                        path.e(-2.0F);
                        path.l(12.17F);
                        path.g(-5.58F, -5.59F);
                        path.f(4.0F, 12.0F);
                        path.g(8.0F, 8.0F);
                        path.g(8.0F, -8.0F);
                        path.a();
                        l0.d_2.a(builder, path.a, 0, fill);
                        arrowDownward = a2.a_2.e = builder.b();
                    }
                    J.n0_2.a(arrowDownward, "Ниже", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            default: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Unlike the arrows, this icon is fetched through a2.a_2.E() on each call
                    // rather than held in a field checked here.
                    J.n0_2.a(a2.a_2.E(), "Убрать из списка", null, 0L, composer, 48, 12);
                }
                return unit;
            }
        }
    }
}

/*
 * Supplies two content blocks chosen by kind. Kind 0 emits a vector icon together with a title
 * string. Any other kind emits that same title string through P2_2.b. Both branches cast p1 to
 * M.p_2 and p2 to a Number, may take the composer.P() path instead of emitting, and return the
 * shared K1.p_2.a object. The icon vector is built once and kept in the static G.c_2.j, so later
 * kind 0 calls reuse it.
 */
package dialog;

import J.P2_2;
import J.n0_2;
import M.O0_2;
import X1.e_2;
import f0.U_2;
import f0.v_2;
import l0.A_2;

public final class AboutContent implements e_2 {

    /**
     * Only 0 is matched explicitly, so every other value, negatives included, takes the default
     * branch.
     */
    public final int kind;

    public static final AboutContent ABOUT_ICON = new AboutContent(0);
    public static final AboutContent ABOUT_TEXT = new AboutContent(1);

    public AboutContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                M.p_2 composer = (M.p_2) p1;
                int changed = ((Number) p2).intValue();
                // Emission is skipped only when the low two bits of changed are exactly 2 and
                // composer.B() is true. For example, changed 2 or 6 (6 & 3 = 2) can skip, while 0,
                // 1 or 3 always emit.
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    l0.e_2 iconVector = G.c_2.j;
                    // The field is null only before the first build, because the finished vector
                    // is stored back below and is not rebuilt on later calls.
                    if (iconVector == null) {
                        l0.d_2 builder = new l0.d_2("Outlined.Info", false);
                        int fc = A_2.a;
                        U_2 solid = new U_2(v_2.b);
                        O0_2 pathBuilder = new O0_2(1);
                        pathBuilder.h(11.0f, 7.0f);
                        pathBuilder.e(2.0f);
                        pathBuilder.l(2.0f);
                        pathBuilder.e(-2.0f);
                        pathBuilder.a();
                        pathBuilder.h(11.0f, 11.0f);
                        pathBuilder.e(2.0f);
                        pathBuilder.l(6.0f);
                        pathBuilder.e(-2.0f);
                        pathBuilder.a();
                        pathBuilder.h(12.0f, 2.0f);
                        pathBuilder.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.j(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder.j(10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder.i(17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder.a();
                        pathBuilder.h(12.0f, 20.0f);
                        pathBuilder.c(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                        pathBuilder.j(3.59f, -8.0f, 8.0f, -8.0f);
                        pathBuilder.j(8.0f, 3.59f, 8.0f, 8.0f);
                        pathBuilder.j(-3.59f, 8.0f, -8.0f, 8.0f);
                        pathBuilder.a();
                        l0.d_2.a(builder, pathBuilder.a, 0, solid);
                        iconVector = builder.b();
                        G.c_2.j = iconVector;
                    }
                    // The title passed here is the same escaped string that the default branch
                    // passes to P2_2.b.
                    n0_2.a(iconVector, "\u041e \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u0435", null, 0L, composer, 48, 12);
                }
                return K1.p_2.a;
            }
            default: {
                M.p_2 composer = (M.p_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b("\u041e \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u0435", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return K1.p_2.a;
            }
        }
    }
}

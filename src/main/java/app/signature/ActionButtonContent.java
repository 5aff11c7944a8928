/*
 * Holds sixteen shared button bodies, built once as static fields with ids 0 to 15. A caller
 * invokes d with a scope, a composer and an int flags value. d casts the three values and passes
 * the scope with a receiver name to Y1.j_2.e. It then either calls composer.P() or emits the label
 * for its id, and returns K1.p_2.a on every path. The only field is the final id, so one instance
 * can serve every dialog that needs its label.
 */
package app.signature;

import J.P2_2;
import J.T_2;
import J.V_2;
import J.n0_2;
import t.c0_2;

// Shared content lambda for dialog buttons; the id picks the label that is rendered.
public final class ActionButtonContent implements X1.f_2 {
    /**
     * Several ids produce the same output. Ids 0 and 4 are identical. Ids 1, 5, 7 and 11 are
     * identical to each other, and so are 2, 6, 8 and 15 (Отмена). Ids 9 and 13 (Удалить) also
     * match. A new dialog can reuse one of these instead of taking a fresh id.
     */
    public static final ActionButtonContent saveButton = new ActionButtonContent(0);
    public static final ActionButtonContent saveTextButtonSecond = new ActionButtonContent(1);
    public static final ActionButtonContent cancelTextButton = new ActionButtonContent(2);
    public static final ActionButtonContent nextButton = new ActionButtonContent(3);
    public static final ActionButtonContent confirmSaveButton = new ActionButtonContent(4);
    public static final ActionButtonContent saveTextButton = new ActionButtonContent(5);
    public static final ActionButtonContent cancelTextButtonThird = new ActionButtonContent(6);
    public static final ActionButtonContent saveTextButtonThird = new ActionButtonContent(7);
    public static final ActionButtonContent cancelTextButtonSecond = new ActionButtonContent(8);
    public static final ActionButtonContent deleteTextButton = new ActionButtonContent(9);
    public static final ActionButtonContent addButton = new ActionButtonContent(10);
    public static final ActionButtonContent saveTextButtonFourth = new ActionButtonContent(11);
    public static final ActionButtonContent editTextButton = new ActionButtonContent(12);
    public static final ActionButtonContent deleteTextButtonSecond = new ActionButtonContent(13);
    public static final ActionButtonContent saveAndInsertTextButton = new ActionButtonContent(14);
    public static final ActionButtonContent cancelTextButtonFourth = new ActionButtonContent(15);
    /**
     * Selects the switch branch in d; it is set only by the constructor and never changes.
     */
    public final int $id;

    /**
     * Accepts any int. An id above 14 or below 0 falls to the default branch and renders Отмена,
     * which is how the id 15 instance gets its label.
     */
    public ActionButtonContent(int i) {
        this.$id = i;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // When nothing changed and the composer may skip, the group is skipped instead of recomposed.
        switch (this.$id) {
            // The test keeps bits 0 and 4 of changed. For changed = 16, 16 & 17 is 16, so
            // composer.B() is consulted and can send control to composer.P(). For changed = 17 or
            // 0 the result is 17 or 0, the && stops before B(), and the label is emitted.
            case 0: {
                c0_2 scope = (c0_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                // Ids 0, 3, 4 and 10 pass the name $this$Button, and every other id passes
                // $this$TextButton. This string is the only thing that separates otherwise equal
                // branches such as 0 and 1.
                Y1.j_2.e("$this$Button", scope);
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Only the label string varies between the plain-label branches. They all pass
                    // the same null and zero defaults and the trailing 6, 0, 131070, so a new
                    // label branch can copy this call and change only the text.
                    P2_2.b("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                // The same K1.p_2.a is returned whether the label was emitted or composer.P() was
                // called.
                return K1.p_2.a;
            }
            case 1: {
                c0_2 scope = (c0_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope);
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return K1.p_2.a;
            }
            case 2: {
                c0_2 scope = (c0_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope);
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return K1.p_2.a;
            }
            // This is the only id with the label Далее, and it uses the Button receiver name like
            // 0, 4 and 10.
            case 3: {
                c0_2 scope = (c0_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y1.j_2.e("$this$Button", scope);
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b("Далее", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return K1.p_2.a;
            }
            case 4: {
                c0_2 scope = (c0_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y1.j_2.e("$this$Button", scope);
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return K1.p_2.a;
            }
            case 5: {
                c0_2 scope = (c0_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope);
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return K1.p_2.a;
            }
            case 6: {
                c0_2 scope = (c0_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope);
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return K1.p_2.a;
            }
            case 7: {
                c0_2 scope = (c0_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope);
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return K1.p_2.a;
            }
            case 8: {
                c0_2 scope = (c0_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope);
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return K1.p_2.a;
            }
            case 9: {
                c0_2 scope = (c0_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope);
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Unlike the other labels, the third argument is not 0L but the field w of the
                    // T_2 read through composer.k(V_2.a). The last number becomes 131066, which is
                    // 131070 minus 4. That clears bit 2, the same position as this third argument,
                    // and it is the only argument here given a value.
                    P2_2.b("Удалить", null, ((T_2) composer.k(V_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return K1.p_2.a;
            }
            case 10: {
                c0_2 scope = (c0_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y1.j_2.e("$this$Button", scope);
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // This is the only branch that emits more than text. The n0_2.a call with
                    // o0.c_2.E() comes first, then t.c_2.a with a value built from Y.n_2.a and 4,
                    // then the label. Reordering these calls changes the order in which they are
                    // emitted.
                    n0_2.a(o0.c_2.E(), null, null, 0L, composer, 48, 12);
                    t.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(Y.n_2.a, 4));
                    P2_2.b("Добавить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return K1.p_2.a;
            }
            case 11: {
                c0_2 scope = (c0_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope);
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return K1.p_2.a;
            }
            case 12: {
                c0_2 scope = (c0_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope);
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b("Изменить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return K1.p_2.a;
            }
            case 13: {
                c0_2 scope = (c0_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope);
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // This matches branch 9 exactly, including the value read through composer.k
                    // and the 131066 mask. A change to one Удалить branch has to be repeated in
                    // the other to keep the two ids alike.
                    P2_2.b("Удалить", null, ((T_2) composer.k(V_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return K1.p_2.a;
            }
            case 14: {
                c0_2 scope = (c0_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope);
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Only id 14 uses the longer label Сохранить и вставить; every other save id
                    // shows Сохранить.
                    P2_2.b("Сохранить и вставить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return K1.p_2.a;
            }
            // The default catches id 15 and every id not listed. A newly added id needs its own
            // case before the default, or it will silently show Отмена.
            default: {
                c0_2 scope = (c0_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", scope);
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return K1.p_2.a;
            }
        }
    }
}

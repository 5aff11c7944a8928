/*
 * Maps an integer selector to one piece of drawing code, so that one class can stand for thirty
 * separate two-argument callbacks. Each shared constant below wraps a fixed selector, and invoke
 * switches on it. Every branch casts p1 to M.p_2 and p2 to Number and runs the same early-exit
 * check. It then calls either n0_2.a with an icon from a factory method plus an optional label, or
 * P2_2.b with a text string. Instances hold no mutable state, so one constant can be reused by any
 * number of callers.
 */
package app.signature;

import J.P2_2;
import J.n0_2;

/**
 * Instances are immutable: the selector is final and set once in the constructor, and invoke reads
 * nothing else from the object.
 */
public final class SignatureAction implements X1.e_2 {
    /**
     * Selectors 0 and 1 both draw the same icon and label, but 0 passes f0.v_2.c with 3120 and 4
     * while 1 passes 0L with 48 and 12, so their output can differ.
     */
    public static final SignatureAction CANCEL = new SignatureAction(0);
    public static final SignatureAction CANCEL_PLAIN = new SignatureAction(1);
    public static final SignatureAction UNDO = new SignatureAction(2);
    public static final SignatureAction CLEAR = new SignatureAction(3);
    public static final SignatureAction SAVE_SIGNATURE = new SignatureAction(4);
    /**
     * NAME_FIELD (5), NAME_FIELD_HINT (10) and NAME_LABEL (17) run identical code today, so
     * changing the string in one case does not change the other two.
     */
    public static final SignatureAction NAME_FIELD = new SignatureAction(5);
    public static final SignatureAction MY_SIGNATURE = new SignatureAction(6);
    public static final SignatureAction ROTATE = new SignatureAction(7);
    /**
     * BACK (8) and BACK_PLAIN (11) also run identical branches, with the same icon factory, label
     * and arguments.
     */
    public static final SignatureAction BACK = new SignatureAction(8);
    public static final SignatureAction SAVE = new SignatureAction(9);
    public static final SignatureAction NAME_FIELD_HINT = new SignatureAction(10);
    public static final SignatureAction BACK_PLAIN = new SignatureAction(11);
    public static final SignatureAction PHOTO_OR_SCAN = new SignatureAction(12);
    /**
     * OPEN_MENU (13), DRAW_ICON (15) and GALLERY_ICON (23) pass a null label to n0_2.a, so only
     * the icon is supplied for them.
     */
    public static final SignatureAction OPEN_MENU = new SignatureAction(13);
    public static final SignatureAction DRAW_WITH_FINGER = new SignatureAction(14);
    public static final SignatureAction DRAW_ICON = new SignatureAction(15);
    public static final SignatureAction EDIT = new SignatureAction(16);
    public static final SignatureAction NAME_LABEL = new SignatureAction(17);
    public static final SignatureAction MENU = new SignatureAction(18);
    public static final SignatureAction SAVE_BACKUP = new SignatureAction(19);
    public static final SignatureAction RESTORE_FROM_BACKUP = new SignatureAction(20);
    public static final SignatureAction PHOTOGRAPH = new SignatureAction(21);
    public static final SignatureAction SIGN_OR_STAMP_PAPER = new SignatureAction(22);
    public static final SignatureAction GALLERY_ICON = new SignatureAction(23);
    public static final SignatureAction PICK_FROM_GALLERY = new SignatureAction(24);
    public static final SignatureAction INSERT = new SignatureAction(25);
    public static final SignatureAction HEADER = new SignatureAction(26);
    public static final SignatureAction ORGANIZATION = new SignatureAction(27);
    public static final SignatureAction POSITION = new SignatureAction(28);
    /**
     * Selector 29 has no case label of its own; it reaches invoke's default branch, which also
     * handles any selector outside 0 to 28.
     */
    public static final SignatureAction INITIALS_SURNAME = new SignatureAction(29);
    /**
     * Read only by the switch in invoke; its value picks the branch and never changes after
     * construction.
     */
    public final int action;

    /**
     * Any int is accepted, with no range check. A value such as 30 or -1 does not fail; it renders
     * the default branch, the same as INITIALS_SURNAME.
     */
    public SignatureAction(int action) {
        this.action = action;
    }


    // Each case renders one icon or text; when the change flags are 2 and the composer can skip, the group is skipped.
    @Override
    public final Object invoke(Object p1, Object p2) {
        // There is no shared code before the switch, so every branch repeats the casts and the
        // guard. A change to the skip rule has to be made in all thirty branches.
        switch (action) {
            // The icon-and-label branches differ only in the icon factory called, the label, and
            // whether the f0.v_2.c/3120/4 or the 0L/48/12 argument set is passed.
            case 0: {
                M.p_2 composer = (M.p_2) p1;
                // The guard masks p2 to its low two bits and compares them with 2. For example, p2
                // = 6 gives 6 & 3 = 2, so composer.B() is consulted, while p2 = 7 gives 3 and p2 =
                // 0 gives 0, and both render without asking B(). A p2 that is not a Number fails
                // the cast, and a null p2 throws when intValue is called.
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    // Only in the skip path is P() called on the composer. The branch then returns
                    // at once, so neither n0_2.a nor P2_2.b runs for that call.
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Отмена";
                // Cases 0 and 7 are the only n0_2.a calls that pass f0.v_2.c and the pair 3120, 4.
                // The other nine n0_2.a calls pass 0L with 48, 12.
                n0_2.a(a2.a_2.E(), ms, null, f0.v_2.c, composer, 3120, 4);
                return K1.p_2.a;
            }
            case 1: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms1 = "Отмена";
                // The third argument is null in every n0_2.a call in this class.
                n0_2.a(a2.a_2.E(), ms1, null, 0L, composer, 48, 12);
                return K1.p_2.a;
            }
            case 2: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Отменить";
                // The icon comes from a fresh static factory call on each invocation; nothing is
                // cached in this class.
                n0_2.a(a.a_2.A(), ms, null, 0L, composer, 48, 12);
                return K1.p_2.a;
            }
            case 3: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Очистить";
                n0_2.a(o0.c_2.H(), ms, null, 0L, composer, 48, 12);
                return K1.p_2.a;
            }
            case 4: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Сохранить подпись";
                // Every P2_2.b call here differs only in its first argument. The remaining
                // positions are the same nulls, zeros, false and the trailing 6, 0, 131070, so a
                // styling change made in one text branch does not spread to the others.
                P2_2.b(ms, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return K1.p_2.a;
            }
            case 5: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                // The same label appears in cases 5, 10 and 17, so a search for this string finds
                // three branches.
                String ms = "Название";
                P2_2.b(ms, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return K1.p_2.a;
            }
            case 6: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Моя подпись";
                P2_2.b(ms, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return K1.p_2.a;
            }
            case 7: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Повернуть";
                // Case 7 shares the special argument set of case 0 while using a different icon
                // factory, G.b_2.A().
                n0_2.a(G.b_2.A(), ms, null, f0.v_2.c, composer, 3120, 4);
                return K1.p_2.a;
            }
            case 8: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Назад";
                n0_2.a(a.a_2.x(), ms, null, 0L, composer, 48, 12);
                return K1.p_2.a;
            }
            case 9: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Сохранить";
                P2_2.b(ms, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return K1.p_2.a;
            }
            case 10: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                // This case is a copy of case 5 and does the same thing.
                String ms = "Название";
                P2_2.b(ms, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return K1.p_2.a;
            }
            case 11: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                // This case is a copy of case 8, with the same a.a_2.x() icon and label.
                String ms = "Назад";
                n0_2.a(a.a_2.x(), ms, null, 0L, composer, 48, 12);
                return K1.p_2.a;
            }
            case 12: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Фото или скан";
                P2_2.b(ms, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return K1.p_2.a;
            }
            case 13: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                // The label variable is declared but set to null, so n0_2.a receives no text here.
                String ms = null;
                n0_2.a(G.b_2.v(), ms, null, 0L, composer, 48, 12);
                return K1.p_2.a;
            }
            case 14: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Нарисовать пальцем";
                P2_2.b(ms, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return K1.p_2.a;
            }
            case 15: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                // Like case 13, this branch draws an icon with a null label.
                String ms = null;
                n0_2.a(a.a_2.y(), ms, null, 0L, composer, 48, 12);
                return K1.p_2.a;
            }
            case 16: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Изменить";
                P2_2.b(ms, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return K1.p_2.a;
            }
            case 17: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                // This case is the third copy of the case 5 branch.
                String ms = "Название";
                P2_2.b(ms, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return K1.p_2.a;
            }
            case 18: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Меню";
                // G.a_2.E() is a different class from the a2.a_2.E() used in cases 0 and 1, even
                // though the method name matches.
                n0_2.a(G.a_2.E(), ms, null, 0L, composer, 48, 12);
                return K1.p_2.a;
            }
            case 19: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Сохранить резервную копию";
                P2_2.b(ms, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return K1.p_2.a;
            }
            case 20: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Восстановить из копии";
                P2_2.b(ms, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return K1.p_2.a;
            }
            case 21: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Сфотографировать";
                P2_2.b(ms, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return K1.p_2.a;
            }
            case 22: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Подпись или печать на белой бумаге";
                P2_2.b(ms, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return K1.p_2.a;
            }
            case 23: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = null;
                // This is the last of the three icon-only branches that pass a null label.
                n0_2.a(G.c_2.W(), ms, null, 0L, composer, 48, 12);
                return K1.p_2.a;
            }
            case 24: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Выбрать из галереи";
                P2_2.b(ms, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return K1.p_2.a;
            }
            case 25: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Вставить";
                P2_2.b(ms, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return K1.p_2.a;
            }
            case 26: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Заголовок";
                P2_2.b(ms, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return K1.p_2.a;
            }
            case 27: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Организация (необязательно)";
                P2_2.b(ms, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return K1.p_2.a;
            }
            case 28: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                String ms = "Должность";
                P2_2.b(ms, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return K1.p_2.a;
            }
            // The default branch is reached by selector 29 and also by any out-of-range selector.
            // Adding a new constant without a matching case label will silently render this text
            // instead of failing.
            default: {
                M.p_2 composer = (M.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return K1.p_2.a;
                }
                // This is the same P2_2.b call as the other text branches, with only the string
                // changed.
                String ms = "И. О. Фамилия";
                P2_2.b(ms, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                // Every path in invoke, including the skip path, returns the same K1.p_2.a value,
                // so callers cannot tell from the result whether anything was drawn.
                return K1.p_2.a;
            }
        }
    }
}

/*
 * Immutable label holders, shared as static constants and drawn on demand. Composition enters
 * through d as three-argument button content, or through the two-argument function that asLabel
 * returns. Both paths go to content, which either skips or calls draw. draw chooses between a text
 * label and one of four Material icons by the icon code. The one-argument constructor always
 * yields a text label.
 */
package app.pdf.ui;

import J.P2_2;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

// Constant contents of the viewer's dialog and toolbar buttons (DropdownMenuComposables,
// FileSpecs); each instance draws its one label, or its icon when it has one, as the content of
// a Button/TextButton (scope, composer, changed).
public final class LambdaFactory implements X1.f_2 {
    /**
     * Constants with the same label are still distinct objects, and every one built with one
     * argument has icon 0 and draws text.
     */
    public static final LambdaFactory lambda1Content = new LambdaFactory("Назад");
    public static final LambdaFactory lambda2Content = new LambdaFactory("Открыть");
    public static final LambdaFactory lambda3Content = new LambdaFactory("Отмена");
    public static final LambdaFactory lambda4Content = new LambdaFactory("Выйти");
    public static final LambdaFactory lambda40Content = new LambdaFactory("Открыть");
    public static final LambdaFactory lambda41Content = new LambdaFactory("Копировать");
    public static final LambdaFactory lambda42Content = new LambdaFactory("Отмена");
    public static final LambdaFactory lambda63Content = new LambdaFactory("Закрыть");
    public static final LambdaFactory lambda65Content = new LambdaFactory("Сохранить");
    public static final LambdaFactory lambda66Content = new LambdaFactory("Отмена");
    public static final LambdaFactory lambda67Content = new LambdaFactory("Выйти");
    public static final LambdaFactory lambda70Content = new LambdaFactory("Сохранить");
    public static final LambdaFactory lambda71Content = new LambdaFactory("Отмена");
    public static final LambdaFactory lambda72Content = new LambdaFactory("Выйти");
    public static final LambdaFactory lambda79Content = new LambdaFactory("Готово");
    public static final LambdaFactory lambda80Content = new LambdaFactory("Готово");
    /**
     * These are the only icon instances here. Codes 1 to 3 give the back arrow, close and share
     * icons, and code 4 reaches the default branch, so SPEC_D_CONTENT shows the Done icon with
     * Сохранить as its description.
     */
    public static final LambdaFactory SPEC_A_CONTENT = new LambdaFactory(1, "Назад");
    public static final LambdaFactory SPEC_B_CONTENT = new LambdaFactory(2, "Закрыть");
    public static final LambdaFactory SPEC_C_CONTENT = new LambdaFactory(3, "Поделиться");
    public static final LambdaFactory SPEC_D_CONTENT = new LambdaFactory(4, "Сохранить");
    public static final LambdaFactory SPEC_F_CONTENT = new LambdaFactory("Готово");
    public static final LambdaFactory SPEC_G_CONTENT = new LambdaFactory("Готово");
    public static final LambdaFactory SPEC_H_CONTENT = new LambdaFactory("Закрыть");
    public static final LambdaFactory SPEC_I_CONTENT = new LambdaFactory("Очистить");
    public static final LambdaFactory SPEC_J_CONTENT = new LambdaFactory("Отмена");
    public static final LambdaFactory SPEC_L_CONTENT = new LambdaFactory("Значение");
    public static final LambdaFactory SPEC_M_CONTENT = new LambdaFactory("Отмена");
    public static final LambdaFactory SPEC_N_CONTENT = new LambdaFactory("Готово");
    public static final LambdaFactory SPEC_O_CONTENT = new LambdaFactory("Отмена");
    public static final LambdaFactory SPEC_P_CONTENT = new LambdaFactory("Готово");

    /** 0: a text label; 1-4: the back, close, share or save icon with the label as its description. */
    public final int icon;
    public final String label;

    public LambdaFactory(String label) {
        this(0, label);
    }

    public LambdaFactory(int icon, String label) {
        this.icon = icon;
        this.label = label;
    }

    private void draw(M.p_2 c) {
        if (icon == 0) {
            // Only the label and the composer are real inputs here; every other argument is null,
            // 0 or false.
            P2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            return;
        }
        ImageVector vector;
        // Any code other than 0, 1, 2 or 3 lands in default, so 4, a larger value or a negative
        // one all draw the Done icon.
        switch (icon) {
            case 1: vector = androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE); break;
            case 2: vector = androidx.compose.material.icons.filled.CloseKt.getClose(Icons.Filled.INSTANCE); break;
            case 3: vector = androidx.compose.material.icons.filled.ShareKt.getShare(Icons.Filled.INSTANCE); break;
            default: vector = androidx.compose.material.icons.filled.DoneKt.getDone(Icons.Filled.INSTANCE); break;
        }
        J.n0_2.a(vector, label, null, 0L, c, 0, 12);
    }

    /** Skips when the changed bits under mask say nothing changed and the composer may skip; else draws. */
    private Object content(Object composer, Object changed, int mask, int unchanged) {
        M.p_2 c = (M.p_2) composer;
        // Worked check for d's mask 17 and value 16: changed 16 gives 16 & 17 = 16, so drawing is
        // skipped and c.P() is called when c.B() is also true. Changed 0 or 17 never matches and
        // always draws.
        if ((((Number) changed).intValue() & mask) == unchanged && c.B()) {
            c.P();
        } else {
            draw(c);
        }
        return K1.p_2.a;
    }

    /** This label as a text field's label (composer, changed); the constants are Button contents (scope, composer, changed). */
    public final kotlin.jvm.functions.Function2<Object, Object, Object> asLabel() {
        // Checks mask 3 against 2 instead of d's 17 against 16. For example, changed 2 gives 2 & 3
        // = 2 and may skip, while changed 0 always draws.
        return (composer, changed) -> content(composer, changed, 3, 2);
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        // The scope argument is ignored, so the drawing is the same whatever receiver the button
        // passes.
        return content(composer, changed, 17, 16);
    }
}

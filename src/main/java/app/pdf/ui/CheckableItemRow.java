/*
 * Renders one row of a checkable list for the index it is given. It takes the pair at that index
 * from items and marks the row checked when the pair's b string is in the set held by
 * selectedState. The row is drawn by UiComponents.OptionRow, with a ToggleSelectionAction as its
 * click action. That action is cached and rebuilt only when a composer comparison on multiSelect,
 * selectedState, the key or onToggle returns true.
 */
package app.pdf.ui;

import app.ui.UiComponents;

import java.util.List;
import java.util.Set;

public final class CheckableItemRow extends Y1.k_2 implements X1.g_2 {

    public final boolean multiSelect;
    /**
     * Declared as Object but filled from the List constructor argument, and cast back to List on
     * every call.
     */
    public final Object items;
    public final M.c0_2 selectedState;
    public final X1.c_2 onToggle;

    public CheckableItemRow(List items, boolean multiSelect, M.c0_2 selectedState, X1.c_2 onToggle) {
        super(4);
        this.items = items;
        this.multiSelect = multiSelect;
        this.selectedState = selectedState;
        this.onToggle = onToggle;
    }

    @Override
    public final Object c(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        u.c_2 itemScope = (u.c_2) scopeArg;
        int itemIndex = ((Number) indexArg).intValue();
        M.p_2 composer = (M.p_2) composerArg;
        int i = ((Number) changedArg).intValue();
        if ((i & 6) == 0) {
            i |= composer.f(itemScope) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= composer.d(itemIndex) ? 32 : 16;
        }
        // Skips the item when nothing changed and the composer allows skipping
        if ((i & 147) != 146 || !composer.B()) {
            K1.h_2 pair = (K1.h_2) ((List) this.items).get(itemIndex);
            composer.U(938818147);
            // The pair's b is the key looked up in the selected set and handed to the toggle
            // action; its i is the label shown.
            String str = (String) pair.b;
            boolean checked = ((Set) this.selectedState.getValue()).contains(str);
            composer.U(-246808782);
            boolean changed = composer.g(this.multiSelect) | composer.f(this.selectedState) | composer.f(str) | composer.f(this.onToggle);
            Object action = composer.K();
            if (changed || action == M.l_2.a) {
                action = new ToggleSelectionAction(
                    this.multiSelect,
                    str,
                    this.onToggle,
                    this.selectedState
                );
                composer.e0(action);
            }
            // Closes the group opened by composer.U(-246808782) whether or not the action was
            // rebuilt.
            composer.p(false);
            UiComponents.OptionRow(
                (String) pair.i,
                checked,
                this.multiSelect,
                (kotlin.jvm.functions.Function0) action,
                composer,
                0
            );
            composer.p(false);
        } else {
            composer.P();
        }
        return K1.p_2.a;
    }
}

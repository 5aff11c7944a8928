/*
 * Handles a tap on one option key: in multi-select mode it toggles the key within a shared set of
 * keys, otherwise it reports the key to a single-choice callback.
 */
package app.pdf.ui;

import java.util.Set;

public final class ToggleSelectionAction implements X1.a_2 {
    public final boolean multiSelect;
    public final String optionKey;
    public final X1.c_2 onSelect;
    public final M.c0_2 selectionState;

    public ToggleSelectionAction(boolean multiSelect, String optionKey, X1.c_2 onSelect, M.c0_2 selectionState) {
        this.multiSelect = multiSelect;
        this.optionKey = optionKey;
        this.onSelect = onSelect;
        this.selectionState = selectionState;
    }

    @Override
    public final Object a() {
        boolean multiSelect = this.multiSelect;
        String key = this.optionKey;
        if (multiSelect) {
            M.c0_2 selectionState = this.selectionState;
            Set selection = (Set) selectionState.getValue();
            // A new set is written through setValue: L1.D_2.V is applied when the key is already
            // present and L1.D_2.W when it is absent. onSelect is not called in this mode.
            selectionState.setValue(selection.contains(key) ? L1.D_2.V((Set) selectionState.getValue(), key) : L1.D_2.W((Set) selectionState.getValue(), key));
        } else {
            this.onSelect.e(key);
        }
        return K1.p_2.a;
    }
}

package app.pdf.ui;

import java.util.Set;

public final class ToggleSelectionAction implements X1.a_2 {
    public final boolean enabled;
    public final String itemId;
    public final X1.c_2 onRemove;
    public final M.c0_2 selectionState;

    public ToggleSelectionAction(boolean enabled, String itemId, X1.c_2 onRemove, M.c0_2 selectionState) {
        this.enabled = enabled;
        this.itemId = itemId;
        this.onRemove = onRemove;
        this.selectionState = selectionState;
    }

    @Override
    public final Object a() {
        boolean enabled = this.enabled;
        String path = this.itemId;
        if (enabled) {
            M.c0_2 selectionState = this.selectionState;
            Set selection = (Set) selectionState.getValue();
            selectionState.setValue(selection.contains(path) ? L1.D_2.V((Set) selectionState.getValue(), path) : L1.D_2.W((Set) selectionState.getValue(), path));
        } else {
            this.onRemove.e(path);
        }
        return K1.p_2.a;
    }
}

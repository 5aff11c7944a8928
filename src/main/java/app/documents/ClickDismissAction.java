package app.documents;

import app.ui.UiComponents;

public final class ClickDismissAction implements X1.Action0 {
    public final boolean setFlag;
    public final X1.Action0 action;
    public final M.MutableState state;

    public ClickDismissAction(boolean setFlag, X1.Action0 action, M.MutableState state) {
        this.setFlag = setFlag;
        this.action = action;
        this.state = state;
    }

    @Override // X1.Action0
    public final Object invoke() {
        // Each click has exactly one effect. With setFlag the state becomes true and action never
        // runs; otherwise only action runs.
        if (this.setFlag) {
            UiComponents.setBoolean(this.state, true);
        } else {
            this.action.invoke();
        }
        return K1.Unit.INSTANCE;
    }
}

/*
 * A no-argument callback with one of two behaviours, chosen at construction: when setFlag is true,
 * invoking it sets the given boolean state to true; otherwise it runs the wrapped action. Either
 * way it returns the Unit instance.
 */
package app.documents;

import app.ui.UiComponents;

public final class ClickDismissAction implements kotlin.jvm.functions.Function0 {
    public final boolean setFlag;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.runtime.MutableState state;

    public ClickDismissAction(boolean setFlag, kotlin.jvm.functions.Function0 action, androidx.compose.runtime.MutableState state) {
        this.setFlag = setFlag;
        this.action = action;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only one path runs per call. With setFlag true, action is never touched, so it is never
        // invoked there even if it is null.
        if (this.setFlag) {
            UiComponents.setBoolean(this.state, true);
        } else {
            this.action.invoke();
        }
        return K1.Unit.INSTANCE;
    }
}

/*
 * Zero-argument callback that writes the captured ItemKind into the captured MutableState; every
 * kind value leads to the same assignment.
 */
package app.signature;

import androidx.compose.runtime.MutableState;

import X1.Function0;

import app.stamp.ItemKind;

import K1.Unit;

public final class SetValueAction implements Function0 {
    public final int kind;
    public final MutableState state;
    public final ItemKind value;

    public SetValueAction(ItemKind value, MutableState state, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.value = value;
                this.state = state;
                return;
            default:
                this.value = value;
                this.state = state;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Setting a MutableState makes Compose recompose the scopes that read it, so
                // readers of this state pick up the new ItemKind.
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Click action that stores a captured stamp into a state holder. Both kind branches do the same
 * thing, so kind does not change the effect, and a null stamp is stored as null.
 */
package app.signature;

import androidx.compose.runtime.MutableState;

import app.stamp.Stamp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
    public final int kind;
    public final Stamp value;
    public final MutableState state;

    public StateSetter(Stamp value, MutableState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}

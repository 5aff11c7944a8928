/*
 * Each call returns M.d_2.J(0) when enabled is true and M.d_2.J(3) otherwise.
 */
package app.pdf2;

import kotlin.jvm.functions.Function0;

public final class FlagProvider implements Function0 {
    public final boolean enabled;

    public FlagProvider(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        return M.d_2.J(this.enabled ? 0 : 3);
    }
}

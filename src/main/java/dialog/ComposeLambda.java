/*
 * Dispatches by kind to AboutContent, AboutIcon or V.a_2.h, always with the low bit of flags set,
 * so flags 6 becomes 7, and returns K1.p_2.a.
 */
package dialog;

import X1.e_2;
import about.AboutContentKt;

public final class ComposeLambda implements e_2 {

    public final int kind;
    public final int flags;

    /**
     * The constructor takes flags first and kind second, the reverse of the field order.
     */
    public ComposeLambda(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedParam) {
        int kind = this.kind;
        M.p_2 c = (M.p_2) composer;
        Integer ci = (Integer) changedParam;
        switch (kind) {
            case 0: {
                // This throws NullPointerException when changedParam is null, and its value is
                // otherwise unused.
                ci.getClass();
                AboutContentKt.AboutContent(M.d_2.V(flags | 1), c);
                return K1.p_2.a;
            }
            case 1: {
                ci.intValue();
                AboutContentKt.AboutIcon(M.d_2.V(flags | 1), c);
                return K1.p_2.a;
            }
            default: {
                ci.getClass();
                V.a_2.h(M.d_2.V(flags | 1), c);
                return K1.p_2.a;
            }
        }
    }
}

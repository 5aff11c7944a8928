/*
 * Calls one of three composables again with the captured string, chosen by $r8$classId: id 0 calls
 * PageLabel, id 1 calls showLabel, and any other id calls SendScreenKt.Title. The composer and an
 * integer come in through invoke. Before each call, the stored $$changed value is ORed with 1 and
 * passed through M.d_2.V.
 */
package app.scan;

import app.scan.ui.AppIconsKt;
import send.SendScreenKt;

public final class IconButtonContent implements X1.e_2 {
    public final int $$changed;
    public final int $r8$classId;
    public final String limit;

    public IconButtonContent(String str, int changed, int classId) {
        this.$r8$classId = classId;
        this.limit = str;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        M.p_2 composer = (M.p_2) obj;
        Integer integer = (Integer) obj2;
        K1.p_2 unit = K1.p_2.a;
        switch (classId) {
            case 0: {
                // Ids 0 and 1 unbox the integer, while the other ids call getClass on it. Either
                // way a null argument throws, and the value is otherwise ignored.
                integer.intValue();
                int updatedFlags = M.d_2.V(this.$$changed | 1);
                AppIconsKt.PageLabel(this.limit, composer, updatedFlags);
                return unit;
            }
            case 1: {
                integer.intValue();
                int updatedFlags = M.d_2.V(this.$$changed | 1);
                AppIconsKt.showLabel(this.limit, composer, updatedFlags);
                return unit;
            }
            case 2: {
                integer.getClass();
                int updatedFlags = M.d_2.V(this.$$changed | 1);
                SendScreenKt.Title(this.limit, composer, updatedFlags);
                return unit;
            }
            // This body is the same as id 2, so id 2 and every higher id produce the same call.
            default: {
                integer.getClass();
                int updatedFlags = M.d_2.V(this.$$changed | 1);
                SendScreenKt.Title(this.limit, composer, updatedFlags);
                return unit;
            }
        }
    }
}

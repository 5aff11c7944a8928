/*
 * Draws the delete control for one scan page. It hands M0_2.g a DeleteScanAction kept in the
 * composer's slot, so the action is not rebuilt on every pass.
 */
package app.scan;

import J.M0_2;
import K1.Unit;
import M.c0_2;
import M.l_2;
import M.p_2;
import X1.Function0;
import X1.Function2;

public final class ScanListContent implements Function2 {
    public final ScanViewModel $controller;
    public final long $itemId;
    public final c0_2 $deletePageId$delegate;

    public ScanListContent(ScanViewModel scanViewModel, long j, c0_2 mutableState2) {
        this.$controller = scanViewModel;
        this.$itemId = j;
        this.$deletePageId$delegate = mutableState2;
    }

    @Override // X1.Function2
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // With mask 3 the body is skipped only when the flags give 2 and composer.B() is true;
        // flags of 3, for example, always draw.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            composer.U(211812066);
            ScanViewModel scanViewModel = this.$controller;
            // The key covers only the controller and the item id. $deletePageId$delegate is not
            // part of it, so a new state object with the same controller and id keeps the earlier
            // action.
            boolean zH = composer.h(scanViewModel) | composer.e(this.$itemId);
            Object objK = composer.K();
            // Reuse the remembered delete action unless its inputs changed
            if (zH || objK == l_2.a) {
                objK = new DeleteScanAction(scanViewModel, this.$itemId, this.$deletePageId$delegate);
                composer.e0(objK);
            }
            composer.p(false);
            M0_2.g((Function0) objK, null, false, null, null, null, null, null, null, ComposeButtons.lambdaTen, composer, 805306368, 510);
        } else {
            composer.P();
        }
        return Unit.a;
    }
}

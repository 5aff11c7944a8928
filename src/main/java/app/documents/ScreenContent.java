/*
 * Draws either a found document's name as text or its kind badge, chosen by variant; it draws
 * nothing when the low two bits of obj2 are 2 and composer.B() returns true.
 */
package app.documents;

public final class ScreenContent implements X1.Function2 {
    public final FoundDoc doc;
    public final int variant;

    public ScreenContent(FoundDoc foundDoc, int variant) {
        this.variant = variant;
        this.doc = foundDoc;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            switch (this.variant) {
                case 0:
                    J.P2_2.b(this.doc.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 0, 3120, 120830);
                    break;
                default:
                    app.documents2.DocumentUtils.FileKindBadge(this.doc.kind, composer, 0);
                    break;
            }
        }
        return K1.Unit.a;
    }
}

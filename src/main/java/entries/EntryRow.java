package entries;

import J.P2_2;
import app.pdf2.OpenAction;

/**
 * Composable content of one row of the tools list (SheetContentLambda 1): kind 0 the tool's title,
 * kind 1 its subtitle, any other kind its icon.
 */
public final class EntryRow implements X1.e_2 {
    public final OpenAction entry;
    public final int kind;

    public EntryRow(OpenAction entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        M.p_2 composer = (M.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else if (kind == 0) {
            P2_2.b(entry.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else if (kind == 1) {
            P2_2.b(entry.subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            J.n0_2.a(app.scan.ui.BitmapUtils.pdfIcon(), null, null, 0L, composer, 48, 12);
        }
        return K1.p_2.a;
    }
}

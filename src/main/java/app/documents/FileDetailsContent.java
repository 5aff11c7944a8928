/*
 * Draws either a one-line details caption or a leading icon for a file item, chosen by variant;
 * the caption is built only for non-folder items, and the icon is a folder icon or a kind badge
 * depending on item.b().
 */
package app.documents;

public final class FileDetailsContent implements X1.Function2 {
    public final app.model.DocumentKind kind;
    public final int variant;
    public final j1.a_2 item;

    public FileDetailsContent(j1.a_2 fileItem, app.model.DocumentKind documentKind, int variant) {
        this.variant = variant;
        this.item = fileItem;
        this.kind = documentKind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        // The skip test runs once before the switch, so neither variant draws when it holds.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return K1.Unit.a;
        }
        switch (this.variant) {
            case 0:
                if (!this.item.b()) {
                    // Size and date both come from T3.c_2.K with the "_size" and "last_modified"
                    // keys, and the date uses a short-month Russian pattern; when item.b() is true
                    // no caption is drawn.
                    String str = this.kind.label + " · " + app.documents3.DocumentHelper.formatFileSize(T3.c_2.K(this.item.a, this.item.b, "_size")) + " · " + new java.text.SimpleDateFormat("d MMM yyyy", new java.util.Locale("ru")).format(new java.util.Date(T3.c_2.K(this.item.a, this.item.b, "last_modified")));
                    J.P2_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return K1.Unit.a;
            default:
                if (this.item.b()) {
                    // Each branch opens with its own fixed key, and both share the
                    // composer.p(false) after the if.
                    composer.U(-993115658);
                    J.n0_2.a(app.ui.UiComponents.getFolderIcon(), null, null, ((J.T_2) composer.k(J.V_2.a)).a, composer, 48, 4);
                } else {
                    composer.U(-993113188);
                    app.documents2.DocumentUtils.FileKindBadge(this.kind, composer, 0);
                }
                composer.p(false);
                return K1.Unit.a;
        }
    }
}

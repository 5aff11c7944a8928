/*
 * Draws one part of an ImportedFile entry, chosen by kind: 0 passes info.name to P2_2.b, 1 passes
 * a formatted size, and every other value shows an icon badge through
 * PdfToolsScreens.showIconBadge. Each branch only calls P() when the low two bits of changedArg
 * equal 2 and composer.B() returns true.
 */
package app.pdf2;

import app.documents3.DocumentHelper;
import app.scan.ui.BitmapUtils;

import J.P2_2;

public final class PageInfoContent implements X1.e_2 {
    public final int kind;
    public final ImportedFile info;

    public PageInfoContent(ImportedFile info, int kind) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        M.p_2 composer;
        String fileSize;
        switch (this.kind) {
            case 0:
                composer = (M.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b(info.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 0, 3120, 120830);
                }
                return K1.p_2.a;
            case 1:
                composer = (M.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The size comes from info.local.length() on each pass through this branch,
                    // not from a value kept in the entry.
                    fileSize = DocumentHelper.formatFileSize(info.local.length());
                    P2_2.b(fileSize, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return K1.p_2.a;
            default:
                composer = (M.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The PDF icon is used only when Y1.j_2.a accepts info.mime against
                    // "application/pdf"; otherwise BitmapUtils.fileIcon() is shown.
                    PdfToolsScreens.showIconBadge((l0.e_2) (Object) (Y1.j_2.a(info.mime, "application/pdf") ? BitmapUtils.pdfIcon() : BitmapUtils.fileIcon()), composer, 0);
                }
                return K1.p_2.a;
        }
    }
}

/*
 * Renders one small piece of dialog content, chosen by an integer kind. Each of the thirteen
 * branches casts the stored data to its own type and takes a label, name, count or bitmap from it.
 * It then draws that through P2_2.b, or through T3.c_2.g for the bitmap. invoke receives the
 * composer as its first argument and a Number of flags as its second. Every branch first checks
 * those flags and calls composer.P() instead of drawing when they allow it. The fields are final,
 * so one instance always draws the same branch with the same data.
 */
package app.documents;

import J.P2_2;

import app.documents2.DocumentUtils;
import app.model.DocumentKind;
import app.model.PdfDocumentSource;
import app.pdf.ui.PageMetrics;
import app.pdf.ui.PdfViewer;
import app.rtf.StringConcat;
import app.scan.ScanViewModel;
import app.scan.ui.AppIconsKt;
import app.signature.Corner;
import app.stamp.Stamp;
import app.update.UpdateInfo;
import detect.PdfOptions;

import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0–11 falls into the default branch.
     */
    public final int kind;
    /**
     * Must be of the type the chosen branch casts to, otherwise invoke throws ClassCastException:
     * for example, kind 3 needs a Uri and kind 10 a Bitmap.
     */
    public final Object data;

    public DialogContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        switch (kind) {
            case 0: {
                M.p_2 composer = (M.p_2) p;
                // The flags are masked with 3. Drawing is replaced by composer.P() only when the
                // result is exactly 2 and composer.B() is true, so flags of 0, 1 or 3 always draw.
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b(((DocumentKind) data).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                M.p_2 composer = (M.p_2) p;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b(((FileSource) data).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                M.p_2 composer = (M.p_2) p;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    String name = ((j1.a_2) data).a();
                    // A null name is shown as an empty string. This branch and branch 4 pass 2, 2,
                    // 3120 and 120830 where the plain text branches pass 0, 0, 0 and 131070. An
                    // edit to one group of calls therefore does not carry over to the other.
                    P2_2.b(name == null ? "" : name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                            null, null, composer, 0, 3120, 120830);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                M.p_2 composer = (M.p_2) p;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b(DocumentUtils.getTreeDisplayName((Uri) data), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                M.p_2 composer = (M.p_2) p;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b(((PdfDocumentSource) data).name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                            null, null, composer, 0, 3120, 120830);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                M.p_2 composer = (M.p_2) p;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The number is the size of session.pageSizes, so a viewer whose session holds
                    // 12 page sizes puts 12 between the two fixed pieces of text.
                    P2_2.b(StringConcat.concatInt("PDF, ", ((PdfViewer) data).session.pageSizes.size(), " стр."), null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                M.p_2 composer = (M.p_2) p;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The label depends only on whether annotation is null: null gives "Текст",
                    // any annotation gives "Изменить текст".
                    P2_2.b(((PageMetrics) data).annotation == null ? "Текст" : "Изменить текст", null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                M.p_2 composer = (M.p_2) p;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b(((PdfOptions) data).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                M.p_2 composer = (M.p_2) p;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The count shown is what AppIconsKt.formatPageCount makes of the size of
                    // items, not the raw size.
                    P2_2.b(StringConcat.concat("Страницы (", AppIconsKt.formatPageCount(((ScanViewModel) data).items.size()),
                            ") не сохранены в PDF и будут удалены."), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                M.p_2 composer = (M.p_2) p;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b(((Corner) data).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                M.p_2 composer = (M.p_2) p;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This is the only branch that draws an image rather than text. The Bitmap is
                    // wrapped in f0.g_2 and passed along with a value built from
                    // androidx.compose.foundation.layout.c_2.a and 8.
                    T3.c_2.g(new f0.g_2((Bitmap) data), null,
                            androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 8),
                            u0.j_2.b, composer, 25008);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                M.p_2 composer = (M.p_2) p;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b(((Stamp) data).name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Reached for every kind not listed above, negative ones included, so data must then
            // be an UpdateInfo.
            default: {
                M.p_2 composer = (M.p_2) p;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b(StringConcat.concat("Версия ", ((UpdateInfo) data).version, " доступна на сайте ДОКСФЕРА."),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Supplies small composable pieces of toolbar and dialog content, such as icons, labels and hint
 * texts, as Compose lambdas that take a composer and a change bitmask. The 21 shared instances
 * differ only in kind. invoke switches on kind to emit one Icon or Text, after an early return
 * when the mask and the composer allow skipping. The list icon for kind 4 is built from path
 * commands on first use and stored through UiComponents, so later calls reuse it.
 */
package app.pdf.ui;

import app.compose2.Icon;
import app.compose2.Text;
import app.docutils.DocumentUtils;
import app.documents2.DocumentIcons;
import app.graphics.ColorConstants;
import app.graphics.SolidColor;
import app.modifier.ModifierCompanion;
import app.runtime.ComposerImpl;
import app.runtime.PathBuilder;
import app.scan.ui.AppIconsKt;
import app.scan.ui.BitmapUtils;
import app.ui.UiComponents;
import app.vector.ColorSpec;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The class holds no state besides kind, so one instance per kind can be shared by every call
 * site.
 */
public final class PdfToolbarLambda implements Function2 {

    /**
     * Kinds 0 to 20 cover all of the switch. Kind 20 reaches the default branch, as any other
     * value would.
     */
    public static final PdfToolbarLambda closeSearchIcon = new PdfToolbarLambda(0);
    public static final PdfToolbarLambda findInDocumentHint = new PdfToolbarLambda(1);
    public static final PdfToolbarLambda back2 = new PdfToolbarLambda(2);
    public static final PdfToolbarLambda next3 = new PdfToolbarLambda(3);
    public static final PdfToolbarLambda contentsIcon = new PdfToolbarLambda(4);
    public static final PdfToolbarLambda stampTextHint = new PdfToolbarLambda(5);
    public static final PdfToolbarLambda dateLabel = new PdfToolbarLambda(6);
    public static final PdfToolbarLambda trueCopyLabel = new PdfToolbarLambda(7);
    public static final PdfToolbarLambda approvedLabel = new PdfToolbarLambda(8);
    public static final PdfToolbarLambda goToPageTitle = new PdfToolbarLambda(9);
    public static final PdfToolbarLambda closeIcon = new PdfToolbarLambda(10);
    public static final PdfToolbarLambda searchIcon = new PdfToolbarLambda(11);
    public static final PdfToolbarLambda rotateIcon = new PdfToolbarLambda(12);
    public static final PdfToolbarLambda applyToOtherPagesLabel = new PdfToolbarLambda(13);
    public static final PdfToolbarLambda pageRangeHint = new PdfToolbarLambda(14);
    public static final PdfToolbarLambda openLabel = new PdfToolbarLambda(15);
    public static final PdfToolbarLambda folderIcon = new PdfToolbarLambda(16);
    public static final PdfToolbarLambda documentsFolderLabel = new PdfToolbarLambda(17);
    public static final PdfToolbarLambda folderOpenIcon = new PdfToolbarLambda(18);
    public static final PdfToolbarLambda sendLabel = new PdfToolbarLambda(19);
    public static final PdfToolbarLambda shareIcon = new PdfToolbarLambda(20);
    // selects which piece of content this lambda draws
    public final int kind;

    /**
     * There is no range check. A kind outside 0 to 19 draws the share icon of the default case.
     */
    public PdfToolbarLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // This cast is unchecked, so the first argument must be a ComposerImpl.
        ComposerImpl composer = (ComposerImpl) obj;
        // Only bits 0 and 1 of this mask are read.
        int intValue = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        // Cases 0 to 19 are explicit. Each case returns from inside itself, so none falls through
        // to the next.
        switch (this.kind) {
            case 0:
                // Skipping needs bit 0 clear and bit 1 set. Masks of 2 or 6 give 2 and may skip,
                // while 3 gives 3 and 0 gives 0, and both of those draw the content. The composer
                // must also report that it is skipping. Every case repeats this check.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Kind 10 draws the same close icon with a different content description.
                Icon.Icon(DocumentIcons.getCloseIcon(), "Закрыть поиск", null, 0L, composer, 48, 12);
                return unit;
            case 1:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // All Text cases pass identical arguments apart from the string, including the
                // trailing masks 6, 0 and 131070.
                Text.Text("Найти в документе", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            case 2:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                // The up-arrow icon is used for this case.
                Icon.Icon(AppIconsKt.getKeyboardArrowUp(), "Назад", null, 0L, composer, 48, 12);
                return unit;
            case 3:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                // Icon cases without a third argument all end with the masks 48 and 12.
                Icon.Icon(BitmapUtils.getNextIcon(), "Дальше", null, 0L, composer, 48, 12);
                return unit;
            case 4:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                // the list icon is built once and cached
                ImageVector imageVector = (ImageVector) UiComponents.getFirstIconCache();
                // The cache is read on every call. Only a null result triggers the build, and
                // nothing in this class clears the cache.
                if (imageVector == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.List", true);
                    int i = ColorSpec.DefaultColorSpace;
                    SolidColor solidColor = new SolidColor(ColorConstants.Black);
                    PathBuilder pathBuilder = new PathBuilder(1);
                    // Each group of commands traces one square. From (3,13), +2 in x reaches
                    // (5,13), −2 in y reaches (5,11), a line goes to (3,11), and +2 in y returns
                    // to the start. The result is a 2×2 square.
                    pathBuilder.moveTo(3.0f, 13.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.lineTo(3.0f, 11.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.close();
                    // This is the same 2×2 square shifted down by 4, spanning y 15 to 17.
                    pathBuilder.moveTo(3.0f, 17.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.lineTo(3.0f, 15.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.close();
                    // This is the top square, spanning y 7 to 9. It is traced with absolute lines
                    // instead of one relative vertical step.
                    pathBuilder.moveTo(3.0f, 9.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.lineTo(5.0f, 7.0f);
                    pathBuilder.lineTo(3.0f, 7.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.close();
                    // Each bar starts at x 7 and runs 14 units to x 21. It is two units tall and
                    // level with its square.
                    pathBuilder.moveTo(7.0f, 13.0f);
                    pathBuilder.horizontalLineToRelative(14.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.lineTo(7.0f, 11.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(7.0f, 17.0f);
                    pathBuilder.horizontalLineToRelative(14.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.lineTo(7.0f, 15.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.close();
                    // The top bar is traced in the opposite direction: down first, then right,
                    // then up, then back to the start.
                    pathBuilder.moveTo(7.0f, 7.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(14.0f);
                    pathBuilder.lineTo(21.0f, 7.0f);
                    pathBuilder.lineTo(7.0f, 7.0f);
                    pathBuilder.close();
                    // All six closed subpaths go into one path filled with the solid black created
                    // above.
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                    // The assignment inside the call stores the built vector both locally and in
                    // the cache. This call and later calls therefore draw the same object.
                    UiComponents.setFirstIconCache(imageVector = imageVectorBuilder.build());
                }
                Icon.Icon(imageVector, "Оглавление", null, 0L, composer, 48, 12);
                return unit;
            case 5:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return unit;
                    }
                }
                // This hint shows a sample stamp text. Kind 8 draws the same word as a label on
                // its own.
                Text.Text("Например: Согласовано", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            case 6:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return unit;
                    }
                }
                Text.Text("Дата", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            case 7:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return unit;
                    }
                }
                Text.Text("Копия верна", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            case 8:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) composer;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return unit;
                    }
                }
                Text.Text("Согласовано", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            case 9:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl10 = (ComposerImpl) composer;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return unit;
                    }
                }
                Text.Text("Перейти к странице", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            case 10:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl11 = (ComposerImpl) composer;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return unit;
                    }
                }
                Icon.Icon(DocumentIcons.getCloseIcon(), "Закрыть", null, 0L, composer, 48, 12);
                return unit;
            case 11:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl12 = (ComposerImpl) composer;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return unit;
                    }
                }
                Icon.Icon(BitmapUtils.getSearchIcon(), "Поиск", null, 0L, composer, 48, 12);
                return unit;
            case 12:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) composer;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return unit;
                    }
                }
                // This is the only case that supplies the third argument. Its last mask drops from
                // 12 to 8, clearing bit 2, and its first mask grows from 48 to 432.
                Icon.Icon(BitmapUtils.getRotateIcon(), "Повернуть", androidx.compose.foundation.layout.c_2.k(ModifierCompanion.INSTANCE, 18), 0L, composer, 432, 8);
                return unit;
            case 13:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl14 = (ComposerImpl) composer;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return unit;
                    }
                }
                Text.Text("Поставить на другие страницы", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            case 14:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl15 = (ComposerImpl) composer;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return unit;
                    }
                }
                // The hint shows the range syntax by example: a single page, closed ranges, and an
                // open-ended range with nothing after the dash.
                Text.Text("Например: 1-3, 5, 8-", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            case 15:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl16 = (ComposerImpl) composer;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return unit;
                    }
                }
                Text.Text("Открыть", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            case 16:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl17 = (ComposerImpl) composer;
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return unit;
                    }
                }
                // Kinds 16 and 18 and the default case pass null as the description. Every other
                // icon case passes a string.
                Icon.Icon(BitmapUtils.getFolderIcon(), null, null, 0L, composer, 48, 12);
                return unit;
            case 17:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl18 = (ComposerImpl) composer;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return unit;
                    }
                }
                // The folder named in this label is a literal string. It is not derived from any
                // path.
                Text.Text("В папку «Документы/Докыч»", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            case 18:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl19 = (ComposerImpl) composer;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return unit;
                    }
                }
                Icon.Icon(DocumentUtils.folderOpenIcon(), null, null, 0L, composer, 48, 12);
                return unit;
            case 19:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl20 = (ComposerImpl) composer;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return unit;
                    }
                }
                Text.Text("Отправить…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            // Reached by kind 20 and by any unlisted kind.
            default:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl21 = (ComposerImpl) composer;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return unit;
                    }
                }
                Icon.Icon(AppIconsKt.getShare(), null, null, 0L, composer, 48, 12);
                return unit;
        }
    }
}

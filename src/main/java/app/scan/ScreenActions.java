/*
 * Supplies the bodies of the scan screens' small composable pieces, icons and text labels, through
 * one Function2 class whose id picks what invoke draws. Nineteen shared constants cover ids 0 to
 * 18, and ComposeButtons and ComposeItems between them wrap every one in a ComposableBlock. Each
 * branch first checks whether Compose may skip it, then either calls Icon.draw with an icon, with
 * or without a content description, or calls DialogKt.showText with a fixed Russian label. Cases 6
 * to 9 build their vector icons on first use and keep them in static fields of other classes, so
 * later draws reuse one ImageVector.
 */
package app.scan;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import app.compose.PathNodeBuilder;
import app.compose2.Icon;
import app.dialogs.DialogKt;
import app.docutils.DocumentUtils;
import app.graphics.ColorConstants;
import app.graphics.SolidColorBrush;
import app.scan.ui.AppIconsKt;
import app.scan.ui.BitmapLoader;
import app.scan.ui.BitmapUtils;
import app.ui.UiComponents;
import app.vector.ColorSpec;
import app.vector.ImageVectorBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * Raw Function2 so an instance can be handed to ComposableBlock as a function of composer and
 * changed flags; both arguments arrive as Object and each branch casts them.
 */
public final class ScreenActions implements Function2 {
    /**
     * Each constant carries a distinct id from 0 to 18, one per branch of invoke, and these shared
     * instances are the ones ComposeButtons and ComposeItems wrap.
     */
    public static final ScreenActions backButton = new ScreenActions(0);
    public static final ScreenActions rotateButton = new ScreenActions(1);
    public static final ScreenActions photoButton = new ScreenActions(2);
    public static final ScreenActions backPageButton = new ScreenActions(3);
    public static final ScreenActions photoPageButton = new ScreenActions(4);
    public static final ScreenActions galleryAddButton = new ScreenActions(5);
    public static final ScreenActions moveLeftButton = new ScreenActions(6);
    public static final ScreenActions cropButton = new ScreenActions(7);
    public static final ScreenActions deleteButton = new ScreenActions(8);
    public static final ScreenActions moveRightButton = new ScreenActions(9);
    public static final ScreenActions autoEdgeHint = new ScreenActions(10);
    public static final ScreenActions savePdfLabel = new ScreenActions(11);
    public static final ScreenActions fileNameLabel = new ScreenActions(12);
    public static final ScreenActions pdfExtensionLabel = new ScreenActions(13);
    public static final ScreenActions cameraIcon = new ScreenActions(14);
    public static final ScreenActions galleryPickHint = new ScreenActions(15);
    public static final ScreenActions multiSelectHint = new ScreenActions(16);
    public static final ScreenActions galleryIconAlt = new ScreenActions(17);
    public static final ScreenActions exitConfirmText = new ScreenActions(18);

    /**
     * Fixed at construction; every id outside 0 to 17 runs the default branch, which is why 18
     * needs no case of its own.
     */
    public final int id;

    public ScreenActions(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only cases 7 and 8 read this, passing it with 20 to build the modifier they hand to
        // Icon.draw.
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws the back arrow with ColorConstants.Unspecified and flags 3120 and
                        // 4, unlike case 3, which draws the same icon and description with 0L and
                        // flags 48 and 12.
                        Icon.draw(DocumentUtils.arrowBackIcon(), "Назад", null, ColorConstants.Unspecified, composer, 3120, 4);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same call shape as case 0 but with the rotate icon from BitmapUtils.
                        Icon.draw(BitmapUtils.getRotateIcon(), "Повернуть", null, ColorConstants.Unspecified, composer,
                                3120, 4);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Every text case passes this same argument list and changes only the
                        // label: nulls and zeros for the rest and trailing values 6, 0 and 131070.
                        DialogKt.showText("Сфотографировать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Cases 3 to 6, 9, 14 and 17 all use 0L with flags 48 and 12; cases 7 and
                        // 8 add a modifier and switch to 432 and 8.
                        Icon.draw(DocumentUtils.arrowBackIcon(), "Назад", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 14 draws the same camera icon with no content description.
                        Icon.draw(AppIconsKt.getPhotoCamera(), "Сфотографировать страницу", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 17 draws this gallery icon with no content description.
                        Icon.draw(BitmapLoader.getGalleryIcon(), "Добавить из галереи", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Null until the first draw of this case builds the icon; after that every
                        // draw reuses the stored vector.
                        ImageVector iconCacheB = DocumentUtils.moveLeftIcon;
                        if (iconCacheB == null) {
                            // The flag is true here and in case 9, false in cases 7 and 8.
                            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowLeft", true);
                            int tint = ColorSpec.DEFAULT;
                            SolidColorBrush fillColor = new SolidColorBrush(ColorConstants.Black);
                            // Room for 32 nodes, though the path adds eight.
                            ArrayList nodes = new ArrayList<>(32);
                            // Traces a left chevron: (15.41,16.59) to (10.83,12), by (4.58,-4.59)
                            // to (15.41,7.41), to (14,6), by (-6,6) to (8,12), by (6,6) to (14,18)
                            // and by (1.41,-1.41) back to the start. Case 9 mirrors each x about
                            // 12, e.g. 24 - 15.41 = 8.59.
                            nodes.add(new PathNode.MoveTo(15.41F, 16.59F));
                            nodes.add(new PathNode.LineTo(10.83F, 12.0F));
                            nodes.add(new PathNode.RelativeLineTo(4.58F, -4.59F));
                            nodes.add(new PathNode.LineTo(14.0F, 6.0F));
                            nodes.add(new PathNode.RelativeLineTo(-6.0F, 6.0F));
                            nodes.add(new PathNode.RelativeLineTo(6.0F, 6.0F));
                            nodes.add(new PathNode.RelativeLineTo(1.41F, -1.41F));
                            nodes.add(PathNode.Close.INSTANCE);
                            // Adds the nodes as one path filled with the black brush; the int 0 is
                            // passed the same way in cases 6 to 9.
                            ImageVectorBuilder.addPath(builder, nodes, 0, fillColor);
                            // One chained assignment writes the built vector to both the shared
                            // field and the local, so the draw below uses the new icon.
                            iconCacheB = DocumentUtils.moveLeftIcon = builder.build();
                        }
                        Icon.draw(iconCacheB, "Переместить левее", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Built once and stored in UiComponents.cropIcon. Any other code that
                        // reads that field gets this shape.
                        ImageVector cropIcon = UiComponents.getIconCacheBeforeDelete();
                        if (cropIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Crop", false);
                            int tint = ColorSpec.DEFAULT;
                            SolidColorBrush fillColor = new SolidColorBrush(ColorConstants.Black);
                            PathNodeBuilder pathBuilder = new PathNodeBuilder(1);
                            // First subpath: (17,15) right 2 to (19,15), up to y 7, a relative
                            // curve ending 2 left and 2 up at (17,5), left to x 9, down 2 to
                            // (9,7), right 8 to (17,7), down 8 to (17,15) and closed.
                            pathBuilder.moveTo(17.0F, 15.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineTo(7.0F);
                            pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            pathBuilder.horizontalLineTo(9.0F);
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.horizontalLineToRelative(8.0F);
                            pathBuilder.verticalLineToRelative(8.0F);
                            pathBuilder.close();
                            // Second subpath: from (7,17) up to (7,1), over to (5,1), down to
                            // (5,5), left to (1,5), down to (1,7), right to (5,7), down 10 to
                            // (5,17), a curve to (7,19), right to (17,19), down to (17,23), right
                            // to (19,23), up to (19,19), right to (23,19), up to (23,17) and back
                            // along y 17 to x 7.
                            pathBuilder.moveTo(7.0F, 17.0F);
                            pathBuilder.verticalLineTo(1.0F);
                            pathBuilder.horizontalLineTo(5.0F);
                            pathBuilder.verticalLineToRelative(4.0F);
                            pathBuilder.horizontalLineTo(1.0F);
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.horizontalLineToRelative(4.0F);
                            pathBuilder.verticalLineToRelative(10.0F);
                            pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            pathBuilder.horizontalLineToRelative(10.0F);
                            pathBuilder.verticalLineToRelative(4.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineToRelative(-4.0F);
                            pathBuilder.horizontalLineToRelative(4.0F);
                            pathBuilder.verticalLineToRelative(-2.0F);
                            pathBuilder.horizontalLineTo(7.0F);
                            pathBuilder.close();
                            // pathBuilder.nodes holds every node added above, both subpaths in
                            // order.
                            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fillColor);
                            cropIcon = builder.build();
                            // Storing here makes the null check above fail on later draws, so the
                            // path is built only once.
                            UiComponents.setIconCacheBeforeDelete(cropIcon);
                        }
                        // Cases 7 and 8 alone pass a modifier, built from the companion and 20,
                        // with flags 432 and 8.
                        Icon.draw(cropIcon, "Изменить",
                                androidx.compose.foundation.layout.c_2.k(modifier, 20), 0L, composer, 432, 8);
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Cached on first draw in the same way as case 6, but in
                        // DocumentUtils.deleteOutlineIcon.
                        ImageVector iconCacheK = DocumentUtils.deleteOutlineIcon;
                        if (iconCacheK == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DeleteOutline", false);
                            int tint = ColorSpec.DEFAULT;
                            SolidColorBrush fillColor = new SolidColorBrush(ColorConstants.Black);
                            PathNodeBuilder pathBuilder = new PathNodeBuilder(1);
                            // Outer outline: from (6,19) a curve to (8,21), right to (16,21), a
                            // curve to (18,19), up to (18,7), left to (6,7) and down 12 to (6,19).
                            pathBuilder.moveTo(6.0F, 19.0F);
                            pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            pathBuilder.horizontalLineToRelative(8.0F);
                            pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            pathBuilder.lineTo(18.0F, 7.0F);
                            pathBuilder.lineTo(6.0F, 7.0F);
                            pathBuilder.verticalLineToRelative(12.0F);
                            pathBuilder.close();
                            // Second subpath: the 8 by 10 rectangle from (8,9) to (16,19).
                            pathBuilder.moveTo(8.0F, 9.0F);
                            pathBuilder.horizontalLineToRelative(8.0F);
                            pathBuilder.verticalLineToRelative(10.0F);
                            pathBuilder.lineTo(8.0F, 19.0F);
                            pathBuilder.lineTo(8.0F, 9.0F);
                            pathBuilder.close();
                            // Third subpath: from (15.5,4) to (14.5,3), left 5 to (9.5,3), to
                            // (8.5,4), left to (5,4), down to (5,6), right 14 to (19,6), up to
                            // (19,4) and closed.
                            pathBuilder.moveTo(15.5F, 4.0F);
                            pathBuilder.lineToRelative(-1.0F, -1.0F);
                            pathBuilder.horizontalLineToRelative(-5.0F);
                            pathBuilder.lineToRelative(-1.0F, 1.0F);
                            pathBuilder.lineTo(5.0F, 4.0F);
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.horizontalLineToRelative(14.0F);
                            pathBuilder.lineTo(19.0F, 4.0F);
                            pathBuilder.close();
                            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fillColor);
                            iconCacheK = DocumentUtils.deleteOutlineIcon = builder.build();
                        }
                        Icon.draw(iconCacheK, "Удалить",
                                androidx.compose.foundation.layout.c_2.k(modifier, 20), 0L, composer, 432, 8);
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Fully qualified, this reads app.documents2.DocumentUtils, a different
                        // class from the imported app.docutils.DocumentUtils used in cases 0, 3, 6
                        // and 8.
                        ImageVector iconCache1 = app.documents2.DocumentUtils.getIconCache1();
                        if (iconCache1 == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", true);
                            int tint = ColorSpec.DEFAULT;
                            SolidColorBrush fillColor = new SolidColorBrush(ColorConstants.Black);
                            ArrayList nodes = new ArrayList<>(32);
                            // Right chevron mirroring case 6: (8.59,16.59) to (13.17,12), to
                            // (8.59,7.41), to (10,6), by (6,6) to (16,12), by (-6,6) to (10,18)
                            // and by (-1.41,-1.41) back to the start.
                            nodes.add(new PathNode.MoveTo(8.59F, 16.59F));
                            nodes.add(new PathNode.LineTo(13.17F, 12.0F));
                            nodes.add(new PathNode.LineTo(8.59F, 7.41F));
                            nodes.add(new PathNode.LineTo(10.0F, 6.0F));
                            nodes.add(new PathNode.RelativeLineTo(6.0F, 6.0F));
                            nodes.add(new PathNode.RelativeLineTo(-6.0F, 6.0F));
                            nodes.add(new PathNode.RelativeLineTo(-1.41F, -1.41F));
                            nodes.add(PathNode.Close.INSTANCE);
                            ImageVectorBuilder.addPath(builder, nodes, 0, fillColor);
                            iconCache1 = builder.build();
                            // Stored through a setter rather than by a direct field write as in
                            // cases 6 and 8.
                            app.documents2.DocumentUtils.setIconCache1(iconCache1);
                        }
                        Icon.draw(iconCache1, "Переместить правее", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Text-only hint; the same arguments as case 2 apart from the label.
                        DialogKt.showText("Края листа найдутся автоматически", null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Cases 11 to 13 show the PDF title, the file-name label and the literal
                        // ".pdf" suffix.
                        DialogKt.showText("Сохранить PDF", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        DialogKt.showText("Имя файла", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        DialogKt.showText(".pdf", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same camera icon as case 4 but with a null content description.
                        Icon.draw(AppIconsKt.getPhotoCamera(), null, null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        DialogKt.showText("Выбрать из галереи", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        DialogKt.showText("Можно сразу несколько", null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Icon.draw(BitmapLoader.getGalleryIcon(), null, null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            // Covers id 18 and any id outside 0 to 17 by showing the exit question text.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        DialogKt.showText("Выйти без сохранения?", null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}

/*
 * Supplies five small composable bodies, chosen by variant and switched by one flag. Variant 0
 * draws a restore or delete icon, 1 a progress indicator, 2 a passwords-do-not-match message, 3
 * one of two password hint texts, and any other variant a close or back icon. Each body runs only
 * when the composer is not skipping it; otherwise it calls skipToGroupEnd and returns Unit.
 */
package app.pdf.ui;

import androidx.compose.foundation.layout.c_2;

import graphics.ColorConstants;
import graphics.SolidColor;
import material.DialogKt;
import material.IconKt;
import material.ProgressIndicatorKt;
import runtime.Composer;
import runtime.PathBuilder;
import ui.ModifierCompanion;
import vectorgraphics.ColorSpec;
import androidx.compose.ui.graphics.vector.ImageVector;
import vectorgraphics.ImageVectorBuilder;

/**
 * Small composable contents, chosen by variant.
 */
public final class PageDialogContent implements functions.Function2 {
    /**
     * Chooses between two outcomes inside each variant. For variants 1 and 2, false means nothing
     * is emitted.
     */
    public final boolean $active;
    /**
     * Values 0 to 3 each select one body; any other value falls through to the close-or-back icon.
     */
    public final int variant;

    public PageDialogContent(int i, boolean z) {
        this.variant = i;
        this.$active = z;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) object0;
                // Runs the body unless the changed bits equal 2 and the composer reports skipping,
                // in which case the whole group is skipped.
                if ((((Number) object1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    ImageVector vector2;
                    if (this.$active) {
                        // The vector is built once and cached in a static field, so later
                        // compositions reuse it and do not rebuild the path.
                        vector2 = app.scan.ui.BitmapLoader.restoreFromTrashIcon;
                        if (vector2 == null) {
                            ImageVectorBuilder builder3 = new ImageVectorBuilder("Filled.RestoreFromTrash", false);
                            int fillType = ColorSpec.DEFAULT;
                            SolidColor solidColor2 = new SolidColor(ColorConstants.DEFAULT);
                            PathBuilder pathBuilder3 = new PathBuilder(1);
                            pathBuilder3.moveTo(19.0f, 4.0f);
                            pathBuilder3.horizontalLineRelative(-3.5f);
                            pathBuilder3.lineRelative(-1.0f, -1.0f);
                            pathBuilder3.horizontalLineRelative(-5.0f);
                            pathBuilder3.lineRelative(-1.0f, 1.0f);
                            pathBuilder3.lineTo(5.0f, 4.0f);
                            pathBuilder3.verticalLineRelative(2.0f);
                            pathBuilder3.horizontalLineRelative(14.0f);
                            pathBuilder3.close();
                            pathBuilder3.moveTo(6.0f, 7.0f);
                            pathBuilder3.verticalLineRelative(12.0f);
                            pathBuilder3.curveRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder3.horizontalLineRelative(8.0f);
                            pathBuilder3.curveRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder3.lineTo(18.0f, 7.0f);
                            pathBuilder3.lineTo(6.0f, 7.0f);
                            pathBuilder3.close();
                            pathBuilder3.moveTo(14.0f, 14.0f);
                            pathBuilder3.verticalLineRelative(4.0f);
                            pathBuilder3.horizontalLineRelative(-4.0f);
                            pathBuilder3.verticalLineRelative(-4.0f);
                            pathBuilder3.lineTo(8.0f, 14.0f);
                            pathBuilder3.lineRelative(4.0f, -4.0f);
                            pathBuilder3.lineRelative(4.0f, 4.0f);
                            pathBuilder3.horizontalLineRelative(-2.0f);
                            pathBuilder3.close();
                            // Adds the three closed subpaths as one filled path, then builds and
                            // caches the vector.
                            ImageVectorBuilder.addPath(builder3, pathBuilder3.nodes, 0, solidColor2);
                            vector2 = builder3.build();
                            app.scan.ui.BitmapLoader.restoreFromTrashIcon = vector2;
                        }
                    } else {
                        vector2 = (ImageVector) app.ui.UiComponents.getDeleteIcon();
                    }
                    // The content description matches whichever icon is shown, restore or delete.
                    IconKt.icon(vector2, this.$active ? "Восстановить" : "Удалить", c_2.k(modifier, 18), 0L, composer, 432, 8);
                    return core.Unit.INSTANCE;
                }

                composer.skipToGroupEnd();
                return core.Unit.INSTANCE;

            case 1:
                Composer composer2 = (Composer) object0;
                if ((((Number) object1).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // When inactive, this variant emits nothing and returns Unit, leaving an empty
                    // slot.
                    if (this.$active) {
                        ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
                        ProgressIndicatorKt.progressIndicator(c_2.k(modifier2, 18), 0L, 2, 0L, 0, composer2, 390, 26);
                        return core.Unit.INSTANCE;
                    }
                    return core.Unit.INSTANCE;

                }

                composer2.skipToGroupEnd();
                return core.Unit.INSTANCE;

            case 2:
                Composer composer3 = (Composer) object0;
                if ((((Number) object1).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    if (this.$active) {
                        // Shown only while the flag is set, so the caller decides when the
                        // mismatch message appears.
                        DialogKt.text("Пароли не совпадают", null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null,
                                null, composer3, 6, 0, 131070);
                        return core.Unit.INSTANCE;
                    }
                    return core.Unit.INSTANCE;
                }

                composer3.skipToGroupEnd();
                return core.Unit.INSTANCE;

            case 3:
                Composer composer4 = (Composer) object0;
                if ((((Number) object1).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // The flag picks one of two hints. One says this password must differ from the
                    // opening password. The other says it is needed to lift restrictions later,
                    // and that leaving it empty makes that impossible.
                    DialogKt.text(this.$active ? "Должен отличаться от пароля открытия" : "Нужен, чтобы потом снять ограничения. " + "Если оставить пустым, снять их будет нельзя.", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            null, composer4, 0, 0, 131070);
                    return core.Unit.INSTANCE;
                }

                composer4.skipToGroupEnd();
                return core.Unit.INSTANCE;

            default:
                Composer composer5 = (Composer) object0;
                if ((((Number) object1).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    if (this.$active) {
                        // Each branch sits in its own replace group with a distinct key, so
                        // switching the flag replaces the icon content instead of reusing the
                        // other branch's slots.
                        composer5.startReplaceGroup(-2041295670);
                        ImageVector closeIcon = closing.DocumentUtils.getCloseIcon();
                        String str = "Закрыть";
                        IconKt.icon(closeIcon, str, null, 0L, composer5, 48, 12);
                        // Closes the replace group opened above, and it must close before the
                        // return.
                        composer5.end(false);
                        return core.Unit.INSTANCE;
                    }

                    composer5.startReplaceGroup(-2041294343);
                    ImageVector backIcon = navigation.DocumentUtils.arrowBackIcon();
                    String str2 = "Назад";
                    IconKt.icon(backIcon, str2, null, 0L, composer5, 48, 12);
                    composer5.end(false);
                    return core.Unit.INSTANCE;
                }

                // Same skip path as the other variants, used when nothing changed and the composer
                // is skipping.
                composer5.skipToGroupEnd();
                return core.Unit.INSTANCE;

        }
    }

}

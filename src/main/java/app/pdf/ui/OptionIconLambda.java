/*
 * Draws one piece of a form-field row in Compose for the FormField held in item, with switchId
 * choosing which piece a single invoke draws. Cases 0, 1, 4 and the default show the field label.
 * Case 2 adds a required marker, and case 5 passes a different set of text arguments. Case 3 draws
 * an icon picked from the field's kind. Every case first checks the changed flags so an unchanged,
 * skipping composition keeps its earlier output. Vectors for buttons, check boxes, radios, combos
 * and the fallback are built into static fields the first time they are needed and reused after
 * that.
 */
package app.pdf.ui;

import app.compose2.DialogKt;
import app.compose2.IconKt;
import app.docutils.DocumentUtils;
import app.pdf.FieldType;
import app.pdf.FormField;
import app.pdf.PdfFormFiller;
import app.ui.UiComponents;
import app.scan.ui.AppIconsKt;
import common.IconCache;
import core.Unit;
import functions.Function2;
import graphics.Color;
import graphics.SolidColor;
import runtime.Composer;
import runtime.PathBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;

public final class OptionIconLambda implements Function2 {
    /**
     * Selects the body that invoke runs. Any value outside 0 to 5 falls to the default label
     * branch.
     */
    public final int switchId;
    /**
     * Read on every call, so each draw uses the field's current label, kind, required flag and
     * editableCombo flag.
     */
    public final FormField item;

    public OptionIconLambda(FormField formField, int switchId) {
        this.switchId = switchId;
        this.item = formField;
    }

    /**
     * obj is the Composer and obj2 the changed flags as a Number. Both are cast without checks, so
     * other types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        FormField formField = this.item;
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                // Low two bits equal to 2 mean no input changed. Together with getSkipping, this
                // lets the group be skipped and the earlier output kept. Any other flag value, or
                // a composer that cannot skip, redraws the label.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 0, 1, 4 and the default pass identical arguments, so they draw the
                    // same label text.
                    DialogKt.text(UiComponents.getFieldLabel(formField), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 0, 3120, 120830);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    DialogKt.text(UiComponents.getFieldLabel(formField), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer2, 0, 3120, 120830);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Suffix example: a required label "Name" that isFillable accepts becomes
                    // "Name *", while a required field it rejects stays "Name". Besides the
                    // suffix, this call differs from cases 0, 1 and 4 only by passing 1 where they
                    // pass 2.
                    String fieldLabel = UiComponents.getFieldLabel(formField);
                    // Required fillable fields are marked with an asterisk
                    DialogKt.text(fieldLabel.concat((formField.required && PdfFormFiller.isFillable(formField)) ? " *" : ""), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer3, 0, 3120, 120830);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Branch order matters. SIGNATURE and BUTTON are tested first, then the
                    // editableCombo flag, before any test for TEXT or COMBO. So a COMBO field with
                    // editableCombo set gets the editable-combo icon and never the drop-down
                    // circle. A null kind, or any kind not listed, reaches the checklist fallback.
                    FieldType kind = formField.kind;
                    ImageVector icon;
                    // Icon matching the field kind; vector icons are built once and cached
                    if (kind == FieldType.SIGNATURE) {
                        // The signature icon comes straight from DocumentUtils, with no cache test
                        // in this method.
                        icon = DocumentUtils.signatureIcon();
                    } else if (kind == FieldType.BUTTON) {
                        // A null static means no earlier call has built this vector yet. It is
                        // then built below and stored back, so later BUTTON fields skip the path
                        // work.
                        icon = IconCache.smartButton;
                        if (icon == null) {
                            // Each vector is built the same way: a named builder, a black solid
                            // fill and one PathBuilder whose nodes are added as a single path,
                            // then build().
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SmartButton", false);
                            SolidColor fill = new SolidColor(Color.BLACK);
                            PathBuilder path = new PathBuilder(1);
                            // Absolute commands move to fixed coordinates, while the Relative
                            // variants offset from the current point. For example, from (22,9)
                            // verticalLineToRelative(6) reaches (22,15). Reordering commands would
                            // therefore shift every later relative point. Each close() ends a
                            // subpath before the next moveTo.
                            path.moveTo(22.0f, 9.0f);
                            path.verticalLineToRelative(6.0f);
                            path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                            path.horizontalLineToRelative(-1.0f);
                            path.lineToRelative(0.0f, -2.0f);
                            path.horizontalLineToRelative(1.0f);
                            path.verticalLineTo(9.0f);
                            path.horizontalLineTo(4.0f);
                            path.verticalLineToRelative(6.0f);
                            path.horizontalLineToRelative(6.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineTo(4.0f);
                            path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                            path.verticalLineTo(9.0f);
                            path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                            path.horizontalLineToRelative(16.0f);
                            path.curveTo(21.1f, 7.0f, 22.0f, 7.9f, 22.0f, 9.0f);
                            path.close();
                            // Later subpaths add smaller shapes inside the same path; all of them
                            // share the single fill added below.
                            path.moveTo(14.5f, 19.0f);
                            path.lineToRelative(1.09f, -2.41f);
                            path.lineTo(18.0f, 15.5f);
                            path.lineToRelative(-2.41f, -1.09f);
                            path.lineTo(14.5f, 12.0f);
                            path.lineToRelative(-1.09f, 2.41f);
                            path.lineTo(11.0f, 15.5f);
                            path.lineToRelative(2.41f, 1.09f);
                            path.lineTo(14.5f, 19.0f);
                            path.close();
                            path.moveTo(17.0f, 14.0f);
                            path.lineToRelative(0.62f, -1.38f);
                            path.lineTo(19.0f, 12.0f);
                            path.lineToRelative(-1.38f, -0.62f);
                            path.lineTo(17.0f, 10.0f);
                            path.lineToRelative(-0.62f, 1.38f);
                            path.lineTo(15.0f, 12.0f);
                            path.lineToRelative(1.38f, 0.62f);
                            path.lineTo(17.0f, 14.0f);
                            path.close();
                            path.moveTo(14.5f, 19.0f);
                            path.lineToRelative(1.09f, -2.41f);
                            path.lineTo(18.0f, 15.5f);
                            path.lineToRelative(-2.41f, -1.09f);
                            path.lineTo(14.5f, 12.0f);
                            path.lineToRelative(-1.09f, 2.41f);
                            path.lineTo(11.0f, 15.5f);
                            path.lineToRelative(2.41f, 1.09f);
                            path.lineTo(14.5f, 19.0f);
                            path.close();
                            path.moveTo(17.0f, 14.0f);
                            path.lineToRelative(0.62f, -1.38f);
                            path.lineTo(19.0f, 12.0f);
                            path.lineToRelative(-1.38f, -0.62f);
                            path.lineTo(17.0f, 10.0f);
                            path.lineToRelative(-0.62f, 1.38f);
                            path.lineTo(15.0f, 12.0f);
                            path.lineToRelative(1.38f, 0.62f);
                            path.lineTo(17.0f, 14.0f);
                            path.close();
                            // Adds every subpath as one path with the black fill, then build()
                            // freezes the vector.
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            icon = builder.build();
                            // Stored so the next BUTTON field reuses this exact vector.
                            IconCache.smartButton = icon;
                        }
                    } else if (formField.editableCombo) {
                        // Reached only when the kind is neither SIGNATURE nor BUTTON, whatever the
                        // field's kind is.
                        icon = AppIconsKt.editableComboIcon();
                    } else if (kind == FieldType.TEXT) {
                        icon = AppIconsKt.textFieldIcon();
                    } else if (kind == FieldType.CHECKBOX) {
                        // The check-box cache lives in DocumentUtils rather than IconCache, with
                        // the same null test deciding whether to build.
                        icon = DocumentUtils.checkBox;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CheckBox", false);
                            SolidColor fill = new SolidColor(Color.BLACK);
                            PathBuilder path = new PathBuilder(1);
                            // Outer rounded square first, then the check mark as a second subpath.
                            // For example, from (10,17) lineToRelative(-5,-5) goes to (5,12), and
                            // lineToRelative(1.41,-1.41) to (6.41,10.59).
                            path.moveTo(19.0f, 3.0f);
                            path.lineTo(5.0f, 3.0f);
                            path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.verticalLineToRelative(14.0f);
                            path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                            path.horizontalLineToRelative(14.0f);
                            path.curveToRelative(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.lineTo(21.0f, 5.0f);
                            path.curveToRelative(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f);
                            path.close();
                            path.moveTo(10.0f, 17.0f);
                            path.lineToRelative(-5.0f, -5.0f);
                            path.lineToRelative(1.41f, -1.41f);
                            path.lineTo(10.0f, 14.17f);
                            path.lineToRelative(7.59f, -7.59f);
                            path.lineTo(19.0f, 8.0f);
                            path.lineToRelative(-9.0f, 9.0f);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            icon = builder.build();
                            DocumentUtils.checkBox = icon;
                        }
                    } else if (kind == FieldType.RADIO) {
                        // Built once on first use and then kept in AppIconsKt.radioButtonChecked.
                        icon = AppIconsKt.radioButtonChecked;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.RadioButtonChecked", false);
                            SolidColor fill = new SolidColor(Color.BLACK);
                            PathBuilder path = new PathBuilder(1);
                            // Inner disc, outer edge and inner edge are three subpaths of one
                            // path. Reflective curves mirror the previous control point, so each
                            // must follow a curve command. For example, the first curve from
                            // (12,7) ends at (7,12).
                            path.moveTo(12.0f, 7.0f);
                            path.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                            path.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
                            path.reflectiveCurveToRelative(5.0f, -2.24f, 5.0f, -5.0f);
                            path.reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f);
                            path.close();
                            path.moveTo(12.0f, 2.0f);
                            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                            path.close();
                            path.moveTo(12.0f, 20.0f);
                            path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                            path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                            path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                            path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            icon = builder.build();
                            AppIconsKt.radioButtonChecked = icon;
                        }
                    } else if (kind == FieldType.COMBO) {
                        // The combo cache is read and written through UiComponents and cast to
                        // ImageVector here, so whatever the setter stored must be an ImageVector.
                        icon = (ImageVector) UiComponents.getIconCacheAfterAdd();
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ArrowDropDownCircle", false);
                            SolidColor fill = new SolidColor(Color.BLACK);
                            PathBuilder path = new PathBuilder(1);
                            path.moveTo(12.0f, 2.0f);
                            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                            path.close();
                            // Circle first, then the triangle. From (12,14) the relative (-4,-4)
                            // reaches (8,10), +8 across reaches (16,10), and (-4,4) returns to
                            // (12,14).
                            path.moveTo(12.0f, 14.0f);
                            path.lineToRelative(-4.0f, -4.0f);
                            path.horizontalLineToRelative(8.0f);
                            path.lineToRelative(-4.0f, 4.0f);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            icon = builder.build();
                            UiComponents.setIconCacheAfterAdd(icon);
                        }
                    } else {
                        // Fallback for every remaining case, including a null kind; cached in
                        // DocumentUtils.checklist.
                        icon = DocumentUtils.checklist;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Checklist", false);
                            SolidColor fill = new SolidColor(Color.BLACK);
                            PathBuilder path = new PathBuilder(1);
                            // Two bars and two check marks, each its own subpath. For example,
                            // from (22,7) horizontalLineToRelative(-9) reaches (13,7), down 2 to
                            // (13,9), right 9 to (22,9), and verticalLineTo(7) closes back at
                            // (22,7).
                            path.moveTo(22.0f, 7.0f);
                            path.horizontalLineToRelative(-9.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineToRelative(9.0f);
                            path.verticalLineTo(7.0f);
                            path.close();
                            path.moveTo(22.0f, 15.0f);
                            path.horizontalLineToRelative(-9.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineToRelative(9.0f);
                            path.verticalLineTo(15.0f);
                            path.close();
                            path.moveTo(5.54f, 11.0f);
                            path.lineTo(2.0f, 7.46f);
                            path.lineToRelative(1.41f, -1.41f);
                            path.lineToRelative(2.12f, 2.12f);
                            path.lineToRelative(4.24f, -4.24f);
                            path.lineToRelative(1.41f, 1.41f);
                            path.lineTo(5.54f, 11.0f);
                            path.close();
                            path.moveTo(5.54f, 19.0f);
                            path.lineTo(2.0f, 15.46f);
                            path.lineToRelative(1.41f, -1.41f);
                            path.lineToRelative(2.12f, 2.12f);
                            path.lineToRelative(4.24f, -4.24f);
                            path.lineToRelative(1.41f, 1.41f);
                            path.lineTo(5.54f, 19.0f);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            icon = builder.build();
                            DocumentUtils.checklist = icon;
                        }
                    }
                    // Every branch above assigns icon before this call draws it.
                    IconKt.icon(icon, null, null, 0L, composer4, 48, 12);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    DialogKt.text(UiComponents.getFieldLabel(formField), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer5, 0, 3120, 120830);
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Case 5 passes 0 where the other label cases pass 2, 2 and 3120, and passes a
                    // different final mask, so this label is drawn with other argument values.
                    DialogKt.text(UiComponents.getFieldLabel(formField), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return unit;
            default:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // The default branch matches cases 0, 1 and 4 argument for argument.
                    DialogKt.text(UiComponents.getFieldLabel(formField), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer7, 0, 3120, 120830);
                }
                return unit;
        }
    }
}

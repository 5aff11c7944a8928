/*
 * Content lambdas that render parts of a signature template entry, chosen by kind. Kinds 0 and 3
 * show the subtitle or a placeholder, and kind 1 shows a dot-separated summary of position, date
 * flag and signature flag. Kind 2 shows a tinted approval icon, and any other kind shows a title
 * that depends on whether a template is present. Each branch applies the same skip test before
 * drawing.
 */
package app.signature;

import app.collections.CollectionUtils;
import app.collections.ListFactory;

import app.graphics.ColorConstants;
import app.graphics.Colors;
import app.graphics.SolidColor;

import app.icons.IconCache;

import app.material.IconComposables;
import app.material.TextComposables;

import app.runtime.Composer;
import app.runtime.PathBuilder;

import app.stamp.StampTemplate;

import app.strings.StringUtils;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.VectorDefaults;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignatureLabels implements Function2 {
    public final int kind;
    /**
     * Dereferenced by kinds 0 to 3. Only the default kind tolerates null, where null marks a new
     * entry rather than an edit.
     */
    public final StampTemplate signature;

    public SignatureLabels(StampTemplate stamp, int i) {
        this.kind = i;
        this.signature = stamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        StampTemplate signature = this.signature;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // For two-argument content the test is mask & 3 == 2: a mask of 2 skips when the
                // composer allows it, while 3 or 0 draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String subtitle = signature.getSubtitle();
                    // Unlike kind 3, this call passes extra layout arguments (2, 1 and flags
                    // 3120), so the two subtitle labels do not lay out alike.
                    TextComposables.Text(StringUtils.isBlank(subtitle) ? "Надпись" : subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The middle and last parts become empty strings when withDate is false or
                    // signatureId is null, and the blank filter below then drops them.
                    Iterable parts = ListFactory.of(new String[]{signature.position, signature.withDate ? "с датой" : "", signature.signatureId != null ? "с подписью" : ""});
                    ArrayList arrayList = new ArrayList<>();
                    for (Object part : parts) {
                        if (!StringUtils.isBlank((String) part)) {
                            arrayList.add(part);
                        }
                    }
                    // Example: position "Director" with withDate true and signatureId null keeps
                    // two parts and shows "Director · с датой". If every part is blank, the text
                    // is empty.
                    TextComposables.Text(CollectionUtils.joinToString(arrayList, " · ", null, null, null, 62), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The "Filled.Approval" icon is built once and cached.
                    l0.e_2 approval = IconCache.approval;
                    // IconCache.approval is static, so the vector is built on the first draw of
                    // any kind-2 label and reused by every later one.
                    if (approval == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Approval", false);
                        int fillType = VectorDefaults.fillType;
                        SolidColor fill = new SolidColor(ColorConstants.Black);
                        // The path commands below trace the icon outlines, and each close() ends
                        // one of four subpaths.
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(4.0F, 16.0F);
                        path.verticalLineToRelative(6.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.verticalLineToRelative(-6.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.lineTo(6.0F, 14.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.close();
                        path.moveTo(18.0F, 18.0F);
                        path.lineTo(6.0F, 18.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(12.0F, 2.0F);
                        path.curveTo(9.24F, 2.0F, 7.0F, 4.24F, 7.0F, 7.0F);
                        path.lineToRelative(5.0F, 7.0F);
                        path.lineToRelative(5.0F, -7.0F);
                        path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                        path.close();
                        path.moveTo(12.0F, 11.0F);
                        path.lineTo(9.0F, 7.0F);
                        path.curveToRelative(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
                        path.reflectiveCurveToRelative(3.0F, 1.34F, 3.0F, 3.0F);
                        path.lineToRelative(-3.0F, 4.0F);
                        path.close();
                        // All subpaths share one solid black fill. The visible color comes from
                        // the tint that Icon receives, converted from the template's stored color
                        // with Colors.of.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        approval = builder.build();
                        IconCache.approval = approval;
                    }
                    IconComposables.Icon(approval, null, null, Colors.of(signature.color), composer3, 48, 4);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    String subtitle2 = signature.getSubtitle();
                    TextComposables.Text(StringUtils.isBlank(subtitle2) ? "Надпись" : subtitle2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return unit;
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // A null template gives the new-entry title and any other value gives the edit
                    // title.
                    String str2 = signature == null ? "Новая надпись" : "Изменить надпись";
                    TextComposables.Text(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return unit;
        }
    }
}

/*
 * An immutable pixel rectangle with rotation and flip flags that renders itself as CSS.
 * toCssPosition gives absolute left/top/width/height declarations. toCssTransform gives a
 * transform declaration, or nothing when no rotation or flip applies. Every number passes through
 * OoxmlUtil.formatCssNumber, so values are rounded to two decimals.
 */
package app.office;

import app.rtf.StringConcat;
import checks.NullChecks;
import strings.StringTools;

public final class CssBox {
    public final double left;
    public final double top;
    public final double width;
    public final double height;
    public final double rotation;
    public final boolean flipH;
    public final boolean flipV;

    public CssBox(double left, double top, double width, double height, double rotation, boolean flipH, boolean flipV) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.flipH = flipH;
        this.flipV = flipV;
    }

    /**
     * Produces for example "left:10px;top:20.5px;width:100px;height:50px;"; whole values print
     * without a decimal point.
     */
    public final String toCssPosition() {
        return "left:" + OoxmlUtil.formatCssNumber(this.left) + "px;top:" + OoxmlUtil.formatCssNumber(this.top) + "px;width:" + OoxmlUtil.formatCssNumber(this.width) + "px;height:" + OoxmlUtil.formatCssNumber(this.height) + "px;";
    }

    /**
     * Rotation comes first and the flips after it, each followed by a space that the final trim
     * drops. For example rotation 90 with flipH gives "transform:rotate(90deg) scaleX(-1);".
     * Passing false for includeFlip ignores both flip flags.
     */
    public final String toCssTransform(boolean includeFlip) {
        StringBuilder sb = new StringBuilder();
        double rotation = this.rotation;
        if (rotation != 0.0d) {
            StringConcat.appendAll("rotate(", OoxmlUtil.formatCssNumber(rotation), "deg) ", sb);
        }
        if (includeFlip && this.flipH) {
            sb.append("scaleX(-1) ");
        }
        if (includeFlip && this.flipV) {
            sb.append("scaleY(-1) ");
        }
        // Returning an empty string instead of "transform:;" lets callers append the result
        // unconditionally.
        if (sb.length() == 0) {
            return "";
        }
        String string = sb.toString();
        NullChecks.checkExpressionValue("toString(...)", string);
        return StringConcat.concat("transform:", StringTools.trim(string).toString(), ";");
    }
}

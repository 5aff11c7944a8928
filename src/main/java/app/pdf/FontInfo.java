/*
 * Immutable pair of a font name and a size as AppearanceParser reads them from a Tf operator;
 * either part is null when no operator is found, and the size is also null when its text fails to
 * parse.
 */
package app.pdf;

public final class FontInfo {
    public final String fontName;
    public final Float fontSize;

    public FontInfo(String str, Float f) {
        this.fontName = str;
        this.fontSize = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontInfo)) {
            return false;
        }
        FontInfo fontInfo = (FontInfo) obj;
        String str = fontInfo.fontName;
        if (Y1.j_2.a(this.fontName, str)) {
            return Y1.j_2.a(this.fontSize, fontInfo.fontSize);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.fontName;
        // A null part hashes as 0, so FontInfo(null, null) has hash 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Float f = this.fontSize;
        return hashCode + (f != null ? f.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Info(fontName=" + this.fontName + ", fontSize=" + this.fontSize + ")";
    }
}

/*
 * An immutable value for one captured page: its id, source file, width and height, quad, rotation,
 * DocumentMode filter and a nullable autoFound flag. equals, hashCode and toString each cover
 * every field, so two pages with the same id but any other difference are unequal.
 */
package app.scan;

import detect.DocumentMode;
import detect.Quad;
import java.io.File;
import util.IntHash;

public final class ScanPage {

    public final long pageId;
    public final File source;
    public final int width;
    public final int height;

    public final Quad quad;
    public final int rotation;
    public final DocumentMode filter;

    public final Boolean autoFound;

    public ScanPage(long id, File src, int width, int height, Quad quad, int rotation, DocumentMode filter, Boolean autoFound) {
        Y1.j_2.e("quad", quad);
        Y1.j_2.e("filter", filter);
        this.pageId = id;
        this.source = src;
        this.width = width;
        this.height = height;
        this.quad = quad;
        this.rotation = rotation;
        this.filter = filter;
        this.autoFound = autoFound;
    }

    /**
     * Fields are compared in declaration order and the method returns at the first mismatch.
     * filter is compared with ==, and source, quad and autoFound go through Y1.j_2.a.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanPage)) {
            return false;
        }
        ScanPage scanPage = (ScanPage) obj;
        if (this.pageId != scanPage.pageId) {
            return false;
        }
        if (!Y1.j_2.a(this.source, scanPage.source)) {
            return false;
        }
        if (this.width != scanPage.width) {
            return false;
        }
        if (this.height != scanPage.height) {
            return false;
        }
        if (!Y1.j_2.a(this.quad, scanPage.quad)) {
            return false;
        }
        if (this.rotation != scanPage.rotation) {
            return false;
        }
        return this.filter == scanPage.filter && Y1.j_2.a(this.autoFound, scanPage.autoFound);
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and width, height and
        // rotation are mixed through IntHash.mix. source and autoFound add 0 when null, but quad
        // and filter are dereferenced directly and must be non-null. Example: pageId 0 and a null
        // source give 0 at this step.
        int hashCode = ((this.source == null ? 0 : this.source.hashCode()) + (Long.hashCode(this.pageId) * 31)) * 31;
        int widthHash = IntHash.mix(this.width, hashCode, 31);
        int heightHash = IntHash.mix(this.height, widthHash, 31);
        int quadHash = (this.quad.hashCode() + heightHash) * 31;
        int rotationHash = IntHash.mix(this.rotation, quadHash, 31);
        int filterHash = (this.filter.hashCode() + rotationHash) * 31;
        Boolean bool = this.autoFound;
        return filterHash + (bool == null ? 0 : bool.hashCode());
    }

    /**
     * Prints every field in declaration order, e.g. ScanPage(id=1, src=..., ..., autoFound=null).
     */
    public final String toString() {
        long id = this.pageId;
        File file = this.source;
        int width = this.width;
        int height = this.height;
        Quad quad = this.quad;
        int rotation = this.rotation;
        DocumentMode documentMode = this.filter;
        Boolean bool = this.autoFound;
        StringBuilder sb = new StringBuilder("ScanPage(id=");
        sb.append(id);
        sb.append(", src=");
        sb.append(file);
        sb.append(", width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", quad=");
        sb.append(quad);
        sb.append(", rotation=");
        sb.append(rotation);
        sb.append(", filter=");
        sb.append(documentMode);
        sb.append(", autoFound=");
        sb.append(bool);
        sb.append(")");
        return sb.toString();
    }
}

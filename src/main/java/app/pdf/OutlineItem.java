/*
 * One outline entry: a title, a target page and a nesting level, with equality over all three and
 * a hash that starts from the title.
 */
package app.pdf;

import app.rtf.StringHelpers;
import inthash.IntHash;

public final class OutlineItem {
    public final String title;
    public final int page;
    public final int level;

    public OutlineItem(String str, int page, int level) {
        this.title = str;
        this.page = page;
        this.level = level;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutlineItem)) {
            return false;
        }
        OutlineItem outlineItem = (OutlineItem) obj;
        String str = outlineItem.title;
        if (Y1.j_2.a(this.title, str) && this.page == outlineItem.page && this.level == outlineItem.level) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // title is dereferenced here, so hashCode needs a non-null title, while equals passes it
        // to Y1.j_2.a.
        return Integer.hashCode(this.level) + IntHash.mixInt(this.page, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OutlineItem(title=");
        sb.append(this.title);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", level=");
        return StringHelpers.endWithInt(sb, this.level, ")");
    }
}

/*
 * Clickable region on a page: its rectangle plus an optional external uri and an optional target
 * page number, with equality and hashing over all three.
 */
package app.pdf;

import android.graphics.RectF;

public final class PageLink {
    public final RectF rect;
    public final String uri;
    public final Integer destPage;

    /**
     * The argument order is rect, destPage, uri, unlike the field order; the differing types catch
     * the last two arguments if they are swapped.
     */
    public PageLink(RectF rectF, Integer num, String str) {
        this.rect = rectF;
        this.uri = str;
        this.destPage = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageLink)) {
            return false;
        }
        PageLink pageLink = (PageLink) obj;
        if (!Y1.j_2.a(this.rect, pageLink.rect) || !Y1.j_2.a(this.uri, pageLink.uri) || !Y1.j_2.a(this.destPage, pageLink.destPage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.uri;
        // hashCode needs a non-null rect, while a null uri or destPage each count as 0.
        int hashCode = ((this.rect.hashCode() * 31) + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.destPage;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PageLink(rect=" + this.rect + ", uri=" + this.uri + ", destPage=" + this.destPage + ")";
    }
}

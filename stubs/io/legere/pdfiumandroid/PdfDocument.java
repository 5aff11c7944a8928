// Stand-in for io.legere.pdfiumandroid (whose native libraries cannot load here): it hands the work
// to pdfbox-android.
package io.legere.pdfiumandroid;

import android.graphics.RectF;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * An open document. pdfbox's PDDocument is not thread-safe, so page work and close() lock on this
 * object.
 */
public final class PdfDocument implements Closeable {
    final PDDocument document;
    PDFRenderer renderer;

    PdfDocument(PDDocument document) {
        this.document = document;
    }

    public int getPageCount() {
        return document.getNumberOfPages();
    }

    public PdfPage openPage(int index) {
        if (index < 0 || index >= document.getNumberOfPages()) {
            throw new IndexOutOfBoundsException("page " + index);
        }
        return new PdfPage(this, index, document.getPage(index));
    }

    /** The top level of the outline; children are read when asked for. */
    public List<Bookmark> getTableOfContents() {
        synchronized (this) {
            PDDocumentOutline outline = document.getDocumentCatalog().getDocumentOutline();
            return outline == null ? new ArrayList<Bookmark>() : children(outline);
        }
    }

    List<Bookmark> children(PDOutlineNode node) {
        ArrayList<Bookmark> list = new ArrayList<>();
        // A sibling chain that loops back on itself ends at the first repeat.
        IdentityHashMap<Object, Boolean> seen = new IdentityHashMap<>();
        for (PDOutlineItem item = node.getFirstChild(); item != null && seen.put(item.getCOSObject(), true) == null; item = item.getNextSibling()) {
            list.add(new Bookmark(this, item));
        }
        return list;
    }

    @Override
    public void close() {
        synchronized (this) {
            try {
                document.close();
            }
            catch (IOException ignored) {
                // nothing left to release
            }
        }
    }

    /** A link annotation of a page: its area in page points, and where it goes. */
    public static final class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        /** Page points, origin at the top-left of the page as shown (see PdfPage). */
        public RectF getBounds() {
            return bounds;
        }

        /** The 0-based target page, or null. */
        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }

    /** One outline entry. */
    public static final class Bookmark {
        private final PdfDocument owner;
        private final PDOutlineItem item;

        Bookmark(PdfDocument owner, PDOutlineItem item) {
            this.owner = owner;
            this.item = item;
        }

        public String getTitle() {
            return item.getTitle();
        }

        /** The 0-based target page, or -1 when the entry leads to no page of the document. */
        public long getPageIdx() {
            synchronized (owner) {
                try {
                    PDPage page = item.findDestinationPage(owner.document);
                    return page == null ? -1 : owner.document.getPages().indexOf(page);
                }
                catch (IOException e) {
                    return -1;
                }
            }
        }

        public List<Bookmark> getChildren() {
            synchronized (owner) {
                return owner.children(item);
            }
        }
    }
}

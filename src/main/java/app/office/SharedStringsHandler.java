/*
 * SAX handler that appends the text of each si element to the caller's list, in document order.
 * Text from the t elements inside an si is concatenated into textBuffer, except t elements inside
 * rPh, which phoneticDepth tracks. The buffer is cleared when an si starts and added to the list
 * when it ends. An si with no text therefore still adds an empty string, keeping list positions
 * aligned with si positions. Names are matched on the local name, or on the part of qName after
 * the last colon when no local name is given.
 */
package app.office;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import text.StringUtils;

public final class SharedStringsHandler extends DefaultHandler {
    public final ArrayList strings;
    public final StringBuilder textBuffer;
    /**
     * Number of rPh elements currently open; a t element captures text only when this is zero.
     */
    public int phoneticDepth;
    /**
     * True between the start and end of a t element that captures text; characters outside it are
     * dropped.
     */
    public boolean inTextElement;

    public SharedStringsHandler(ArrayList strings) {
        this.strings = strings;
        this.textBuffer = new StringBuilder();
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void characters(char[] ch, int start, int length) {
        // A parser may deliver one t element's text in several chunks, so each chunk is appended
        // rather than assigned.
        if (this.inTextElement) {
            this.textBuffer.append(ch, start, length);
        }
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void endElement(String uri, String localName, String qName) {
        if (localName == null || localName.length() == 0) {
            localName = StringUtils.substringAfterLast(qName == null ? "" : qName, ':', qName == null ? "" : qName);
        }
        int hash = localName.hashCode();
        // Each hash branch is confirmed with equals before acting, so another name with the same
        // hash does nothing.
        if (hash != 116) {
            if (hash != 3670) {
                if (hash == 112138 && localName.equals("rPh")) {
                    this.phoneticDepth--;
                    return;
                }
                return;
            }
            if (localName.equals("si")) {
                String text = this.textBuffer.toString();
                this.strings.add(text);
                return;
            }
            return;
        }
        if (localName.equals("t")) {
            this.inTextElement = false;
        }
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        if (localName == null || localName.length() == 0) {
            localName = StringUtils.substringAfterLast(qName == null ? "" : qName, ':', qName == null ? "" : qName);
        }
        int hash = localName.hashCode();
        if (hash == 116) {
            if (localName.equals("t")) {
                // phonetic runs (rPh) are not part of the visible text
                this.inTextElement = this.phoneticDepth == 0;
            }
        } else if (hash == 3670) {
            if (localName.equals("si")) {
                this.textBuffer.setLength(0);
            }
        } else if (hash == 112138 && localName.equals("rPh")) {
            this.phoneticDepth++;
        }
    }
}

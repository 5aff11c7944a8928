/*
 * Holds a DOM element with its depth and tag, plus a mutable counter that starts at 1 and a
 * started flag.
 */
package app.office;

import org.w3c.dom.Element;

public final class CountingNode {
    public final Element element;
    public final int depth;
    public final String tag;
    public int counter;
    public boolean started;

    public CountingNode(Element element, int i, String str) {
        this.element = element;
        this.depth = i;
        this.tag = str;
        this.counter = 1;
    }
}

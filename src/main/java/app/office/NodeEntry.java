/*
 * Holder pairing a DOM element with its index, name and relationship id, all set once in the
 * constructor.
 */
package app.office;

import org.w3c.dom.Element;

public final class NodeEntry {
    public final Element element;
    public final int index;
    public final String name;
    public final String relId;

    public NodeEntry(int index, String name, String relId, Element element) {
        this.index = index;
        this.name = name;
        this.relId = relId;
        this.element = element;
    }
}

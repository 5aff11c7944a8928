/*
 * Records a placeholder's type and idx attribute values, either of which may be null, with its
 * shape element.
 */
package app.office;

import org.w3c.dom.Element;

public final class ShapeRef {
    public final String type;
    public final Element element;
    public final String index;

    public ShapeRef(String str, String str2, Element element) {
        this.type = str;
        this.index = str2;
        this.element = element;
    }
}

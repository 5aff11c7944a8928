package app.office;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Properties of an element that inherit through merge; attributes must be a non-null map.
 */
public final class ElementProps {
    public final Map attributes;
    public final Boolean flag;
    public final ExactTextMatcher matcher;
    public final Element xmlNode;

    public ElementProps(ExactTextMatcher exactTextMatcher, Map map, Boolean bool, Element element) {
        this.matcher = exactTextMatcher;
        this.attributes = map;
        this.flag = bool;
        this.xmlNode = element;
    }

    /**
     * A null argument returns this instance. Otherwise a new object is built in which set fields
     * of the argument win.
     */
    public final ElementProps merge(ElementProps elementProps) {
        if (elementProps == null) {
            return this;
        }
        ExactTextMatcher exactTextMatcher = elementProps.matcher;
        if (exactTextMatcher == null) {
            exactTextMatcher = this.matcher;
        }
        Object obj = this.attributes;
        Object obj2 = elementProps.attributes;
        // Keys keep this object's order first; keys the argument shares overwrite the values in
        // place.
        AbstractMap linkedHashMap = new LinkedHashMap((Map) obj);
        linkedHashMap.putAll((Map) obj2);
        Boolean bool = elementProps.flag;
        if (bool == null) {
            bool = this.flag;
        }
        Element element = elementProps.xmlNode;
        if (element == null) {
            element = this.xmlNode;
        }
        return new ElementProps(exactTextMatcher, linkedHashMap, bool, element);
    }
}

/*
 * Carries inheritable element properties (a fill matcher, a border map, a bold flag and a text
 * colour element) and layers one set over another with merge, where the argument's set values win.
 */
package app.office;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Properties of an element that inherit through merge; borders must be a non-null map.
 */
public final class ElementProps {
    public final Map borders;
    public final Boolean bold;
    public final ExactTextMatcher fill;
    public final Element textColorElement;

    public ElementProps(ExactTextMatcher exactTextMatcher, Map map, Boolean bool, Element element) {
        this.fill = exactTextMatcher;
        this.borders = map;
        this.bold = bool;
        this.textColorElement = element;
    }

    /**
     * Returns a new instance in which each non-null value of the argument replaces this one's; a
     * null argument returns this itself, not a copy.
     */
    public final ElementProps merge(ElementProps elementProps) {
        if (elementProps == null) {
            return this;
        }
        ExactTextMatcher exactTextMatcher = elementProps.fill;
        if (exactTextMatcher == null) {
            exactTextMatcher = this.fill;
        }
        Object obj = this.borders;
        Object obj2 = elementProps.borders;
        // Borders merge key by key: a copy of this map is overlaid with the argument's, so keys
        // found only here survive; a null map on either side throws NullPointerException.
        AbstractMap linkedHashMap = new LinkedHashMap((Map) obj);
        linkedHashMap.putAll((Map) obj2);
        Boolean bool = elementProps.bold;
        if (bool == null) {
            bool = this.bold;
        }
        Element element = elementProps.textColorElement;
        if (element == null) {
            element = this.textColorElement;
        }
        return new ElementProps(exactTextMatcher, linkedHashMap, bool, element);
    }
}

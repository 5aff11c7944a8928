/*
 * Looks up style records by id in the styles map and follows each record's basedOn link to build
 * its inheritance chain. It also holds two default elements, a default record and two heading-name
 * patterns. EMPTY has an empty map and null defaults, so every chain it resolves is empty.
 */
package app.office;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import org.w3c.dom.Element;

import collections.EmptyMap;
import text.RegexPattern;

public final class StyleResolver {
    public static final RegexPattern headingNumberPattern;
    public static final RegexPattern headingPattern;
    public static final StyleResolver EMPTY;
    public final Object styles;
    public final Element primaryDefaults;
    public final Element secondaryDefaults;
    public final StyleRecord defaultStyle;

    static {
        // Matches a heading word in English or Russian, optional whitespace and one digit from 1
        // to 9; the digit is group 2.
        headingPattern = new RegexPattern("^(heading|заголовок)\\s*([1-9])$");
        // Matches a lone digit from 1 to 9 or "heading" followed directly by one, with the digit
        // as group 1.
        headingNumberPattern = new RegexPattern("^(?:heading)?([1-9])$");
        EMPTY = new StyleResolver(EmptyMap.INSTANCE, null, null, null);
    }

    public StyleResolver(Map styles, Element primaryDefaults, Element secondaryDefaults, StyleRecord defaultStyle) {
        this.styles = styles;
        this.primaryDefaults = primaryDefaults;
        this.secondaryDefaults = secondaryDefaults;
        this.defaultStyle = defaultStyle;
    }

    // returns the basedOn chain of a style, root first; cycles are cut off
    public final ArrayList resolveStyleChain(String styleId) {
        ArrayList chain = new ArrayList();
        Object styleMap = this.styles;
        // A null id or an id missing from the map gives an empty chain.
        StyleRecord styleRecord = styleId != null ? (StyleRecord) ((Map) styleMap).get(styleId) : null;
        HashSet seen = new HashSet();
        // seen.add is false for an id already visited, which ends the walk; for A basedOn B
        // basedOn A the loop collects [A, B] and returns [B, A].
        while (styleRecord != null && seen.add(styleRecord.styleId)) {
            chain.add(styleRecord);
            String parentId = styleRecord.basedOn;
            styleRecord = parentId != null ? (StyleRecord) ((Map) styleMap).get(parentId) : null;
        }
        Collections.reverse(chain);
        return chain;
    }
}

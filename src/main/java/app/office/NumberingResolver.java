/*
 * Resolves the level entry for a numbering instance and level from the instance, its abstract
 * definition and, when that definition has no levels, a numbering reached through the definition's
 * style. The instance's own level is preferred over the definition's, and a level override
 * produces a copy carrying the override as its first value.
 */
package app.office;

import app.documents2.DocumentUtils;
import g2.IntParser;
import L1.EmptyMap;
import java.util.Map;

import org.w3c.dom.Element;

public final class NumberingResolver {
    /**
     * Built on empty maps, so resolveLevel on it always returns null.
     */
    public static final NumberingResolver DEFAULT = new NumberingResolver(EmptyMap.INSTANCE, EmptyMap.INSTANCE, StyleResolver.EMPTY);
    public final Object abstractNums;
    public final Object nums;
    public final StyleResolver styles;

    public NumberingResolver(Map abstractNums, Map nums, StyleResolver styles) {
        this.abstractNums = abstractNums;
        this.nums = nums;
        this.styles = styles;
    }

    public final NodeEntry resolveLevel(int instanceId, int level) {
        NumberingInstance instance = (NumberingInstance) ((Map) this.nums).get(instanceId);
        if (instance == null) {
            return null;
        }
        NumberingDef def = (NumberingDef) ((Map) this.abstractNums).get(instance.abstractNumId);
        if (def == null) {
            return null;
        }

        // a definition without levels may point to another numbering through its style
        if (def.levels.isEmpty()) {
            // Follows only one step: any missing link in the style, numPr, numId, instance or
            // definition chain keeps the original empty definition, and a found definition is used
            // even if it has no levels either.
            StyleRecord style = def.styleId != null ? (StyleRecord) ((Map) this.styles.styles).get(def.styleId) : null;
            Element styleProperties = style != null ? style.paragraphProps : null;
            Element numPr = styleProperties != null ? DocumentUtils.findChildElement(styleProperties, "numPr") : null;
            Element numIdElement = numPr != null ? DocumentUtils.findChildElement(numPr, "numId") : null;
            String numIdText = numIdElement != null ? DocumentUtils.getValAttribute(numIdElement) : null;
            Number numId = numIdText != null ? IntParser.toIntOrNull(numIdText) : null;
            NumberingInstance inst = numId != null ? (NumberingInstance) ((Map) this.nums).get(numId.intValue()) : null;
            NumberingDef found = inst != null ? (NumberingDef) ((Map) this.abstractNums).get(inst.abstractNumId) : null;
            if (found != null) {
                def = found;
            }
        }

        // Instance levels are checked before the definition's; null is returned if neither defines
        // the level.
        NodeEntry entry = (NodeEntry) instance.levels.get(level);
        if (entry == null) {
            entry = (NodeEntry) def.levels.get(level);
            if (entry == null) {
                return null;
            }
        }
        // The override replaces only the first value in a new NodeEntry, leaving the stored entry
        // unchanged.
        Integer override = (Integer) instance.levelOverrides.get(level);
        if (override != null) {
            return new NodeEntry(override, entry.name, entry.relId, entry.element);
        }
        return entry;
    }
}

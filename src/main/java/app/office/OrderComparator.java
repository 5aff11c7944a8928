/*
 * A Comparator whose behaviour is chosen by kind. Kind 0 orders slide part paths by slide number.
 * Any other kind orders ValuePair entries by their Double second values.
 */
package app.office;

import app.scan.ui.AppIconsKt;
import java.util.Comparator;
import strings.IntParser;
import strings.StringTools;
import tuples.ValuePair;

public final class OrderComparator implements Comparator {
    /**
     * 0 selects slide-path ordering; every other value selects ordering by pair value.
     */
    public final int kind;

    public OrderComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Strips "ppt/slides/slide" and ".xml" and parses the rest, so slide2 sorts before
                // slide10, unlike a text sort. A path that does not parse counts as 0.
                Integer first = IntParser.parseIntOrNull(StringTools.removeSuffix(StringTools.removePrefix((String) obj, "ppt/slides/slide"), ".xml"));
                int firstValue = first != null ? first.intValue() : 0;
                Integer second = IntParser.parseIntOrNull(StringTools.removeSuffix(StringTools.removePrefix((String) obj2, "ppt/slides/slide"), ".xml"));
                return AppIconsKt.compareValues(Integer.valueOf(firstValue), Integer.valueOf(second != null ? second.intValue() : 0));
            default:
                // Both arguments must be ValuePair instances whose second element is a Double, or
                // the casts fail.
                return AppIconsKt.compareValues((Double) ((ValuePair) obj).second, (Double) ((ValuePair) obj2).second);
        }
    }
}

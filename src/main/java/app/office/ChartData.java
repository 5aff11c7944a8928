package app.office;

import java.util.List;
import java.util.Map;

/**
 * Scales are indexed from 1; EMPTY has no label and no format.
 */
public final class ChartData {
    public static final ChartData EMPTY;
    public final String format;
    public final Object scales;
    public final String label;
    public final Map values;

    static {
        EMPTY = new ChartData(L1.v_2.b, null, null, L1.u_2.b);
    }

    public ChartData(Map map, String str, String str2, List list) {
        this.values = map;
        this.label = str;
        this.format = str2;
        this.scales = list;
    }

    /**
     * Level i reads entry i-1, so getScale(1) is the first scale. When no entry is found the
     * factor is 1.0.
     */
    public final double getScale(int i) {
        Double d = (Double) L1.l_2.G0((List) this.scales, i - 1);
        return d != null ? d.doubleValue() : 1.0d;
    }
}

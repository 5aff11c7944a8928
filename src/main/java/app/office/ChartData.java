package app.office;

import java.util.List;
import java.util.Map;

/**
 * Scales are indexed from 1; EMPTY has no majorFont and no minorFont.
 */
public final class ChartData {
    public static final ChartData EMPTY;
    public final String minorFont;
    public final Object lineWidths;
    public final String majorFont;
    public final Map colors;

    static {
        EMPTY = new ChartData(L1.v_2.b, null, null, L1.u_2.b);
    }

    public ChartData(Map map, String str, String str2, List list) {
        this.colors = map;
        this.majorFont = str;
        this.minorFont = str2;
        this.lineWidths = list;
    }

    /**
     * Level i reads entry i-1, so getLineWidth(1) is the first scale. When no entry is found the
     * factor is 1.0.
     */
    public final double getLineWidth(int i) {
        Double d = (Double) L1.l_2.G0((List) this.lineWidths, i - 1);
        return d != null ? d.doubleValue() : 1.0d;
    }
}

/*
 * Wraps a list as a one-argument function of an index: variant 4 returns the Integer stored at
 * that index, and every other variant fetches the element and returns null.
 */
package app.documents;

import java.util.List;

import app.office.MappingFunction;

public final class IndexGetter extends Y1.Lambda implements X1.Function1 {
    public final int variant;
    public final List<?> list;

    /**
     * The MappingFunction argument is not stored; this constructor always selects variant 4.
     */
    public IndexGetter(MappingFunction mappingFunction, List list) {
        super(1);
        this.variant = 4;
        this.list = list;
    }

    public IndexGetter(List<?> list, int variant) {
        super(1);
        this.variant = variant;
        this.list = list;
    }

    @Override
    public final Object e(Object object) {
        switch (this.variant) {
            case 0:
                // Even when null is returned, list.get still runs, so an index outside 0 to size-1
                // throws IndexOutOfBoundsException.
                this.list.get(((Number) object).intValue());
                return null;
            case 1:
                this.list.get(((Number) object).intValue());
                return null;
            case 2:
                this.list.get(((Number) object).intValue());
                return null;
            case 3:
                this.list.get(((Number) object).intValue());
                return null;
            case 4:
                // Casts the element to Integer, so a non-Integer entry throws ClassCastException,
                // and a null entry makes intValue() throw NullPointerException.
                Integer integer = (Integer) this.list.get(((Number) object).intValue());
                integer.intValue();
                return integer;
            case 5:
                this.list.get(((Number) object).intValue());
                return null;
            case 6:
                this.list.get(((Number) object).intValue());
                return null;
            case 7:
                this.list.get(((Number) object).intValue());
                return null;
            case 8:
                this.list.get(((Number) object).intValue());
                return null;
            default:
                this.list.get(((Number) object).intValue());
                return null;
        }
    }
}

/*
 * A one-argument function whose work depends on variant. Variants 0 and 1 read one element of the
 * stored list and return null. Variant 2 calls every callback in the stored list with the argument
 * and returns K1.p_2.a. Every other variant unboxes the argument and returns the stored value
 * unchanged.
 */
package app.pdf.ui;

import java.util.List;

public final class IndexedLambda extends Y1.k_2 implements X1.c_2 {
    public final int variant;
    public final Object value;

    public IndexedLambda(int variant, Object value) {
        super(1);
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object e(Object arg) {
        switch (this.variant) {
            case 0:
                {
                    // The argument must be a Number. The fetched element is discarded, and an
                    // index outside the list makes List.get throw before null is returned.
                    int index = ((Number) arg).intValue();
                    ((List) this.value).get(index);
                    return null;
                }
            case 1:
                {
                    int index = ((Number) arg).intValue();
                    ((List) this.value).get(index);
                    return null;
                }
            case 2:
                {
                    // Forwards the argument to every callback in the list.
                    Object callbacks = this.value;
                    // The size is read once before the loop, so callbacks added to the list while
                    // it runs are not reached.
                    int size = ((List) callbacks).size();
                    for (int i = 0; i < size; i++) {
                        ((X1.c_2) ((List) callbacks).get(i)).e(arg);
                    }
                    return K1.p_2.a;
                }
            case 3:
                {
                    ((Number) arg).intValue();
                    return this.value;
                }
            case 4:
                {
                    ((Number) arg).intValue();
                    return this.value;
                }
            case 5:
                {
                    ((Number) arg).intValue();
                    return this.value;
                }
            default:
                {
                    ((Number) arg).intValue();
                    return this.value;
                }
        }
    }
}

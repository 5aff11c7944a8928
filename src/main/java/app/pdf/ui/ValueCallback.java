/*
 * Three-argument callback whose kind chooses the action. Kind 0 stores a new PageMetrics, built
 * from an int and two floats, into a state holder. Kind 1 cancels a SignatureBinder with the given
 * throwable, and any other kind calls b() on its target. target must have the type its kind
 * expects, otherwise the cast throws ClassCastException.
 */
package app.pdf.ui;

public final class ValueCallback implements X1.Function3 {

    public final Object target;
    public final int kind;

    public ValueCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which callback this instance performs
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) o;
                float floatValue = (Float) o1;
                float floatValue1 = (Float) o2;
                // The fourth PageMetrics argument is always null here.
                PageMetrics metrics = new PageMetrics(intValue, floatValue, floatValue1, null);
                ((M.c0_2) this.target).setValue(metrics);
                return K1.Unit.INSTANCE;
            }
            case 1: {
                // Only the throwable reaches cancel, and the second argument is never read in this
                // branch.
                Throwable e = (Throwable) o;
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) o2;
                ((SignatureBinder) this.target).cancel(e);
                return K1.Unit.INSTANCE;
            }
            default: {
                Throwable e = (Throwable) o;
                K1.Unit unit = (K1.Unit) o1;
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) o2;
                ((p2.g_2) this.target).b();
                return K1.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Function-reference singleton named minIntrinsicWidth; invoking it casts the first argument to
 * u0.F and calls R with the second argument's int value.
 */
package J;

public final class A0_2 extends Y1.h_2 implements X1.e_2 {
    public static final A0_2 p = new A0_2(2, u0.F.class, "minIntrinsicWidth", "minIntrinsicWidth(I)I", 0);

    public A0_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((u0.F)object).R(((Number)object2).intValue());
    }
}

/*
 * Chooses provider once at class load: c2.a_2 when U1.a_2.a is null or at least 34, otherwise
 * ThreadLocalRandomProvider.
 */
package threadlocal;

public abstract class Platform {
    public static final b2.d_2 defaultInstance = new b2.d_2();
    public static final b2.a_2 provider;

    static {
        Integer num = U1.a_2.a;
        provider = (num == null || num.intValue() >= 34) ? new c2.a_2() : new ThreadLocalRandomProvider();
    }
}

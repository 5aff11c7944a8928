/*
 * Returns the calling thread's own Random, which ThreadLocalProvider kind 0 creates on that
 * thread's first call.
 */
package threadlocal;

import Y1.j_2;

import java.util.Random;

public final class ThreadLocalRandomProvider extends b2.a_2 {
    public final ThreadLocalProvider localRandom = new ThreadLocalProvider(0);

    @Override
    public final Random a() {
        Object obj = this.localRandom.get();
        j_2.d("get(...)", obj);
        return (Random) obj;
    }
}

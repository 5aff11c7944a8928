/*
 * Creates per-thread initial values chosen by kind. Kind 0 gives each thread its own Random. Any
 * other kind builds an X_2 from the thread's Choreographer and a Handler on its Looper.
 */
package threadlocal;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

import x0.X_2;

public final class ThreadLocalProvider extends ThreadLocal {

    public final int kind;

    public ThreadLocalProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                return new Random();
            default: {
                Object sharedValue = X_2.t;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                // A thread without a Looper gets IllegalStateException on its first get.
                if (looper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                Handler handler = V.a_2.q(looper);
                X_2 dispatcher = new X_2(choreographer, handler);
                return G.c_2.i0(dispatcher, dispatcher.s);
            }
        }
    }
}

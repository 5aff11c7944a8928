/*
 * Handles a picked integer by storing it in state, running onStart and then starting launcher.
 * caseIndex 0 passes a single "application/pdf" MIME type; any other value passes the request
 * built by V.a_2.g().
 */
package app.pdf.ui;

import K1.Unit;
import X1.Function0;
import X1.Function1;

public final class MimeTypeLauncher implements Function1 {
    public final int caseIndex;
    public final Function0 onStart;
    public final d.h_2 launcher;
    public final M.c0_2 state;

    public MimeTypeLauncher(Function0 onStart, d.h_2 launcher, M.c0_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onStart = onStart;
        this.launcher = launcher;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0:
                // State is written first, so onStart and the launch both run after the new value
                // is in place.
                this.state.setValue(Integer.valueOf(((Integer) arg).intValue()));
                this.onStart.invoke();
                this.launcher.W(new String[]{"application/pdf"});
                return Unit.INSTANCE;
            default:
                this.state.setValue(Integer.valueOf(((Integer) arg).intValue()));
                this.onStart.invoke();
                f.h_2 request = V.a_2.g();
                this.launcher.W(request);
                return Unit.INSTANCE;
        }
    }
}

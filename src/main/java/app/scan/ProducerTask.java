/*
 * Supplies a value from the owning page, chosen by mode. Mode 0 passes rotation to M.d_2.J and
 * mode 1 passes filter to M.d_2.K. Any other mode maps the quad through a CallbackAction built
 * with 4 and passes the resulting array to M.d_2.K.
 */
package app.scan;

import app.pdf.CallbackAction;

public final class ProducerTask implements X1.Function0 {
    public final int mode;
    public final ScanPage owner;

    public ProducerTask(ScanPage owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return M.d_2.J(owner.rotation);
            case 1: {
                ScanPage owner = this.owner;
                M.W_2 policy = M.W_2.m;
                return M.d_2.K(owner.filter, policy);
            }
            default: {
                ScanPage owner2 = this.owner;
                CallbackAction quadProducer = new CallbackAction(4, owner2);
                return M.d_2.K(owner2.quad.transform((X1.c_2) (Object) quadProducer).toArray(), M.W_2.m);
            }
        }
    }
}

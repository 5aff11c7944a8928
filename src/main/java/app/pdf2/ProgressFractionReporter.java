package app.pdf2;

import h2.T_2;
import K1.p_2;
import X1.e_2;

/** Turns a `(done, total)` page progress into a BusyState update with the given label. The fraction is only
 * set when `total` is positive; if the job is no longer active its cancellation exception is thrown. */
public final class ProgressFractionReporter implements e_2 {
    public final T_2 jobRef;
    public final PdfToolViewModel sink;
    public final String label;
    public ProgressFractionReporter(T_2 job, PdfToolViewModel sink, String label) {
        this.jobRef = job;
        this.sink = sink;
        this.label = label;
    }
    @Override public final Object invoke(Object done, Object total) {
        // Both arguments must be Integer. Any other type throws ClassCastException, and null
        // throws NullPointerException when unboxed.
        int donePages = (Integer) done;
        int totalPages = (Integer) total;
        T_2 job = jobRef;
        // This check runs before setStatus, so a job that is no longer active publishes no further
        // status.
        if (job != null && !job.b()) {
            throw job.f();
        }
        // Uses float division, so 3 done of 12 gives 0.25. A done count above total yields a value
        // over 1, because nothing clamps it.
        Float fraction = totalPages > 0 ? Float.valueOf((float) donePages / totalPages) : null;
        sink.setStatus(new BusyState(label, fraction));
        return p_2.a;
    }
}

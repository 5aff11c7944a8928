/*
 * Runs a caller's block inside a coroutine and hands it a ProgressFractionReporter built from the
 * running scope's job, the owning PdfToolViewModel and a text. create copies the captured model,
 * block and text into a fresh instance and stores the scope argument in L$0. invoke then calls
 * invokeSuspend on that copy, which reads the job from L$0 and returns whatever the block returns.
 */
package app.pdf2;

public final class JobBoundSuspendLambda extends Q1.i_2 implements X1.e_2 {

    public Object L$0;

    public final X1.c_2 $block;

    public final PdfToolViewModel this$0;

    public final String $text;

    public JobBoundSuspendLambda(PdfToolViewModel pdfToolViewModel, O1.d_2 continuation, X1.c_2 block, String text) {
        super(2, continuation);
        this.$block = block;
        this.this$0 = pdfToolViewModel;
        this.$text = text;
    }

    @Override
    public final O1.d_2 create(Object obj, O1.d_2 continuation) {
        PdfToolViewModel pdfToolViewModel = this.this$0;
        String text = this.$text;
        JobBoundSuspendLambda jobBoundSuspendLambda = new JobBoundSuspendLambda(pdfToolViewModel, continuation, this.$block, text);
        // L$0 must be set before invokeSuspend casts and reads it; an instance made only by the
        // constructor leaves L$0 null.
        jobBoundSuspendLambda.L$0 = obj;
        return jobBoundSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JobBoundSuspendLambda) create((h2.u_2) obj, (O1.d_2) obj2)).invokeSuspend(K1.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P1.a_2 coroutineSuspended = P1.a_2.COROUTINE_SUSPENDED;
        G.c_2.k0(obj);
        // The job of the scope this lambda runs in
        h2.T_2 job = (h2.T_2) ((h2.u_2) this.L$0).n().j(h2.r.i);
        ProgressFractionReporter progressFractionReporter = new ProgressFractionReporter(job, this.this$0, this.$text);
        return this.$block.e(progressFractionReporter);
    }
}

/*
 * Keeps the locals of ScanViewModel.collectPages, namely the page list, its iterator and the
 * current page, between suspensions. When resumed, it re-enters that method with itself.
 */
package app.scan;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public ScanViewModel viewModel;
    public ArrayList pages;
    public Iterator currentIterator;
    public ScanPage currentPage;
    public Object result;
    /**
     * label records where collectPages resumes; invokeSuspend sets its sign bit.
     */
    public int label;
    public final ScanViewModel this$0;

    public ContinuationState(ScanViewModel scanViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = scanViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumption so collectPages continues from the saved state
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectPages(this);
    }
}

/*
 * Runs as a coroutine body that reads the recent-file list from RecentFiles and stores it in a
 * MutableState, so compositions reading that state redraw with the loaded list. Each run goes
 * through create, which copies the captured repository and state into a fresh instance bound to
 * the given continuation.
 */
package app.documents;

import androidx.compose.runtime.MutableState;
import detect.RecentFiles;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ListLoadCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentFiles $repository;
    public final MutableState $listState;

    public ListLoadCollector(RecentFiles recentFiles, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$repository = recentFiles;
        this.$listState = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListLoadCollector(this.$repository, this.$listState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is built and run for each call; its result is dropped and Unit is
        // returned.
        ListLoadCollector collector = (ListLoadCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    // Loads the files once and publishes them to the list state
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before anything is loaded.
        ResultKt.throwOnFailure($result);
        // loadFiles is called with no suspension point, so the body finishes in one step. If it
        // throws, the state keeps its old value.
        List list = this.$repository.loadFiles();
        this.$listState.setValue(list);
        return Unit.INSTANCE;
    }
}

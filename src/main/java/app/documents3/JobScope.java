/*
 * Wraps a coroutine context as a CoroutineScope that works with try-with-resources. Closing it
 * cancels the context's Job when one is present and otherwise does nothing.
 */
package app.documents3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class JobScope implements AutoCloseable, CoroutineScope {

   public final CoroutineContext context;

   public JobScope(CoroutineContext context) {
      Intrinsics.checkNotNullParameter(context, "coroutineContext");
      this.context = context;
   }

   @Override
   public final void close() {
      Job job = (Job) this.context.get(Job.Key);
      if (job != null) {
         job.cancel(null);
      }
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.context;
   }
}

/*
 * Process-wide holder of one coroutine scope built on the shared dispatcher, plus at most one
 * polling job launched in it. startJob synchronizes on the singleton, so concurrent callers launch
 * the PollingLoop only once; later calls see a non-null job and do nothing.
 */
package app.quiz;

import app.compose.lambda.CoroutineLauncher;
import app.compose.lambda.ErrorReportingJob;
import app.compose.lambda.ScopeContext;
import app.coroutines.TaskScope;
import app.policy.PollingLoopJob;
import app.policy3.TvUtils;
import app.scheduler.DispatcherProvider;

public final class BackgroundScope {

   public static final TaskScope scope;
   public static F3.v0_2 job;
   public static final BackgroundScope INSTANCE = new BackgroundScope();


   static {
      ScopeContext context = CoroutineLauncher.newContext();
      M3.e_2 dispatcher = F3.N_2.a;
      scope = CoroutineLauncher.newScope(TvUtils.plusContext(context, DispatcherProvider.shared));
   }

   public final void startJob() {
      synchronized(this) {
         if(job == null) {
            job = CoroutineLauncher.launch(scope, null, new PollingLoopJob(2, null, 4), 3);
         }
      }
   }
}

package scopes;

import coroutinesinternal.ContextBoundScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** Stands for kotlinx.coroutines.CoroutineScopeKt, as m8.b_2: create = CoroutineScope(context); cancel = job.cancel(). */
public final class Scopes {

    private Scopes() {
    }

    public static ContextBoundScope create(CoroutineContext context) {
        return new ContextBoundScope(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static void cancel(Job job) {
        job.cancel((CancellationException) null);
    }
}

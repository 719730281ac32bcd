package m8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;
import xc.d_2;

/** Stands for kotlinx.coroutines.CoroutineScopeKt: a(context) = CoroutineScope(context); f(job) = job.cancel(). */
public final class b_2 {

    private b_2() {
    }

    public static d_2 a(CoroutineContext context) {
        return new d_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static void f(Job job) {
        job.cancel((CancellationException) null);
    }
}

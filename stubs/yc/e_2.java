package yc;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stands for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default); forwards to it. */
public final class e_2 extends CoroutineDispatcher {

    private final CoroutineDispatcher scheduler = Dispatchers.getDefault();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        scheduler.dispatch(context, block);
    }
}

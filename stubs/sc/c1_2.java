package sc;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Stands for kotlinx.coroutines.MainCoroutineDispatcher (Dispatchers.Main, read through xc.o_2.a): every member
 * forwards to the real Dispatchers.getMain().
 */
public class c1_2 extends MainCoroutineDispatcher {

    private final MainCoroutineDispatcher main = Dispatchers.getMain();

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return main.getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return main.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        main.dispatch(context, block);
    }
}

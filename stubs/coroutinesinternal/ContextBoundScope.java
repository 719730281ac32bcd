package coroutinesinternal;

import kotlin.coroutines.CoroutineContext;

/** Stands for kotlinx.coroutines.internal.ContextScope, as xc.d_2. */
public class ContextBoundScope extends xc.d_2 {

    public ContextBoundScope(CoroutineContext context) {
        super(context);
    }
}

package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

/** Stands for androidx.activity.result.ActivityResultRegistry (ComponentActivity's field H): c = register. */
public final class ResultRegistry {

    private final ActivityResultRegistry registry;

    public ResultRegistry(ActivityResultRegistry registry) {
        this.registry = registry;
    }

    public <I, O> d_2<I> c(String key, LifecycleOwner owner, ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        return new d_2<>(registry.register(key, owner, contract, callback));
    }
}

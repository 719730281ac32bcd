package androidx.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Stands for androidx.activity.ComponentActivity as OwnerProviderInit sees it (compat.CompatActivity implements it):
 * l() = getDefaultViewModelProviderFactory(), h() = getViewModelStore().
 */
public interface o_2 extends ViewModelStoreOwner {

    ViewModelProvider.Factory l();

    default ViewModelStore h() {
        return getViewModelStore();
    }
}

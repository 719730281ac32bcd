package app.action

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenleno.ranat_turcs_torkia.ui.MainActivity

/**
 * Stays subscribed while the activity is stopped; cancelled only on destruction.
 */
suspend fun MainActivity.launchCounterCollector() = repeatOnLifecycle(Lifecycle.State.CREATED) {
    mainVm.counter.collect(ActionHandler(this@launchCounterCollector, 1))
}

package app.action

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenleno.ranat_turcs_torkia.ui.MainActivity

/**
 * Unlike the other collectors, this one is cancelled when stopped and restarted when started.
 */
suspend fun MainActivity.launchBusyCollector() = repeatOnLifecycle(Lifecycle.State.STARTED) {
    mainVm.busy.collect(ActionHandler(this@launchBusyCollector, 2))
}

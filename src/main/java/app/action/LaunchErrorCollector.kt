package app.action

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenleno.ranat_turcs_torkia.ui.MainActivity

/**
 * Collection runs from CREATED until destruction, so errors still arrive while stopped.
 */
suspend fun MainActivity.launchErrorCollector() = repeatOnLifecycle(Lifecycle.State.CREATED) {
    mainVm.error.collect(ActionHandler(this@launchErrorCollector, 0))
}

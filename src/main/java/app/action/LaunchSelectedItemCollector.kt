package app.action

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenleno.ranat_turcs_torkia.ui.MainActivity

/**
 * Selected items keep being collected in the background until the activity is destroyed.
 */
suspend fun MainActivity.launchSelectedItemCollector() = repeatOnLifecycle(Lifecycle.State.CREATED) {
    mainVm.selectedItem.collect(ActionHandler(this@launchSelectedItemCollector, 5))
}

/*
 * Sends mainVm.selectedItem values to an ActionHandler with index 5 while the activity is at least
 * CREATED, in a block MainActivity launches.
 */
package app.action

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenleno.ranat_turcs_torkia.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun MainActivity.launchSelectedItemCollector() = repeatOnLifecycle(Lifecycle.State.CREATED) {
    // Each time the lifecycle block starts, it builds a new ActionHandler for this activity.
    mainVm.selectedItem.collect(ActionHandler(this@launchSelectedItemCollector, 5))
}

/** The block MainActivity launches for [launchSelectedItemCollector]. */
class LaunchOCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = activity.launchSelectedItemCollector()
}

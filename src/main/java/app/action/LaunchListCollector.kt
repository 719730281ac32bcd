/*
 * Collects the list flow of the startViewModel value into an ActionHandler with index 3 while the
 * activity is at least CREATED, in a block MainActivity launches.
 */
package app.action

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenleno.ranat_turcs_torkia.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun MainActivity.launchListCollector() = repeatOnLifecycle(Lifecycle.State.CREATED) {
    // startViewModel.value is read each time the block starts, when collection begins.
    startViewModel.value.list.collect(ActionHandler(this@launchListCollector, 3))
}

/** The block MainActivity launches for [launchListCollector]. */
class LaunchXCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = activity.launchListCollector()
}

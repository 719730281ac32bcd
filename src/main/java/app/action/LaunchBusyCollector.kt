/*
 * Collects mainVm.busy into an ActionHandler with index 2 only while the activity is at least
 * STARTED, in a block MainActivity launches.
 */
package app.action

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenleno.ranat_turcs_torkia.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * repeatOnLifecycle starts collection again on each start and cancels it on each stop, and
 * suspends until the activity is destroyed.
 */
suspend fun MainActivity.launchBusyCollector() = repeatOnLifecycle(Lifecycle.State.STARTED) {
    mainVm.busy.collect(ActionHandler(this@launchBusyCollector, 2))
}

/** The block MainActivity launches for [launchBusyCollector]. */
class LaunchVCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = activity.launchBusyCollector()
}

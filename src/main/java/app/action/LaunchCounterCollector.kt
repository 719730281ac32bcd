/*
 * Collects mainVm.counter into an ActionHandler with index 1 from creation until destruction, in a
 * block MainActivity launches.
 */
package app.action

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenleno.ranat_turcs_torkia.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * With CREATED, repeatOnLifecycle keeps the collector running across stop and start and cancels it
 * only when the lifecycle is destroyed.
 */
suspend fun MainActivity.launchCounterCollector() = repeatOnLifecycle(Lifecycle.State.CREATED) {
    mainVm.counter.collect(ActionHandler(this@launchCounterCollector, 1))
}

/** The block MainActivity launches for [launchCounterCollector]. */
class LaunchNCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = activity.launchCounterCollector()
}

/*
 * Routes each value of mainVm.error to an ActionHandler with index 0 while the activity is at
 * least CREATED, in a block MainActivity launches.
 */
package app.action

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenleno.ranat_turcs_torkia.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collection keeps running while the activity is stopped and ends when it is destroyed.
 */
suspend fun MainActivity.launchErrorCollector() = repeatOnLifecycle(Lifecycle.State.CREATED) {
    mainVm.error.collect(ActionHandler(this@launchErrorCollector, 0))
}

/** The block MainActivity launches for [launchErrorCollector]. */
class LaunchQCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = activity.launchErrorCollector()
}

/*
 * Forwards mainVm.playerState values to an ActionHandler with index 4 from creation to
 * destruction, through a block MainActivity launches.
 */
package app.action

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenleno.ranat_turcs_torkia.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The call suspends until the lifecycle is destroyed, so any code after it in the launching
 * coroutine waits that long.
 */
suspend fun MainActivity.launchPlayerStateCollector() = repeatOnLifecycle(Lifecycle.State.CREATED) {
    mainVm.playerState.collect(ActionHandler(this@launchPlayerStateCollector, 4))
}

/** The block MainActivity launches for [launchPlayerStateCollector]. */
class LaunchZCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = activity.launchPlayerStateCollector()
}

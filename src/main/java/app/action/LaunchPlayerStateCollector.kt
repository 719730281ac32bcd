package app.action

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenleno.ranat_turcs_torkia.ui.MainActivity

/**
 * Player state keeps being collected while stopped, until the activity is destroyed.
 */
suspend fun MainActivity.launchPlayerStateCollector() = repeatOnLifecycle(Lifecycle.State.CREATED) {
    mainVm.playerState.collect(ActionHandler(this@launchPlayerStateCollector, 4))
}

package app.action

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenleno.ranat_turcs_torkia.ui.MainActivity

suspend fun MainActivity.launchListCollector() = repeatOnLifecycle(Lifecycle.State.CREATED) {
    // startViewModel.value is read again each time the block restarts.
    startViewModel.value.list.collect(ActionHandler(this@launchListCollector, 3))
}

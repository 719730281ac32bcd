package app.start.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenleno.ranat_turcs_torkia.ui.start.StartFragment

internal suspend fun lifecycleCollector(fragment: StartFragment) {
    // Collection stops when the view is destroyed and restarts when it is recreated.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        fragment.startViewModel.value.ui.collect(createUiCollector(fragment))
    }
}

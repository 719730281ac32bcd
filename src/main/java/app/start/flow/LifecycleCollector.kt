/*
 * Collects StartVM's ui flow for the fragment's view lifecycle and passes each value to the
 * collector built by createUiCollector. LifecycleCollector wraps this as a coroutine block that
 * ignores its scope and continuation.
 */
package app.start.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenleno.ranat_turcs_torkia.ui.start.StartFragment
import com.zenleno.ranat_turcs_torkia.ui.start.StartVM
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun lifecycleCollector(fragment: StartFragment) {
    // repeatOnLifecycle starts the block once the view lifecycle is at least CREATED and cancels
    // it when the lifecycle drops below that state.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        (fragment.startViewModel.value as StartVM).ui.collect(createUiCollector(fragment))
    }
}

/** StartFragment's launch block for lifecycleCollector. */
class LifecycleCollector(private val fragment: StartFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = lifecycleCollector(fragment)
}

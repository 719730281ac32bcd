/*
 * Feeds the releases list from StartVM's items flow for as long as the fragment's coroutine runs.
 */
package releasesupport

import catalog.ItemsInit
import com.zenleno.ranat_turcs_torkia.ui.releases.ReleasesFragment
import com.zenleno.ranat_turcs_torkia.ui.start.StartVM
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows StartVM's releases (those left after the country filter) in the releases screen's list. */
internal suspend fun collectReleases(fragment: ReleasesFragment) {
    (fragment.startViewModel.value as StartVM).items.collect {
        // Each emission must be an ItemsInit, or the cast fails. Its list replaces the adapter's
        // whole content.
        fragment.releasesAdapter.submitList((it as ItemsInit).items)
    }
}

/** ReleasesFragment's launch block for collectReleases. */
class ReleasesCoroutine(private val fragment: ReleasesFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Runs until collect ends or the launching scope is cancelled.
     */
    override suspend fun invoke(p1: CoroutineScope) = collectReleases(fragment)
}

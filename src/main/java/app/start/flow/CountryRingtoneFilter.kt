/*
 * Loads the release list on the IO dispatcher and turns the result into StartVM state. An error
 * result stores the error and hides progress. A success keeps each enabled release unless B0
 * matches its countries against the phone's network country. It then shows progress and publishes
 * the kept items, or hides progress when none remain. CountryRingtoneFilter wraps this work as a
 * coroutine block that ignores its scope and continuation.
 */
package app.start.flow

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.zenleno.ranat_turcs_torkia.ui.start.StartVM
import hb.FilteredRingtoneState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import qc.B0
import va.ErrorResult
import va.ReleasesResult

internal suspend fun countryRingtoneFilter(vm: StartVM) {
    // Only the fetch runs on Dispatchers.IO. Any result type other than the two handled here falls
    // into the empty else branch and leaves the state unchanged.
    when (val result = withContext(Dispatchers.IO) { vm.remoteConfig.repository.fetchReleases() }) {
        is ErrorResult -> {
            vm.uiState.update { current -> current.copy(releaseError = result.error, showProgress = false) }
        }
        is ReleasesResult -> {
            val releases = result.releases
            val manager = vm.adsManager.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val country = manager.networkCountryIso
            val followed = buildList {
                for (r in releases) {
                    if (!r.enabled) continue
                    // If the network country or the release's countries string is empty,
                    // matchFalse stays null and the release is kept.
                    val matchFalse = if (!TextUtils.isEmpty(country) && !TextUtils.isEmpty(r.countries)) {
                        r.countries?.B0(country)
                    } else null
                    // skip the release only when B0 holds for the network country
                    if (matchFalse != true) add(r)
                }
            }
            // Both branches clear releaseError. Only a non-empty list sets showProgress to true
            // and replaces itemsState.
            if (followed.isNotEmpty()) {
                vm.uiState.update { current -> current.copy(releaseError = null, showProgress = true) }
                vm.itemsState.update { FilteredRingtoneState(items = followed) }
            } else {
                vm.uiState.update { current -> current.copy(releaseError = null, showProgress = false) }
            }
        }
        else -> {}
    }
}

/** StartVM's launch block for countryRingtoneFilter. */
class CountryRingtoneFilter(private val vm: StartVM, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = countryRingtoneFilter(vm)
}

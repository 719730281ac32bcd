/*
 * Passes the requested sound-effects flag through billingManager and stores the returned value in
 * uiState.
 */
package app.start.flow

import com.zenleno.ranat_turcs_torkia.ui.start.StartVM
import kotlinx.coroutines.flow.update

internal suspend fun soundEffectsUpdater(vm: StartVM, enabled: Boolean) {
    val updated = vm.billingManager.checkSoundEffects(enabled)
    vm.uiState.update { current -> current.copy(useSoundEffects = updated) }
}

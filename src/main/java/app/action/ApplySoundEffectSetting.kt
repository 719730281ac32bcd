package app.action

import app.event.UiEvent
import app.usecase.SettingsRepository
import com.zenleno.ranat_turcs_torkia.ui.MainVM
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Publishes the event only when sound effects are enabled in the settings.
internal fun MainVM.applySoundEffectSetting(se: UiEvent) {
    // An unset key counts as enabled; null replaces any earlier event when disabled.
    selectionEvent.value = if ((preferences.settingsSource as SettingsRepository).dataSource.sharedPreferences.getBoolean("KEY_USE_SOUND_EFFECTS", true)) se else null
}

/** MainVM's launch block for applySoundEffectSetting. */
class ApplySoundEffectSetting(
    private val vm: MainVM, private val event: UiEvent, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = vm.applySoundEffectSetting(event)
}

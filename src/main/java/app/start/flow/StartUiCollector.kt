/*
 * Builds the collector that redraws the start screen on each UiState from StartVM.
 */
package app.start.flow

import androidx.lifecycle.lifecycleScope
import app.event.UiEvent
import com.zenleno.ranat_turcs_torkia.R
import com.zenleno.ranat_turcs_torkia.ui.start.StartFragment
import com.zenleno.ranat_turcs_torkia.ui.start.StartVM
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import screenstate.UiState

/**
 * Applies StartVM's UiState to the start screen: play is enabled once the ringtone list loaded without error, the
 * releases button shows when releases survived the country filter, and the sound-effects button shows the setting
 * and switches it.
 */
internal fun createUiCollector(fragment: StartFragment) = FlowCollector<Any?> { value ->
    val state = value as UiState
    StartFragment.updatePlayState(fragment, !state.isLoading && state.error == null)
    // The help button follows showProgress, not isLoading.
    StartFragment.updateHelpButton(fragment, state.showProgress)
    val soundButton = fragment.getBinding().buttonSoundEffects
    soundButton.setImageResource(
        if (state.useSoundEffects) R.drawable.ic_sound_effects_on else R.drawable.ic_sound_effects_off
    )
    // The listener is replaced on each state and captures that state, so a click stores the
    // opposite of what was last shown: when true is shown, false is saved.
    soundButton.setOnClickListener {
        fragment.getMainViewModel().selectItem(UiEvent.CLICK)
        // Launched in the view's lifecycle scope, so the update is cancelled if the fragment's
        // view is destroyed first.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            soundEffectsUpdater(fragment.startViewModel.value as StartVM, !state.useSoundEffects)
        }
    }
}

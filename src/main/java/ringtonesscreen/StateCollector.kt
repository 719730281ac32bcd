/*
 * Binds the ringtones screen's list to StartVM and routes the adapter's play and set taps to
 * StartVM and RingtonesVM.
 */
package ringtonesscreen

import adapters.RingtoneAdapter
import app.event.UiEvent
import com.zenleno.ranat_turcs_torkia.ui.ringtones.RingtonesFragment
import com.zenleno.ranat_turcs_torkia.ui.ringtones.RingtonesVM
import com.zenleno.ranat_turcs_torkia.ui.start.StartVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ringtones.RingtoneItem
import ringtones.RingtoneListState
import ringtones.RingtoneStatus
import kotlin.coroutines.Continuation

/**
 * Shows StartVM's ringtone list in the screen's adapter and handles its buttons: play makes the item the one that
 * plays (MainActivity's list collector starts the player) or, on the playing item, stops it; set stores the item in
 * RingtonesVM, where EventCollector picks it up.
 */
internal suspend fun collectRingtones(fragment: RingtonesFragment) {
    val startVM = fragment.`startViewModel$delegate`.value as StartVM
    val ringtonesVM = fragment.`ringtonesViewModel$delegate`.value as RingtonesVM
    val adapter = fragment.ringtoneAdapter
    // The listener is set before collecting, because the collect call below does not return while
    // the list keeps flowing.
    adapter.listener = object : RingtoneAdapter.Listener {
        override fun onPlay(item: RingtoneItem) {
            // The state read here is the tapped item's state in the last submitted list.
            if (item.state == RingtoneStatus.PLAYING) {
                startVM.resetItemsToIdle()
            } else {
                @Suppress("UNCHECKED_CAST")
                (startVM.listState as MutableStateFlow<RingtoneListState>).update { current ->
                    RingtoneListState(current.list.map {
                        val state = if (it.ringtoneId == item.ringtoneId) RingtoneStatus.PLAYING else RingtoneStatus.IDLE
                        RingtoneItem(state, it.ringtoneId, it.fileName, it.uri, it.ringtoneTitle)
                    })
                }
            }
        }

        override fun onSet(item: RingtoneItem) {
            // CLICK is reported before the item is stored and EventCollector opens a dialog.
            fragment.mainVM().selectItem(UiEvent.CLICK)
            @Suppress("UNCHECKED_CAST")
            (ringtonesVM._state as MutableStateFlow<RingtoneItem?>).value = item
        }
    }
    startVM.list.collect { adapter.submitList((it as RingtoneListState).list) }
}

/** RingtonesFragment's launch block for collectRingtones. */
class StateCollector(private val fragment: RingtonesFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = collectRingtones(fragment)
}

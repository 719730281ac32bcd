/*
 * Fills the ringtone dialog from the item the ringtones screen left in RingtonesVM's state flow,
 * running as the dialog's launched coroutine.
 */
package dialogactions

import android.view.View
import app.event.UiEvent
import app.ringtone.listeners.RingtoneSaveClickListener
import com.zenleno.ranat_turcs_torkia.ui.ringtones.RingtonesVM
import com.zenleno.ranat_turcs_torkia.ui.ringtones.dialog.RingtoneDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import ringtones.RingtoneItem
import kotlin.coroutines.Continuation

/**
 * Takes the ringtone stored in RingtonesVM (and clears it, so the same ringtone can be chosen again), shows its
 * title and wires the buttons: positive saves it as the checked type, negative reports BACK and closes.
 */
internal suspend fun ringtoneClickListener(dialog: RingtoneDialogFragment) {
    val vm = dialog.`ringtonesViewModel$delegate`.value as RingtonesVM
    // Suspends until the flow holds an item and takes only that first one; a null already in the
    // flow is waited past.
    val item = vm.state.filterNotNull().first() as RingtoneItem
    @Suppress("UNCHECKED_CAST")
    (vm._state as MutableStateFlow<Any?>).value = null
    dialog.binding.titleText.text = item.ringtoneTitle
    // The save listener gets this dialog and the captured item, not the flow that has just been
    // cleared.
    dialog.binding.positiveContainer.setOnClickListener(RingtoneSaveClickListener(dialog, item))
    dialog.binding.negativeContainer.setOnClickListener { _: View ->
        dialog.vm.selectItem(UiEvent.BACK)
        dialog.dismiss()
    }
}

/** RingtoneDialogFragment's launch block for ringtoneClickListener. */
class RingtoneClickListener(private val dialog: RingtoneDialogFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = ringtoneClickListener(dialog)
}

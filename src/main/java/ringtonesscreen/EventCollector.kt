/*
 * Runs for the lifetime of the ringtones screen. It turns each ringtone placed in RingtonesVM's
 * state flow into one dialog, shown through the fragment's child fragment manager.
 */
package ringtonesscreen

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.zenleno.ranat_turcs_torkia.ui.ringtones.RingtonesFragment
import com.zenleno.ranat_turcs_torkia.ui.ringtones.RingtonesVM
import com.zenleno.ranat_turcs_torkia.ui.ringtones.dialog.PermissionStorageDialogFragment
import com.zenleno.ranat_turcs_torkia.ui.ringtones.dialog.PermissionSystemDialogFragment
import com.zenleno.ranat_turcs_torkia.ui.ringtones.dialog.RingtoneDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * For each ringtone stored in RingtonesVM opens, in this order: the storage dialog below Android 10 without
 * WRITE_EXTERNAL_STORAGE, the system dialog while the app may not write system settings, else the ringtone dialog.
 * The permission dialogs do not need the item, so it is taken back at once; the ringtone dialog takes it itself.
 */
internal suspend fun collectRingtoneEvents(fragment: RingtonesFragment) {
    val vm = fragment.`ringtonesViewModel$delegate`.value as RingtonesVM
    vm.state.collect { item ->
        if (item == null) return@collect
        val context = fragment.requireContext()
        // Branches are tried in order. On Android 9 with neither permission, the storage dialog
        // opens. On Android 11 without write-settings access, the system dialog opens, because the
        // storage check applies only below Q.
        val dialog = when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ->
                PermissionStorageDialogFragment()
            // canWrite exists only from API 23, so older versions that pass the storage check go
            // straight to the ringtone dialog.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context) ->
                PermissionSystemDialogFragment()
            else -> RingtoneDialogFragment()
        }
        // The item is left in the flow only for the ringtone dialog, whose launch block waits to
        // take it.
        if (dialog !is RingtoneDialogFragment) {
            @Suppress("UNCHECKED_CAST")
            (vm._state as MutableStateFlow<Any?>).value = null
        }
        dialog.show(fragment.childFragmentManager, null)
    }
}

/** RingtonesFragment's launch block for collectRingtoneEvents. */
class EventCollector(private val fragment: RingtonesFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = collectRingtoneEvents(fragment)
}

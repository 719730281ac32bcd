/*
 * Reads bundled ringtone data on the IO dispatcher and maps each entry to an idle RingtoneItem
 * with an asset URI. It also reads the sound-effects preference. An empty bundle result stores its
 * error. An empty item list stores EMPTY_DATA. Otherwise the list is published, then loading ends
 * with no error. RingtoneLoader wraps this as a coroutine block.
 */
package app.start.flow

import android.net.Uri
import com.zenleno.ranat_turcs_torkia.ui.start.StartVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import lb.RingtoneItem
import lb.RingtoneListState
import lb.RingtoneState
import va.BundledResult
import va.EmptyBundle
import wa.ErrorKind

internal suspend fun ringtoneLoader(vm: StartVM) {
    when (val data = withContext(Dispatchers.IO) { vm.settingsRepository.dataSource.loadBundledData() }) {
        is EmptyBundle -> {
            vm.uiState.update { current -> current.copy(error = data.error, isLoading = false) }
        }
        is BundledResult -> {
            val items = buildList {
                // ringtoneId is the entry's zero-based position, so the third bundled entry gets
                // id 2.
                for ((index, pair) in data.ringtones.withIndex()) {
                    val asset = pair.fileName
                    val title = pair.title
                    val uri = Uri.parse("file:///android_asset/ringtones/$asset")
                    add(
                        RingtoneItem(
                            state = RingtoneState.IDLE,
                            ringtoneId = index,
                            ringtoneName = asset,
                            ringtoneUri = uri,
                            ringtoneTitle = title
                        )
                    )
                }
            }
            // The preference defaults to true when the key has never been stored.
            val soundEnabled = vm.analytics.store.preferences.sharedPreferences
                .getBoolean("KEY_USE_SOUND_EFFECTS", true)
            // On this branch listState is not updated, so any earlier list stays in place.
            if (items.isEmpty()) {
                // emit error: empty data
                vm.uiState.update { current ->
                    current.copy(error = ErrorKind.EMPTY_DATA, isLoading = false, useSoundEffects = soundEnabled)
                }
            } else {
                // The list is set before uiState, so it is already present when isLoading turns
                // false.
                vm.listState.update { RingtoneListState(items = items) }
                vm.uiState.update { current ->
                    current.copy(error = null, isLoading = false, useSoundEffects = soundEnabled)
                }
            }
        }
        else -> {}
    }
}

/** StartVM's launch block for ringtoneLoader. */
class RingtoneLoader(private val vm: StartVM, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = ringtoneLoader(vm)
}

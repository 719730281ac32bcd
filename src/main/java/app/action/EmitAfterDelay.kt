/*
 * Fetches from mediaRepository with the given delay and writes the result, passed through ek.E,
 * into titleState, inside a block a coroutine can launch.
 */
package app.action

import com.google.android.gms.internal.ads.ek
import com.zenleno.ranat_turcs_torkia.ui.MainVM
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun MainVM.emitAfterDelay(delay: Long) {
    // titleState changes only after fetch returns.
    titleState.value = ek.E(mediaRepository.fetch(delay))
}

/** PlayerTickTask's launch block for emitAfterDelay. */
class EmitAfterDelay(private val vm: MainVM, private val delay: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = vm.emitAfterDelay(delay)
}

/*
 * Emits a non-null UiMessage into MainVM's selectedItemState, inside a block a coroutine can
 * launch.
 */
package app.action

import app.message.UiMessage
import com.zenleno.ranat_turcs_torkia.ui.MainVM
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun UiMessage?.emitBundleIfPresent(mvm: MainVM) {
    // A null message emits nothing and the block ends at once.
    if (this == null) return

    mvm.selectedItemState.emit(this)
}

/** MainVM's launch block for emitBundleIfPresent. */
class EmitBundleIfPresent(
    private val message: UiMessage?, private val vm: MainVM, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = message.emitBundleIfPresent(vm)
}

package app.action

import app.message.UiMessage
import com.zenleno.ranat_turcs_torkia.ui.MainVM

internal suspend fun UiMessage?.emitBundleIfPresent(mvm: MainVM) {
    // A null receiver is a no-op, so callers may pass optional messages.
    if (this == null) return

    mvm.selectedItemState.emit(this)
}

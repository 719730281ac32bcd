/*
 * Each invoke emits the error given at construction to MainVM.errorState, and a null error emits
 * nothing; completion is accepted and not stored.
 */
package app.action

import com.zenleno.ranat_turcs_torkia.ui.MainVM
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** MainActivity.onResume's block: publishes the given error, if any, to MainVM.errorState. */
class ResumeCollector(
    private val error: Any?,
    private val vm: MainVM,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (error != null) vm.errorState.emit(error)
    }
}

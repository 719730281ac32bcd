/*
 * Runs FetchConfig against the config repository on the IO dispatcher and publishes its result to
 * playerStateMutable, inside a block MainVM can launch.
 */
package app.action

import app.usecase.ConfigRepository
import app.usecase.FetchConfig
import com.zenleno.ranat_turcs_torkia.ui.MainVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun MainVM.fetchAndPublish() {
    playerStateMutable.value = withContext(Dispatchers.IO) {
        // The cast throws ClassCastException if dataStore.instance is not a ConfigRepository, and
        // playerStateMutable then keeps its old value.
        FetchConfig((dataStore.instance as ConfigRepository))()
    }
}

/** MainVM's launch block for fetchAndPublish. */
class FetchAndPublish(private val vm: MainVM, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = vm.fetchAndPublish()
}

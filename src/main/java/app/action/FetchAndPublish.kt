package app.action

import app.usecase.ConfigRepository
import app.usecase.FetchConfig
import com.zenleno.ranat_turcs_torkia.ui.MainVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainVM.fetchAndPublish() {
    // FetchConfig runs off the main thread; only its result is assigned here.
    playerStateMutable.value = withContext(Dispatchers.IO) {
        // The cast throws ClassCastException if the instance is not a ConfigRepository.
        FetchConfig((dataStore.instance as ConfigRepository))
    }
}

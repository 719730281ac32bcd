package app.action

import com.google.android.gms.internal.ads.ek
import com.zenleno.ranat_turcs_torkia.ui.MainVM

internal suspend fun MainVM.emitAfterDelay(delay: Long) {
    // Suspends until fetch returns, so the title only changes afterwards.
    titleState.value = ek.E(mediaRepository.fetch(delay))
}

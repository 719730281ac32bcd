/*
 * Turns the About screen's time-in-app collection into a block that a coroutine launch can take.
 * Invoking AboutCoroutine with any scope only runs collectTimeInApp for its fragment, which writes
 * each value of MainVM.title into the binding's tvTimeInApp text.
 */
package screens

import com.zenleno.ranat_turcs_torkia.ui.MainVM
import com.zenleno.ranat_turcs_torkia.ui.about.AboutFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows MainVM.title, the time spent in the app, in the About screen's tv_time_in_app while its view lives. */
internal suspend fun collectTimeInApp(fragment: AboutFragment) {
    (fragment.viewModel.value as MainVM).title.collect { fragment.getBinding().tvTimeInApp.text = it as CharSequence }
}

/** AboutFragment's launch block for collectTimeInApp. */
class AboutCoroutine(private val fragment: AboutFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = collectTimeInApp(fragment)
}

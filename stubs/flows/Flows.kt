// Stand for kotlinx.coroutines.flow's MutableStateFlow and ReadonlyStateFlow under the names the app uses
// (created by com.bumptech.glide.c_2.a as a vc.q_2).
package flows

import kotlinx.coroutines.flow.MutableStateFlow

interface StateHolder<T> : MutableStateFlow<T>

interface MutableState<T> : MutableStateFlow<T>

/** new ReadOnlyState(state) = state.asStateFlow(), as vc.j_2. */
class ReadOnlyState<T>(state: MutableStateFlow<T>) : vc.j_2<T>(state)

// Stand for kotlinx.coroutines.flow's MutableStateFlow (StateFlowImpl) and ReadonlyStateFlow under short names; written in
// Kotlin because Java cannot implement SharedFlow.collect. Every member forwards to the real flow.
package vc

import flows.MutableState
import flows.StateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** MutableStateFlow(value) (also named flows.StateHolder / flows.MutableState): g = setValue, f = compareAndSet. */
class q_2<T>(value: T) : StateHolder<T>, MutableState<T>, MutableStateFlow<T> by kotlinx.coroutines.flow.MutableStateFlow(value) {
    fun g(value: T) {
        this.value = value
    }

    fun f(expect: T, update: T): Boolean = compareAndSet(expect, update)
}

/** ReadonlyStateFlow: new j_2(state) = state.asStateFlow(). */
open class j_2<T>(state: MutableStateFlow<T>) : StateFlow<T> by state.asStateFlow()

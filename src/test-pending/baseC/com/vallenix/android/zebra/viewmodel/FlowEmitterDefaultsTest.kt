package com.vallenix.android.zebra.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The default emit/emitState of FlowEmitter, as IViewModel implementers (WelcomeViewModel ...) use them. */
class FlowEmitterDefaultsTest {

    private class SampleViewModel : ViewModel(), IViewModel {
        val shared = MutableSharedFlow<Int>(replay = 1)
        val exposedShared: SharedFlow<Int> = shared
        val state: StateFlow<String> = MutableStateFlow("idle")
        private val hidden = MutableStateFlow("kept")
        val readOnly: StateFlow<String> = hidden.asStateFlow()
    }

    @Test
    fun emitsIntoTheMutableFlowBehindAReadOnlyType() = runBlocking {
        val vm = SampleViewModel()
        vm.emit(vm.exposedShared, 7)
        vm.emitState(vm.state, "busy")
        assertEquals(listOf(7), vm.shared.replayCache)
        assertEquals("busy", vm.state.value)
    }

    @Test
    fun aFlowThatIsNotMutableIsLeftAlone() = runBlocking {
        val vm = SampleViewModel()
        vm.emitState(vm.readOnly, "changed")
        assertEquals("kept", vm.readOnly.value)
    }
}

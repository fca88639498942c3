/*
 * Lets Java code emit into Kotlin flows using the suspend-function calling convention: an explicit
 * Continuation is passed in, and either Unit or the suspension marker comes back. Each default
 * interface method delegates to a static helper in FlowEmitterDefaults. The helper emits only when
 * the flow is really mutable and otherwise drops the value.
 */
package com.vallenix.android.zebra.viewmodel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowEmitter {
    @Nullable
    default <T> Object emit(@NotNull SharedFlow<? extends T> flow, T data, @NotNull Continuation<? super Unit> continuation) {
        return FlowEmitterDefaults.emitShared(flow, data, continuation);
    }

    @Nullable
    default <T> Object emitState(@NotNull StateFlow<? extends T> flow, T data, @NotNull Continuation<? super Unit> continuation) {
        return FlowEmitterDefaults.emitState(flow, data, continuation);
    }

    final class FlowEmitterDefaults {
        @Nullable
        public static Object emitShared(@NotNull SharedFlow _this, Object data, @NotNull Continuation continuation) {
            // A SharedFlow that is not a MutableSharedFlow offers no emit, so the value is dropped
            // and Unit is returned.
            if (_this instanceof MutableSharedFlow) {
                Object result = ((MutableSharedFlow) _this).emit(data, continuation);
                // The suspended marker must be passed back unchanged so the caller suspends; any
                // other result is replaced with Unit.INSTANCE.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }

        @Nullable
        public static Object emitState(@NotNull StateFlow _this, Object data, @NotNull Continuation continuation) {
            if (_this instanceof MutableStateFlow) {
                // Suspension handling matches emitShared, and a StateFlow that is not mutable
                // drops the value and yields Unit.
                Object result = ((MutableStateFlow) _this).emit(data, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            return Unit.INSTANCE;
        }
    }
}

/*
 * Static bridges that let code holding an AwaitPointerEventScope call density conversions and run
 * blocks with that scope. The conversion methods delegate to DensityConversions and pass the scope
 * through. getSize and zeroSize return a zero Size. The block helpers invoke the given function
 * with the scope and the continuation.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.unit.DpRect;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PointerEventHelper {

    /**
     * Each conversion here and below passes the scope and the value straight to the
     * DensityConversions method of the same name, so the results come entirely from that class.
     */
    public static int roundToPx(AwaitPointerEventScope $this, long j) {
        return DensityConversions.roundToPx($this, j);
    }

    public static int roundToPx(AwaitPointerEventScope $this, float f) {
        return DensityConversions.roundToPx($this, f);
    }

    public static float toDp(AwaitPointerEventScope $this, long j) {
        return DensityConversions.toDp($this, j);
    }

    public static float toDp(AwaitPointerEventScope $this, float f) {
        return DensityConversions.toDp($this, f);
    }

    public static float toDp(AwaitPointerEventScope $this, int i) {
        return DensityConversions.toDp($this, i);
    }

    public static long toDpSize(AwaitPointerEventScope $this, long j) {
        return DensityConversions.toDpSize($this, j);
    }

    public static float toPx(AwaitPointerEventScope $this, long j) {
        return DensityConversions.toPx($this, j);
    }

    public static float toPx(AwaitPointerEventScope $this, float f) {
        return DensityConversions.toPx($this, f);
    }

    public static Rect toRect(AwaitPointerEventScope $this, DpRect dpRect) {
        return DensityConversions.toRect($this, dpRect);
    }

    public static long toSize(AwaitPointerEventScope $this, long j) {
        return DensityConversions.toSize($this, j);
    }

    public static long dpToSp(AwaitPointerEventScope $this, float f) {
        return DensityConversions.dpToSp($this, f);
    }

    public static long toSp(AwaitPointerEventScope $this, float f) {
        return DensityConversions.toSp($this, f);
    }

    public static long toSp(AwaitPointerEventScope $this, int i) {
        return DensityConversions.toSp($this, i);
    }

    /**
     * Returns Size.Zero whatever the scope, so any code using this size sees 0 by 0.
     */
    public static long getSize(AwaitPointerEventScope $this) {
        return Size.Companion.getZero_NH_jbRc();
    }

    /**
     * Returns the same value as getSize.
     */
    public static long zeroSize(AwaitPointerEventScope $this) {
        return getSize($this);
    }

    /**
     * callBlock and callBlockAlt go through invokeBlock and invokeBlockAlt, which call function2
     * with the scope and the continuation and return its result directly.
     */
    @Nullable
    public static Object callBlock(AwaitPointerEventScope $this, long j, @NotNull Function2 function2, @NotNull CoroutineContinuation $completion) {
        return invokeBlock($this, j, function2, $completion);
    }

    @Nullable
    public static Object callBlockAlt(AwaitPointerEventScope $this, long j, @NotNull Function2 function2, @NotNull CoroutineContinuation $completion) {
        return invokeBlockAlt($this, j, function2, $completion);
    }

    /**
     * forwardBlock and forwardBlockAlt add one more hop in front of callBlock and callBlockAlt
     * with the same arguments, so all four paths reach function2.invoke unchanged.
     */
    public static Object forwardBlock(AwaitPointerEventScope awaitPointerEventScope, long j, Function2 function2, CoroutineContinuation continuation) {
        return PointerEventHelper.callBlock(awaitPointerEventScope, j, function2, continuation);
    }

    public static Object forwardBlockAlt(AwaitPointerEventScope awaitPointerEventScope, long j, Function2 function2, CoroutineContinuation continuation) {
        return PointerEventHelper.callBlockAlt(awaitPointerEventScope, j, function2, continuation);
    }

    // Fills in the default pass when bit 0 of the mask is set
    public static Object awaitPointerEventDefault(AwaitPointerEventScope $this, PointerEventPass pass, CoroutineContinuation $completion, int mask, Object superCall) {
        // A non-null superCall marks a super call with default arguments, and this path refuses it
        // outright.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: awaitPointerEvent");
        }
        // With mask 1 the caller omitted pass, so PointerEventPass.Main is used whatever pass
        // holds; with mask 0 the given pass, for example Final, is used.
        return $this.awaitPointerEvent((mask & 1) != 0 ? PointerEventPass.Main : pass, $completion);
    }

    public static <T> Object invokeBlock(AwaitPointerEventScope $this, long j,
            Function2<? super AwaitPointerEventScope, ? super CoroutineContinuation<? super T>, ? extends Object> function2,
            CoroutineContinuation<? super T> $completion) {
        return function2.invoke($this, $completion);
    }

    public static <T> Object invokeBlockAlt(AwaitPointerEventScope $this, long j,
            Function2<? super AwaitPointerEventScope, ? super CoroutineContinuation<? super T>, ? extends Object> function2,
            CoroutineContinuation<? super T> $completion) {
        return function2.invoke($this, $completion);
    }
}

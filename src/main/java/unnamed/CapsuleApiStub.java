/*
 * Implements ICapsuleApiCaller without any network call: postDrawCapsuleConfirm ignores every
 * argument and returns a successful empty Response. Construction sends the creating call stack to
 * the "/invalidCall" log channel when InvalidCallGuard tracing is on. PAGE_SIZES holds a fixed
 * table of pairs.
 */
package unnamed;

import kotlin.Unit;

import com.vallenix.android.zebraenglish.capsule.ICapsuleApiCaller;
import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public class CapsuleApiStub implements ICapsuleApiCaller {
    // width and height pairs
    public static final float[][] PAGE_SIZES = {{210.0F, 297.0F}, {297.0F, 210.0F}, {148.0F, 210.0F}, {210.0F, 148.0F},
            {420.0F, 297.0F}, {297.0F, 420.0F}, {420.0F, 594.0F}, {176.0F, 250.0F}, {250.0F, 176.0F}, {250.0F, 353.0F},
            {353.0F, 250.0F}, {570.0F, 420.0F}, {420.0F, 285.0F}, {370.0F, 260.0F}, {210.0F, 285.0F}, {285.0F, 210.0F},
            {185.0F, 260.0F}, {260.0F, 185.0F}, {170.0F, 230.0F}, {130.0F, 185.0F}, {185.0F, 130.0F}, {115.0F, 170.0F},
            {170.0F, 115.0F}, {215.9F, 279.4F}, {215.9F, 355.6F}, {130.0F, 185.0F}};

    public CapsuleApiStub() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.companion;
            Pair[] pairs = new Pair[1];
            // The stack trace records which code constructed the object, and it is sent as the
            // single "error" pair.
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    @Override
    @Nullable
    public Object postDrawCapsuleConfirm(@NotNull String text, int value1, int value2, long time1, int value3, long time2, int value4,
            @NotNull String text2, int value5, @NotNull String text3, @NotNull Continuation<? super Response<Unit>> continuation) {
        // Returning the Response directly, instead of suspending, completes the call at once with
        // Response.success(Unit).
        Response success = Response.success(Unit.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(success, "success(Unit)");
        return success;
    }
}

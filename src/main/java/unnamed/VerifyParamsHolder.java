/*
 * Process-wide nullable holder for one SecondVerifyFrogParams value, null until it is assigned.
 */
package unnamed;

import com.zebra.android.login.verify.api.SecondVerifyFrogParams;

import org.jetbrains.annotations.Nullable;

public final class VerifyParamsHolder {
    @Nullable
    public static SecondVerifyFrogParams frogParams;
}

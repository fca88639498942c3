/*
 * Bridges login callbacks into a suspended coroutine. A detailed login error is logged and shown
 * with its code and message, and the continuation resumes with false. An error status shows a
 * toast and resumes with true. Each callback resumes through safeResume.
 */
package unnamed;

import com.vallenix.android.zebraenglish.util.LoginErrorData;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.zebra.lib.log.LogTagKt;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;

import kotlinx.coroutines.CancellableContinuation;

import org.jetbrains.annotations.NotNull;

public final class LoginCallback implements LoginErrorListener
{
    public final CancellableContinuation<Boolean> continuation;
    
    public LoginCallback(@NotNull final CancellableContinuation<? super Boolean> continuation) {
        this.continuation = (CancellableContinuation<Boolean>)continuation;
    }
    
    @Override
    public void onLoginError(@NotNull final LoginErrorData loginErrorData) {
        BizTag bizTag = BizTag.Account;
        ContainerTag containerTag = ContainerTag.NativeContainer;
        // Logs under the Account business tag and the native container tag, with the code and
        // message appended.
        LogTagKt.tag(bizTag, containerTag)
                .log(StringBuilderFactory.create("onLoginFailed: code ").append(loginErrorData.getCode()).append(" msg ").append(loginErrorData.getMsg()).toString());
        // The toast repeats the same text for 2000 ms with false as its flag, whereas the status
        // path passes true.
        ZebraToastUtilKt.showToastWithImage("onLoginFailed: code " + loginErrorData.getCode() + " msg " + loginErrorData.getMsg(), false, 2000);
        ContinuationResumeKt.safeResume(this.continuation, Boolean.FALSE);
    }
    
    @Override
    public void onLoginErrorCode(final int status) {
        BizTag bizTag = BizTag.Account;
        ContainerTag containerTag;
        // 6 & 2 equals 2, which is nonzero, so this always picks the native container tag and the
        // null branch is never taken.
        if ((6 & 2) != 0) {
            containerTag = ContainerTag.NativeContainer;
        } else {
            containerTag = null;
        }
        LogTagKt.tag(bizTag, containerTag).log("onLoginSuccess: status");
        // The status value appears in the toast text; for example, status 3 shows "onLoginSuccess:
        // status 3".
        ZebraToastUtilKt.showToastWithImage("onLoginSuccess: status " + status, true, 2000);
        // This path resumes the caller with true, unlike onLoginError, which resumes with false.
        ContinuationResumeKt.safeResume(this.continuation, Boolean.TRUE);
    }
}

package com.zebra.service.privacy;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import unnamed.UserProtocolProvider;

/**
 * Router-discoverable provider for privacy consent; callers normally go through
 * PrivacyServiceApi.INSTANCE.
 */
public interface PrivacyService extends IProvider {
    /**
     * Suspend-style entry point: the result is delivered through cont, and the returned Object may
     * be a suspension marker rather than a Boolean.
     */
    @Nullable
    Object requestUserPrivacy(@NotNull FragmentActivity activity, @NotNull Continuation<? super Boolean> cont);

    /**
     * Callback form for Java callers, returning a Job the caller can cancel.
     */
    @NotNull
    Job requestUserPrivacyForJava(@NotNull FragmentActivity activity, @NotNull Function1<? super Boolean, Unit> callback);

    void checkNewestPrivacyVersion();

    @NotNull
    UserProtocolProvider getUserProtocolHelper();

    boolean privacyHandled();

    boolean userPrivacyAgreed();

    boolean waitToPrivacyAgree(boolean absResubmit, @NotNull Function0<Unit> privacyAgreeAction);

    void agreeUserGuardianAndPrivacyForAutoTask();

    boolean nativeInWhiteList(@NotNull String nativeUrl);

    // Calls waitToPrivacyAgree with absResubmit defaulting to false when bit 0 of the mask is set
    static final class PrivacyServiceDefaults {
        /**
         * Bit 0 of mask marks absResubmit as omitted, so it becomes false; the passed value is then
         * ignored. mask0 is unused.
         */
        public static boolean waitToPrivacyAgree2(PrivacyService privacyservice, boolean absResubmit, Function0 privacyAgreeAction, int mask, Object mask0) {
            if ((mask & 0x1) != 0x0) {
                absResubmit = false;
            }
            return privacyservice.waitToPrivacyAgree(absResubmit, privacyAgreeAction);
        }
    }
}

package com.zebra.service.privacy;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Continuation;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.Unit;
import unnamed.UserProtocolHelper;

/**
 * Singleton facade that forwards every PrivacyService call to one implementation resolved once at
 * class load.
 */
public final class PrivacyServiceApi implements PrivacyService {
    @NotNull
    public static final PrivacyServiceApi INSTANCE = new PrivacyServiceApi();
    private final PrivacyService service;

    private PrivacyServiceApi() {
        super();
        // Falls back to the service loader when the router has no implementation
        Object o = RouterUtils.getService(PrivacyService.class);
        // If both lookups return null, failure only appears as NullPointerException on the first
        // forwarded call.
        if (o == null) {
            o = ServiceLoaderHelper.load(PrivacyService.class);
        }
        // The cast throws ClassCastException during class initialisation if the located object
        // does not implement PrivacyService.
        service = (PrivacyService) o;
    }

    @Nullable
    @Override
    public Object requestUserPrivacy(@NotNull FragmentActivity activity, @NotNull Continuation<? super Boolean> cont) {
        // Neither argument is null-checked here, unlike requestUserPrivacyForJava, so a null
        // reaches the implementation unchanged.
        return this.service.requestUserPrivacy(activity,cont);
    }

    @NotNull
    @Override
    public Job requestUserPrivacyForJava(@NotNull FragmentActivity activity, @NotNull Function1<? super Boolean, Unit> callback) {
        // Both arguments are checked before forwarding, so a null fails here rather than inside
        // the implementation.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.service.requestUserPrivacyForJava(activity,callback);
    }

    @Override
    public void checkNewestPrivacyVersion() {
        this.service.checkNewestPrivacyVersion();
    }

    @NotNull
    @Override
    public UserProtocolHelper getUserProtocolHelper() {
        return this.service.getUserProtocolHelper();
    }

    @Override
    public void init(Context context) {
        this.service.init(context);
    }

    @Override
    public boolean privacyHandled() {
        return this.service.privacyHandled();
    }

    @Override
    public boolean userPrivacyAgreed() {
        return this.service.userPrivacyAgreed();
    }

    @Override
    public boolean waitToPrivacyAgree(boolean absResubmit, @NotNull Function0<Unit> privacyAgreeAction) {
        // absResubmit is a primitive and needs no check; only the action is validated.
        Intrinsics.checkNotNullParameter(privacyAgreeAction, "privacyAgreeAction");
        return this.service.waitToPrivacyAgree(absResubmit, privacyAgreeAction);
    }

    @Override
    public void agreeUserGuardianAndPrivacyForAutoTask() {
        this.service.agreeUserGuardianAndPrivacyForAutoTask();
    }

    @Override
    public boolean nativeInWhiteList(@NotNull String nativeUrl) {
        Intrinsics.checkNotNullParameter(nativeUrl, "nativeUrl");
        return this.service.nativeInWhiteList(nativeUrl);
    }
}

/*
 * Declares a login verification service that exposes a kick-out dialog setting and a stream that
 * signals when verification finishes. The finish stream carries Unit, so collectors learn only
 * that it happened, with no payload.
 */
package com.zebra.android.login.verify.api;

import com.vallenix.android.arouter.ZProvider;

import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import unnamed.HomeDialogConfig2;

public interface IBizLoginVerifyService extends ZProvider {
    public static final String PATH = "/IBizLoginVerifyService/IBizLoginVerifyService";
    public static final CompanionObject Companion = CompanionObject.INSTANCE;

    @NotNull
    HomeDialogConfig2 getKickOut();

    /**
     * A SharedFlow keeps no current value the way a StateFlow does, so a collector may miss events
     * sent before it subscribes.
     */
    @NotNull
    SharedFlow<Unit> getOnVerifyFinish();

    public final class CompanionObject {
        public static final CompanionObject INSTANCE = new CompanionObject();
    }
}

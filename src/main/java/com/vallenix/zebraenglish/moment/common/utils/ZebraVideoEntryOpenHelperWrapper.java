/*
 * Exposes the moment entry lookups as a router-provided service by handing each call to a shared
 * singleton. The moment-info and create-config lookups go to ZebraVideoEntryOpenHelper, the
 * clipboard lookup goes to ZebraVideoCommonShowApi, and cached info is read from MomentInfoHolder.
 */
package com.vallenix.zebraenglish.moment.common.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.moment.data.clipBoard.ClipBoardData;
import com.vallenix.zebraenglish.moment.common.api.ZebraVideoCommonShowApi;
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import unnamed.MomentInfoHolder;

/**
 * The moments' entry helper as the router's provider: the moment info is the one
 * ZebraVideoEntryOpenHelper fetched into MomentInfoHolder, and the lookups go to the moments server.
 */
@Route(path = "/videocommon/moment_permission")
public final class ZebraVideoEntryOpenHelperWrapper implements IZebraVideoEntryOpenHelper {
    /**
     * Nothing to set up, because every method reads shared singletons.
     */
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    @Nullable
    public ZebraMomentInfo getMomentInfo() {
        // Reads the holder's field without fetching, so this stays null until something stores
        // info there.
        return MomentInfoHolder.momentInfo;
    }

    @Override
    @Nullable
    public Object getZebraMomentInfo(@NotNull Continuation<? super Unit> continuation) {
        // The continuation is passed straight through, so the Object returned is either the result
        // or Kotlin's suspension marker.
        return ZebraVideoEntryOpenHelper.INSTANCE.getZebraMomentInfo(continuation);
    }

    @Override
    public void getZebraMomentInfoAtInit() {
        ZebraVideoEntryOpenHelper.INSTANCE.getZebraMomentInfoAtInit();
    }

    @Override
    @Nullable
    public Object getCreateMomentConfig(long id, int type, @NotNull Continuation<? super ZebraMomentInfo.CreateMomentDialogConfig> continuation) {
        return ZebraVideoEntryOpenHelper.INSTANCE.getCreateMomentConfig(id, type, continuation);
    }

    @Override
    @Nullable
    public Object getClipBoardMessage(@NotNull String text, @NotNull Continuation<? super ClipBoardData> continuation) {
        return ZebraVideoCommonShowApi.INSTANCE.fetchClipBoard(text, continuation);
    }
}

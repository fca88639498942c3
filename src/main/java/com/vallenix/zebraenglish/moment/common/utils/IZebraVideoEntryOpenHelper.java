/*
 * ARouter provider contract for moment entry data. getMomentInfo returns a held value, which may
 * be null. The methods taking a Continuation are Kotlin suspend functions seen from Java, so they
 * return Object. Among them, one fetches a create-moment dialog config by id and type, and another
 * turns clipboard text into ClipBoardData.
 */
package com.vallenix.zebraenglish.moment.common.utils;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.zebraenglish.moment.data.clipBoard.ClipBoardData;
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface IZebraVideoEntryOpenHelper
        extends IProvider {
    @Nullable
    public ZebraMomentInfo getMomentInfo();

    @Nullable
    public Object getZebraMomentInfo(@NotNull Continuation<? super Unit> continuation);

    public void getZebraMomentInfoAtInit();

    @Nullable
    public Object getCreateMomentConfig(long id, int type, @NotNull Continuation<? super ZebraMomentInfo.CreateMomentDialogConfig> continuation);

    @Nullable
    public Object getClipBoardMessage(@NotNull String text, @NotNull Continuation<? super ClipBoardData> continuation);
}

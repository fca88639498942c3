package com.vallenix.zebraenglish.moment.common.utils;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.zebraenglish.moment.data.clipBoard.ClipBoardData;
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.dw4;
import unnamed.u10;

public interface IZebraVideoEntryOpenHelper
        extends IProvider {
    @Nullable
    public ZebraMomentInfo getMomentInfo();

    /**
     * Suspending call that completes through the continuation.
     */
    @Nullable
    public Object getZebraMomentInfo(@NotNull u10<? super dw4> continuation);

    /**
     * Loads moment info without suspending, for use during startup.
     */
    public void getZebraMomentInfoAtInit();

    /**
     * Suspending lookup of the dialog config for an id and type; the result may be null.
     */
    @Nullable
    public Object getCreateMomentConfig(long id, int type, @NotNull u10<? super ZebraMomentInfo.CreateMomentDialogConfig> continuation);

    @Nullable
    public Object getClipBoardMessage(@NotNull String text, @NotNull u10<? super ClipBoardData> continuation);
}

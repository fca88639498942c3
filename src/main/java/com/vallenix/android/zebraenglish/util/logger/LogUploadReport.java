/*
 * Holds the outcome of one log upload request (request id, status, optional error message and a
 * list of download URLs), together with device details read from global helpers while the object
 * is built: device id, product id, app version, a platform string and the model. Every field is
 * final. Only the four request fields have getters, and the class extends BaseData.
 */
package com.vallenix.android.zebraenglish.util.logger;

import android.os.Build;

import com.zensazo.android.common.data.BaseData;
import com.zebra.android.common.util.ProductConfigManager;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DeviceInfoHelper;
import unnamed.DeviceUtils;
import unnamed.IntValueAppender;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderFactory;
import unnamed.UserInfo;

public final class LogUploadReport extends BaseData {

    @NotNull
    public final ArrayList<String> getDownloadUrls() {
        return downloadUrls;
    }

    @Nullable
    public final String getErrMsg() {
        return errMsg;
    }

    public final long getRequestId() {
        return requestId;
    }

    public final int getStatus() {
        return status;
    }

    private final long requestId;
    private final int status;
    @Nullable
    private final String errMsg;
    @NotNull
    private final ArrayList<String> downloadUrls;
    @NotNull
    private final String deviceId = String.valueOf(UserInfo.deviceId);
    private final int productId = ProductConfigManager.getInstance().getProductId();
    private final String appVersion = DeviceUtils.getVersionName();
    @NotNull
    private final String platform = IntValueAppender.appendIntAndChar(StringBuilderFactory
            .create("Android ").append(android.os.Build.VERSION.RELEASE).append('('), Build.VERSION.SDK_INT, ')');
    private final String model = DeviceInfoHelper.getInstance().getModel();


    /**
     * mask picks which arguments fall back to defaults: bit value 2 replaces status with 0 and bit
     * value 4 replaces errMsg with null. For example, mask 6 gives status 0 and a null errMsg
     * whatever was passed.
     */
    public LogUploadReport(long requestId, int status, String errMsg, ArrayList downloadUrls, int mask, DefaultConstructorMarker marker) {
        this(requestId, (mask & 2) != 0 ? 0 : status, (mask & 4) != 0 ? null : errMsg, downloadUrls);
    }

    public LogUploadReport(long requestId, int status, @Nullable String errMsg,
            @NotNull ArrayList<String> downloadUrls) {

        // A null list throws here. A non-null list is stored as the same object, so later changes
        // by the caller show in the report.
        Intrinsics.checkNotNullParameter(downloadUrls, "downloadUrls");

        this.requestId = requestId;
        this.status = status;
        this.errMsg = errMsg;
        this.downloadUrls = downloadUrls;

    }

}

/*
 * Holds the seven values a WeChat payment request carries: app id, nonce string, package, partner
 * id, prepay id, signature and timestamp. Every field starts null and is set through its setter.
 * No value is checked, and the timestamp is kept as a string, not a number.
 */
package com.vallenix.android.zebraenglish.web.commonweb;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class WeChatPayment extends BaseData {

    @Nullable
    private String appid;

    @Nullable
    private String noncestr;

    /**
     * The field cannot be named package, since that is a reserved word in Java, so only getPackage
     * and setPackage use that name. Code that reads fields directly sees packageInfo.
     */
    @Nullable
    private String packageInfo;

    @Nullable
    private String partnerid;

    @Nullable
    private String prepayid;

    @Nullable
    private String sign;

    @Nullable
    private String timestamp;

    @Nullable
    public final String getAppid() {
        return appid;
    }

    @Nullable
    public final String getNoncestr() {
        return noncestr;
    }

    @Nullable
    public final String getPackage() {
        return packageInfo;
    }

    @Nullable
    public final String getPartnerid() {
        return partnerid;
    }

    @Nullable
    public final String getPrepayid() {
        return prepayid;
    }

    @Nullable
    public final String getSign() {
        return sign;
    }

    @Nullable
    public final String getTimestamp() {
        return timestamp;
    }

    public final void setAppid(@Nullable String appid) {
        this.appid = appid;
    }

    public final void setNoncestr(@Nullable String noncestr) {
        this.noncestr = noncestr;
    }

    public final void setPackage(@Nullable String packageInfo) {
        this.packageInfo = packageInfo;
    }

    public final void setPartnerid(@Nullable String partnerid) {
        this.partnerid = partnerid;
    }

    public final void setPrepayid(@Nullable String prepayid) {
        this.prepayid = prepayid;
    }

    public final void setSign(@Nullable String sign) {
        this.sign = sign;
    }

    public final void setTimestamp(@Nullable String timestamp) {
        this.timestamp = timestamp;
    }
}

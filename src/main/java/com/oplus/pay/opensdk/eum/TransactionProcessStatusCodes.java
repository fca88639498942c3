/*
 * Catalogues launch-stage status codes, each pairing a dashed code string with a Chinese
 * description whose prefix names that stage; callers read both through the getters.
 */
package com.oplus.pay.opensdk.eum;

import org.jetbrains.annotations.NotNull;

/**
 * transaction process status code
 */
public enum TransactionProcessStatusCodes {

    /**
     * Codes follow a dashed 2-3-4 digit layout; 0000 stands for the stage as a whole.
     */
    CODE_00_000_0000("00-000-0000", "启动阶段"),
    CODE_00_000_0001("00-000-0001", "启动阶段-不支持欧盟区域"),
    CODE_00_000_0002("00-000-0002", "启动阶段-输入区域与SDK分包区域不匹配"),
    CODE_00_000_0003("00-000-0003", "启动阶段-启动支付主体"),

    CODE_00_000_0004("00-000-0004", "启动阶段-预下单数据换算-设备安装支付版本不支持预下单"),

    CODE_00_000_0005("00-000-0005", "启动阶段-参数校验失败"),
    CODE_00_000_0006("00-000-0006", "启动阶段-apk未安装-下载支付apk"),
    CODE_00_000_0007("00-000-0007", "启动阶段-apk被禁用"),
    CODE_00_000_0008("00-000-0008", "启动阶段-启动pay-apk失败"),
    CODE_00_000_0009("00-000-0009", "启动阶段-启动msp-apk失败-降级启动pay-apk"),
    /**
     * From ten onward the constant name has one more digit than its code, e.g. CODE_00_000_00010
     * holds "00-000-0010", so match on getStatusCode rather than name().
     */
    CODE_00_000_00010("00-000-0010", "启动阶段-外发暂不支持，请联系MSP团队"),
    CODE_00_000_00011("00-000-0011", "启动阶段-下载支付apk-downloadUrl获取失败"),
    CODE_00_000_00012("00-000-0012", "启动阶段-下载支付apk-文件下载失败");

    public final @NotNull String getDesc() {
        return this.desc;
    }

    public final @NotNull String getStatusCode() {
        return this.statusCode;
    }

    private final @NotNull String statusCode;
    private final @NotNull String desc;

    TransactionProcessStatusCodes(String statusCode, String desc) {
        this.statusCode = statusCode;
        this.desc = desc;
    }
}

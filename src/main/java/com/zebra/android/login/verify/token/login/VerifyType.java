package com.zebra.android.login.verify.token.login;

/**
 * 验证方式类型
 */
public enum VerifyType {
    // 二维码验证
    QR_CODE,

    // 短信验证
    SMS
}

/*
 * Two data-free events, Submit and Cancel, each with a shared instance; since both constructors
 * are public, match them by type rather than by identity.
 */
package com.zebra.android.login.verify.smscode.verify;

import org.jetbrains.annotations.NotNull;

// 验证短信抽象类
public abstract class SmsCodeEvent {
    public SmsCodeEvent() {
    }

    // 提交
    public static final class Submit extends SmsCodeEvent {
        @NotNull
        public static final Submit instance = new Submit();

        public Submit() {
        }
    }

    // 取消
    public static final class Cancel extends SmsCodeEvent {
        @NotNull
        public final static Cancel instance = new Cancel();

        public Cancel() {
        }
    }
}

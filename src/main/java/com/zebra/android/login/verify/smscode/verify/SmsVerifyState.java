/*
 * Models SMS verification as Idle, Sending or Failed; none carries data, so each has a shared
 * instance, though public constructors mean matching should go by type.
 */
package com.zebra.android.login.verify.smscode.verify;

import org.jetbrains.annotations.NotNull;

// 短信验证状态抽象类
public abstract class SmsVerifyState {
    public SmsVerifyState() {
    }

    // 空 （闲置）
    public static final class Idle extends SmsVerifyState {
        @NotNull
        public static final Idle instance = new Idle();

        public Idle() {
        }
    }

    // 发送短验
    public static final class Sending extends SmsVerifyState {
        @NotNull
        public static final Sending instance = new Sending();

        public Sending() {
        }
    }

    // 失败
    public static final class Failed extends SmsVerifyState {
        /**
         * Failed holds no error, so the cause is not available from this state.
         */
        @NotNull
        public static final Failed instance = new Failed();

        public Failed() {
        }
    }
}

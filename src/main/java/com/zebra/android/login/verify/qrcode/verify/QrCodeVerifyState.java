/*
 * Models the QR code screen as Empty, Success holding the generated Bitmap, or Failure holding an
 * error.
 */
package com.zebra.android.login.verify.qrcode.verify;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 二维码验证状态抽象类
public abstract class QrCodeVerifyState {

    // 空状态
    public static final class Empty extends QrCodeVerifyState {
        /**
         * Shared instance; the public constructor still allows other Empty objects, so test with
         * instanceof.
         */
        @NotNull
        public final static Empty instance = new Empty();

        public Empty() {
        }
    }

    // 获取二维码成功
    public static final class Success extends QrCodeVerifyState {
        @NotNull
        public final Bitmap qrCode;

        public Success(@NotNull Bitmap bitmap) {
            this.qrCode = bitmap;
        }
    }

    // 获取二维码失败
    public static final class Failure extends QrCodeVerifyState {
        /**
         * May be null, so a Failure can carry no cause.
         */
        @Nullable
        public final Throwable error;

        public Failure(@Nullable Throwable th) {
            this.error = th;
        }
    }
}

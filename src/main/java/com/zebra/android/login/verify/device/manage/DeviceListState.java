/*
 * Models the outcome of loading the device list as one of three subclasses: Empty, Success
 * carrying the devices, or Failure.
 */
package com.zebra.android.login.verify.device.manage;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 设备列表状态
public abstract class DeviceListState {

    // 空状态
    public static final class Empty extends DeviceListState {
        /**
         * Shared instance for the empty case; the constructor stays public, so check the type
         * rather than compare with this object.
         */
        @NotNull
        public final static Empty instance = new Empty();

        public Empty() {
        }
    }

    // 有数据
    public static final class Success extends DeviceListState {
        @NotNull
        public final List<UserDeviceVo> devices;

        /**
         * Keeps the given list reference as is.
         */
        public Success(@NotNull List<UserDeviceVo> list) {
            this.devices = list;
        }
    }

    // 失败
    public static final class Failure extends DeviceListState {

        public Failure(@Nullable Throwable exception) {

        }
    }
}

/*
 * Clears DeviceIdentifier.disabled, so LogDeviceStateUpdateTask computes a device id rather than
 * using 0.
 */
package com.vallenix.android.zebraenglish.startup

import unnamed.DeviceIdentifier

private object EnableDeviceIdentifierTask : Function0<Unit> {
    override fun invoke() {
        DeviceIdentifier.disabled = false
    }
}

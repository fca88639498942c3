/*
 * Describes the client device for the connector: a name, the device model from DeviceInfoHelper,
 * and a uuid taken from TelephonyManager. The default uuid is worked out each time a payload is
 * built. The device id is read only when a telephony service exists, the application context is
 * not null and READ_PHONE_STATE is granted. In every other case, and when deviceId returns null,
 * the uuid is an empty string.
 */
package com.bramenia.android.module.hollywood_actor.connector

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import unnamed.AppContextProvider
import unnamed.DeviceInfoHelper

class ClientPayload(
        val name: String = "",
        val model: String = DeviceInfoHelper.getInstance().model,
        val uuid: String = deviceIdOrEmpty()
) : Payload()

// Reads the device id only when READ_PHONE_STATE is granted; otherwise falls back to an empty string.
@SuppressLint("MissingPermission")
@Suppress("DEPRECATION")
private fun deviceIdOrEmpty(): String {
    val telephonyManager = AppContextProvider.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    if (telephonyManager != null) {
        // Any exception from the permission check or the deviceId read is caught and ends in the
        // empty-string return below.
        try {
            val app: Application? = AppContextProvider.context
            val permissions = arrayOf(Manifest.permission.READ_PHONE_STATE)
            if (app != null && permissions.isNotEmpty()
                    && permissions.all { ContextCompat.checkSelfPermission(app, it) == PackageManager.PERMISSION_GRANTED }) {
                return telephonyManager.deviceId ?: ""
            }
        } catch (e: Exception) {
        }
    }
    return ""
}

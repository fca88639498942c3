/*
 * Starts login-verification screens. The second-verify and SMS-code pages are opened by path
 * through RouterUtils, with their arguments as extras. QR scanning is handed to an
 * IBizLoginVerifyAbility service, which is looked up lazily, so only startQrScanActivity depends
 * on it being registered.
 */
package com.zebra.android.login.verify.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

import unnamed.AppContextProvider
import unnamed.RouterUtils

object BizLoginVerifyPageRouter {
  /**
   * Resolved on first access. If no service is registered it throws IllegalStateException, and
   * because lazy does not cache a failure, each later call retries the lookup.
   */
  private val ability: IBizLoginVerifyAbility by lazy {
    (RouterUtils.getService(IBizLoginVerifyAbility::class.java)
      ?: throw IllegalStateException("class:${IBizLoginVerifyAbility::class.simpleName} has no service"))
      as IBizLoginVerifyAbility
  }

  /**
   * context defaults to the application context, and skipSwitchButton travels under the
   * arg_verify_no_remove key.
   */
  fun navigateToSecondVerify(
    context: Context? = AppContextProvider.getApplication(),
    phone: String,
    frogData: SecondVerifyFrogParams? = null,
    skipSwitchButton: Boolean = false,
  ) {
    RouterUtils.buildRoute("/LoginVerify/SecondVerifyActivity")
      .withString("arg_phone", phone)
      .withBoolean("arg_verify_no_remove", skipSwitchButton)
      .withParcelable("arg_frog_params", frogData)
      .navigate(context)
  }

  /** Opens the QR scanner; the scanned code comes back to the launcher. */
  fun startQrScanActivity(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
    ability.startQrScanActivity(activity, launcher)
  }

  fun navigateToSmsCodeVerify(
    context: Context?,
    phone: String,
    isRemoveVerify: Boolean?,
    deviceId: String?,
  ) {
    // A null isRemoveVerify is sent as false; deviceId is passed on as given.
    RouterUtils.buildRoute("/LoginVerify/SmsCodeVerifyActivity")
      .withString("arg_phone", phone)
      .withBoolean("arg_is_remove_verify", isRemoveVerify ?: false)
      .withString("arg_device_id", deviceId)
      .navigate(context)
  }
}

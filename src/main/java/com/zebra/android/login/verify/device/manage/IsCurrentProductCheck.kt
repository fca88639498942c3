/*
 * Checks whether the path segment after the login verify prefix is a configured product id.
 */
package com.zebra.android.login.verify.device.manage

class IsCurrentProductCheck(private val model: DeviceManageViewModel, private val target : String) : () -> Boolean {
  override fun invoke(): Boolean {
    return target.substringAfter("exampleapp://loginVerify/").substringBefore("/").run { model.productIds.contains(this) }
  }
}

/*
 * Checks whether a target string has the login verify prefix.
 */
package com.zebra.android.login.verify.device.manage

class IsLoginVerifyCheck(private val target : String) : () -> Boolean {
  override fun invoke(): Boolean {
    return target.startsWith("exampleapp://loginVerify/")
  }
}

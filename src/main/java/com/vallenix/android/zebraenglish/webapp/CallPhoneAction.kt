/*
 * Opens the phone dialer with the number filled in, leaving the user to place the call.
 */
package com.vallenix.android.zebraenglish.webapp

import android.content.Context
import android.content.Intent
import android.net.Uri

class CallPhoneAction(
    val number: String,
    val context: Context
) : () -> Unit {
    override operator fun invoke() {
        val intent = Intent(
            Intent.ACTION_DIAL, Uri.parse(buildString {
                append("tel:")
                append(number)
            })
        ).apply {
            // NEW_TASK lets the start succeed when the context is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}

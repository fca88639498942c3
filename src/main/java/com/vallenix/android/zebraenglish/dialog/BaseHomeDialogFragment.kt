/*
 * Gives dialog fragments a dismiss callback and closes them when the user changes. It adds a
 * handler for the on_user_changed action to the broadcast config from BaseDialogFragment. When
 * that action arrives, onBroadcast dismisses the dialog, and every dismissal then reaches
 * onDismissListener.
 */
package com.vallenix.android.zebraenglish.dialog

import android.content.DialogInterface
import android.content.Intent
import com.zebra.lib.log.tags.ContainerTag
import unnamed.BaseDialogFragment
import unnamed.BroadcastConfig
import unnamed.Logger

abstract class BaseHomeDialogFragment : BaseDialogFragment(), BroadcastConfig.BroadcastListener {

    // ---------------------- data field ----------------------

    var onDismissListener: (BaseHomeDialogFragment) -> Unit = {}

    // ---------------------- method ----------------------

    override fun onBroadcast(intent: Intent) {
        super.onBroadcast(intent)
        when (intent.action) {
            "on_user_changed" -> {
                // dismissAllowingStateLoss lets this run even after the host's state has been
                // saved, where plain dismiss would throw.
                dismissAllowingStateLoss()
                Logger.Tagged("HomeBaseFragment", Logger.tag(ContainerTag.NativeContainer))
                    .d("${javaClass.simpleName}\uff0c ON_USER_CHANGED")
            }
        }
    }

    // ---------------------- override ----------------------

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling and passes this fragment, so one listener can
        // tell which dialog closed.
        onDismissListener.invoke(this)
    }

    override fun onCreateBroadcastConfig(): BroadcastConfig {
        val config = super.onCreateBroadcastConfig()
        // Registers this fragment as the listener for the same action string that onBroadcast
        // matches on.
        config.receivers["on_user_changed"] =
            BroadcastConfig.Handler("on_user_changed", this)
        return config
    }
}

/*
 * Receives Xiaomi push callbacks and routes them to XiaomiPushTarget's handler: notification
 * arrivals go to onRelease, clicks to onDetach and pass-through messages to onAttach, each as a
 * payload of content, title and description. Command and registration results are decoded into the
 * instance's fields and logged. Only the registration path reaches the token callback, and it
 * sends the regId stored during that same call or earlier on this instance. Each override calls
 * its super implementation first.
 */
package com.vallenix.android.solar.push.xiaomi

import android.content.Context
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import unnamed.Logger5
import unnamed.PushPayload

class MiPushMessageReceiver : PushMessageReceiver() {
    /**
     * These fields are plain instance state with no locking; they hold the last values seen by
     * this receiver object only.
     */
    private var mRegId: String? = null
    private var mTopic: String? = null
    private var mAlias: String? = null
    private var mAccount: String? = null
    private var mStartTime: String? = null
    private var mEndTime: String? = null
    private val TAG = "MIPushReceiver"
    override fun onNotificationMessageArrived(
        context: Context,
        message: MiPushMessage
    ) {
        super.onNotificationMessageArrived(context, message)

        Logger5.debug(
            TAG,
            "time:" + System.currentTimeMillis() + " title:" + message.title + " desc:" + message.description + " content:" + message.content
        )
        val title = message.title
        val desc = message.description
        val content = message.content
        Logger5.debug(TAG, "onNotificationMessageArrived: $message")
        Logger5.debug(TAG, "onNotificationMessageArrived: $content")
        XiaomiPushTarget.mPushHandler?.onRelease(
            context, PushPayload(content, title, desc)
        )

        // Topic wins over alias: when both are set only mTopic is updated, so topic "news" with
        // alias "u1" leaves mAlias unchanged; when neither is set nothing changes.
        if (!message.topic.isNullOrEmpty()) {
            mTopic = message.topic
        } else if (!message.alias.isNullOrEmpty()) {
            mAlias = message.alias
        }
    }

    override fun onNotificationMessageClicked(
        context: Context,
        message: MiPushMessage
    ) {
        super.onNotificationMessageClicked(context, message)


        val title = message.title
        val desc = message.description
        val content = message.content
        Logger5.debug(TAG, "onNotificationMessageClicked: $message")
        Logger5.debug(TAG, "onNotificationMessageClicked: $content")
        // Clicks use onDetach, the same hook the OPPO and vivo click paths call.
        XiaomiPushTarget.mPushHandler?.onDetach(context, PushPayload(content, title, desc))

        if (!message.topic.isNullOrEmpty()) {
            mTopic = message.topic
        } else if (!message.alias.isNullOrEmpty()) {
            mAlias = message.alias
        }
    }

    override fun onReceivePassThroughMessage(
        context: Context,
        message: MiPushMessage
    ) {
        super.onReceivePassThroughMessage(context, message)


        val title = message.title
        val desc = message.description
        val content = message.content
        Logger5.debug(TAG, "onReceivePassThroughMessage: $message")
        Logger5.debug(TAG, "onReceivePassThroughMessage: $content")
        // Pass-through messages are the only ones sent to onAttach.
        XiaomiPushTarget.mPushHandler?.onAttach(
            context, PushPayload(content, title, desc)
        )
        if (!message.topic.isNullOrEmpty()) {
            mTopic = message.topic
        } else if (!message.alias.isNullOrEmpty()) {
            mAlias = message.alias
        }
    }

    override fun onCommandResult(
        context: Context,
        message: MiPushCommandMessage
    ) {
        super.onCommandResult(context, message)

        Logger5.debug(TAG, "onCommandResult: $message")
        val command = message.command
        val commandArguments = message.commandArguments
        // cmdArg1 is the first argument, or null for a null or empty list; cmdArg2 is set only
        // when there are at least two, so ["08:00", "22:00"] gives both while ["08:00"] leaves
        // cmdArg2 null.
        val cmdArg1 = if ((commandArguments != null) && (commandArguments.isNotEmpty())) commandArguments.getOrNull(
            0
        ) else null
        val cmdArg2 = if ((commandArguments != null) && (commandArguments.size > 1)) commandArguments[1] else null
        // Comparing the constant first means a null command falls through to the final branch;
        // resultCode 0L is success, where the matching field takes cmdArg1, while a failure builds
        // a log string with the reason and changes no field.
        val log: String = if ("register" == command) {
            if (message.resultCode == 0L) {
                mRegId = cmdArg1
                "COMMAND_REGISTER_SUCCESS"
            } else {
                "COMMAND_REGISTER_FAIL:" + message.reason
            }
        } else if ("set-alias" == command) {
            if (message.resultCode == 0L) {
                mAlias = cmdArg1
                "COMMAND_SET_ALIAS_SUCCESS"
            } else {
                "COMMAND_SET_ALIAS_FAIL:" + message.reason
            }
        } else if ("unset-alias" == command) {
            // Unset commands also store the argument they name rather than clearing the field, so
            // mAlias and, below, mAccount and mTopic hold the value named by the last successful
            // command of either kind.
            if (message.resultCode == 0L) {
                mAlias = cmdArg1
                "COMMAND_UNSET_ALIAS_SUCCESS"
            } else {
                "COMMAND_UNSET_ALIAS_FAIL:" + message.reason
            }
        } else if ("set-account" == command) {
            if (message.resultCode == 0L) {
                mAccount = cmdArg1
                "COMMAND_SET_ACCOUNT_SUCCESS"
            } else {
                "COMMAND_SET_ACCOUNT_FAIL:" + message.reason
            }
        } else if ("unset-account" == command) {
            if (message.resultCode == 0L) {
                mAccount = cmdArg1
                "COMMAND_UNSET_ACCOUNT_SUCCESS"
            } else {
                "COMMAND_UNSET_ACCOUNT_FAIL:" + message.reason
            }
        } else if ("subscribe-topic" == command) {
            if (message.resultCode == 0L) {
                mTopic = cmdArg1
                "COMMAND_SUBSCRIBE_TOPIC_SUCCESS"
            } else {
                "COMMAND_SUBSCRIBE_TOPIC_FAIL:" + message.reason
            }
        } else if ("unsubscibe-topic" == command) {
            if (message.resultCode == 0L) {
                mTopic = cmdArg1
                "COMMAND_UNSUBSCRIBE_TOPIC_SUCCESS"
            } else {
                "COMMAND_UNSUBSCRIBE_TOPIC_FAIL: " + message.reason
            }
        } else if ("accept-time" == command) {
            // Success stores both window bounds and logs them concatenated, as in
            // "COMMAND_SET_ACCEPT_TIME:startTime:08:00endTime:22:00".
            if (message.resultCode == 0L) {
                mStartTime = cmdArg1
                mEndTime = cmdArg2
                ("COMMAND_SET_ACCEPT_TIME:" + "startTime:" + mStartTime) + "endTime:" + mEndTime
            } else {
                "COMMAND_SET_ACCEPT_TIME_FAIL:" + message.reason
            }
        } else {
            // Any other command just logs its reason.
            message.reason
        }

        Logger5.debug(TAG, "onCommandResult: $log")
    }

    override fun onReceiveRegisterResult(
        context: Context,
        message: MiPushCommandMessage
    ) {
        super.onReceiveRegisterResult(context, message)


        Logger5.debug(TAG, "onReceiveRegisterResult: $message")
        val command = message.command
        val commandArguments = message.commandArguments
        // getOrNull covers both a null and an empty argument list in one step.
        val cmdArg1 = commandArguments?.getOrNull(0)
        // Only register is decoded here; a failed register leaves mRegId untouched, so a token is
        // sent below only if this instance stored one earlier.
        val log: String = if ("register" == command) {
            if (message.resultCode == 0L) {
                mRegId = cmdArg1
                "COMMAND_REGISTER_SUCCESS"
            } else {
                "COMMAND_REGISTER_FAIL"
            }
        } else {
            message.reason
        }
        Logger5.debug(TAG, "onReceiveRegisterResult: $log")
        Logger5.debug(TAG, "onReceiveRegisterResult: $mRegId")
        // The token goes out with the Xiaomi channel id; nothing is sent while mRegId is null.
        mRegId?.let {
            XiaomiPushTarget.mTokenCallback?.onValue(it, XiaomiPushTarget.CHANNEL_ID_XIAOMI)
        }
    }
}

/*
 * An incoming "SetRoomCommandModifier" message whose JSON "payload" field becomes the modifier.
 */
package com.bramenia.android.module.hollywood_actor.dispatcher

import com.google.gson.annotations.SerializedName

class CommandModifierMessage(
        type: String,
        @SerializedName("payload")
        val modifier: CommandModifier
) : Message(type)

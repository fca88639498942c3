/*
 * The incoming message that MessageDeserializer builds for the "Close" type. It carries only its
 * type.
 */
package com.bramenia.android.module.hollywood_actor.dispatcher

class CloseMessage(type: String) : Message(type)

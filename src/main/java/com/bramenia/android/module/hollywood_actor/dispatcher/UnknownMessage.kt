/*
 * The fallback for any message type the deserializer does not list. It keeps only the type.
 */
package com.bramenia.android.module.hollywood_actor.dispatcher

class UnknownMessage(type: String) : Message(type)

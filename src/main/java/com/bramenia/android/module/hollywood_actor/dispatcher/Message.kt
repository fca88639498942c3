/*
 * The base of every incoming message, tagged by the type string that MessageDeserializer switches
 * on.
 */
package com.bramenia.android.module.hollywood_actor.dispatcher

import com.vallenix.tutor.common.model.BaseData

abstract class Message(val type: String) : BaseData()

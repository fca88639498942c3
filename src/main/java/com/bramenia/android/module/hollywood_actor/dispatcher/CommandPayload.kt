/*
 * The payload of a room command: its name plus its arguments kept as a raw JSON object.
 */
package com.bramenia.android.module.hollywood_actor.dispatcher

import com.vallenix.tutor.common.model.BaseData
import com.google.gson.JsonObject

class CommandPayload(val name: String, val arguments: JsonObject) : BaseData()

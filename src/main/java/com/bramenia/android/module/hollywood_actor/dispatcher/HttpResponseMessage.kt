/*
 * Used for both the SetUrlIntercept and ClearUrlIntercept types, with an optional payload of URLs.
 */
package com.bramenia.android.module.hollywood_actor.dispatcher

class HttpResponseMessage(type: String, val payload: HttpResponsePayload?) : Message(type)

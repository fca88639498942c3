/*
 * A payload holding the user, episode and team ids, each of which defaults to zero.
 */
package com.bramenia.android.module.hollywood_actor.connector

class UserContextPayload(val userId: Int = 0, val episodeId: Int = 0, val teamId: Int = 0) : Payload()

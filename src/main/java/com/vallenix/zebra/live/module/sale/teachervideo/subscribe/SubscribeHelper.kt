/*
 * Keeps, in one preference entry, a JSON list of users, each with the set of live ids they
 * subscribed to, and answers whether a user has subscribed to a given live. Each method reads the
 * whole entry and parses it with Gson into SubscribeInformation objects. The add and delete paths
 * change one user's set, then serialize and store the whole list again. An empty stored string
 * means nothing is saved yet. A parse failure logs the raw JSON and writes nothing.
 */
package com.vallenix.zebra.live.module.sale.teachervideo.subscribe

import com.vallenix.zebra.live.common.helper.PrefHelper
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object SubscribeHelper {

    private val gson = Gson()
    private const val SUBSCRIBE_INFORMATION = "SUBSCRIBE_INFORMATION"
    private val subscribeCLogger: ICLogger = LiveClogFactory.createBaseLog("SubscribeHelper")

    fun addSubscribeInfo(userId: Int, liveId: Int) {
        val subscribeJson = PrefHelper.get().getString(SUBSCRIBE_INFORMATION, "")
        // With nothing stored, a one-entry list is written; for example, addSubscribeInfo(7, 42)
        // stores a list holding user 7 with live ids [42].
        if (subscribeJson == "") {
            val subscribeInformation = SubscribeInformation(userId)
            subscribeInformation.liveIds.add(liveId)
            PrefHelper.get().put(SUBSCRIBE_INFORMATION, gson.toJson(listOf(subscribeInformation)))
        } else {
            return try {
                val type = object : TypeToken<List<SubscribeInformation>>() {}.type
                // The parsed list is mutable so that an entry for a new user can be appended
                // below.
                val subscribeInformations = gson.fromJson<MutableList<SubscribeInformation>>(subscribeJson, type)
                for (subscribeInformation in subscribeInformations) {
                    // Only the first entry with this userId is changed. Because liveIds is a set,
                    // adding an id that is already present leaves it unchanged, but the list is
                    // still written back.
                    if (userId == subscribeInformation.userId) {
                        subscribeInformation.liveIds.add(liveId)
                        PrefHelper.get().put(SUBSCRIBE_INFORMATION, gson.toJson(subscribeInformations))
                        return
                    }
                }
                // When no entry has this userId, a new one holding just this live id is appended
                // and the list is saved.
                val newSubscribeInformation = SubscribeInformation(userId)
                newSubscribeInformation.liveIds.add(liveId)
                subscribeInformations.add(newSubscribeInformation)
                PrefHelper.get().put(SUBSCRIBE_INFORMATION, gson.toJson(subscribeInformations))
            } catch (e: Exception) {
                // The stored value is left untouched, so an unparseable entry stays as it was.
                subscribeCLogger.e("gsonFailure", "subscribeInformation:", subscribeJson)
            }
        }
    }

    fun deleteSubscribeInfo(userId: Int, liveId: Int) {
        val subscribeJson = PrefHelper.get().getString(SUBSCRIBE_INFORMATION, "")
        if (subscribeJson == "") {
            // With nothing stored, this writes the user with an empty set, so later queries for
            // that user return false.
            PrefHelper.get().put(SUBSCRIBE_INFORMATION, gson.toJson(listOf(SubscribeInformation(userId))))
        } else {
            return try {
                val type = object : TypeToken<List<SubscribeInformation>>() {}.type
                val subscribeInformations = gson.fromJson<MutableList<SubscribeInformation>>(subscribeJson, type)
                for (subscribeInformation in subscribeInformations) {
                    if (userId == subscribeInformation.userId) {
                        // Removing an id the set does not hold changes nothing, but the list is
                        // still rewritten.
                        subscribeInformation.liveIds.remove(liveId)
                        PrefHelper.get().put(SUBSCRIBE_INFORMATION, gson.toJson(subscribeInformations))
                        return
                    }
                }
                // An unknown user is appended with an empty set rather than ignored.
                val newSubscribeInformation = SubscribeInformation(userId)
                subscribeInformations.add(newSubscribeInformation)
                PrefHelper.get().put(SUBSCRIBE_INFORMATION, gson.toJson(subscribeInformations))
            } catch (e: Exception) {
                subscribeCLogger.e("gsonFailure", "subscribeInformation:", subscribeJson)
            }
        }
    }

    fun getSubscribeInfo(userId: Int, liveId: Int): Boolean {
        val subscribeJson: String = PrefHelper.get().getString(SUBSCRIBE_INFORMATION, "")
        if (subscribeJson == "") {
            return false
        }
        try {
            val type = object : TypeToken<List<SubscribeInformation?>?>() {}.type
            val subscribeInformations = gson.fromJson<List<SubscribeInformation>>(subscribeJson, type)
            for (subscribeInformation in subscribeInformations) {
                // True only when both the user and the live id match; with user 7 holding [42],
                // the pair (7, 42) gives true and (7, 43) gives false.
                if (userId == subscribeInformation.userId && subscribeInformation.liveIds.contains(liveId)) {
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            subscribeCLogger.e("gsonFailure", "subscribeInformation:", subscribeJson)
        }
        // Reached only after a parse failure.
        return false
    }
}

/*
 * Checks the comment page request in two parts. First it checks the URL that buildGetCommentsCall
 * prepares without sending anything. Then it runs a real round trip through a Retrofit service
 * pointed at the local mock server. That round trip feeds a JSON page whose accessories carry type
 * codes, and reads it back through Gson with CommentAccessory.Mapper registered, so each accessory
 * comes out as its concrete class. Both parts use cursor id 7 and cursor time 1700.
 */
package com.zensazo.android.common.comment.api

import com.google.gson.GsonBuilder
import com.vallenix.android.network.api.ServiceGenerator
import com.vallenix.android.zebraenglish.LocalServerApiTest
import com.zensazo.android.common.comment.data.CommentAccessory
import com.zensazo.android.common.comment.data.CommentAudioAccessory
import com.zensazo.android.common.comment.data.CommentImageAccessory
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The comment score list's page request: the program asks its "ape" host of the current
 * environment (online) under the comment prefix, 15 a page from the cursor; a page from the
 * stand-in is read with its accessories typed by the accessory mapper.
 */
class CommentApiTest : LocalServerApiTest() {

    @Test
    fun commentPageIsAskedFromTheCursorAndReadWithItsAccessories() {
        // The call is only built, never executed. Its request URL carries limit=15 although the
        // caller passes no limit.
        val asked = CommentApi.buildGetCommentsCall("course", "42", 7, 1700L).call!!.request().url
        assertEquals(
            "https://api.service.example/comment/android/course/42/comments?cursorId=7&cursorTime=1700&limit=15",
            asked.toString()
        )

        // One comment with two accessories: type 2 carries audioId and duration, and type 1
        // carries imageId. The total says 2 while items holds one entry, and the page keeps the
        // total as sent.
        server.enqueue(MockResponse().setBody(
            """{"total":2,"items":[{"id":7,"score":4.0,"content":"good","ordinalTime":1700,"user":{"userId":3},""" +
                """"accessories":[{"type":2,"audioId":"a1","duration":1500},{"type":1,"imageId":"i1"}]}]}"""))
        // Gson alone could not pick a subclass for the accessory list. The registered Mapper
        // chooses it, as the casts below require.
        val gson = GsonBuilder().registerTypeAdapter(CommentAccessory::class.java, CommentAccessory.Mapper()).create()
        // The base URL ends in the /comment/android/ prefix, so the service's relative path lands
        // under it, as the recorded path shows.
        val service = ServiceGenerator(OkHttpClient())
            .createRetrofit(server.url("/comment/android/").toString(), gson).create(CommentApi.Service::class.java)

        // Here the limit is an explicit argument, and 15 matches the URL the builder produced.
        val page = service.getComments("course", "42", 7, 1700L, 15).execute().body()!!

        // takeRequest returns the request the server received, with path and query included.
        assertEquals("/comment/android/course/42/comments?cursorId=7&cursorTime=1700&limit=15", server.takeRequest().path)
        assertEquals(2, page.total)
        val comment = page.items.single()
        assertEquals(7, comment.id)
        assertEquals(3, comment.user.userId)
        // Accessories keep their JSON order: index 0 is the type-2 audio entry, and its duration
        // 1500 reads as a Long.
        val audio = comment.accessories[0] as CommentAudioAccessory
        assertEquals("a1", audio.audioId)
        assertEquals(1500L, audio.duration)
        assertEquals("i1", (comment.accessories[1] as CommentImageAccessory).imageId)
        // audioAccessories keeps only the audio entries, so the image at index 1 is left out.
        assertEquals(listOf(audio), comment.audioAccessories)
        // No entry fell back to UNKNOWN_TYPE, so both type codes were recognised.
        assertTrue(comment.accessories.none { it.type == CommentAccessory.UNKNOWN_TYPE })
    }
}

/*
 * Turns tracking-event protobufs into readable log text and writes it through a replaceable
 * logger, but only while enabled. A caller passes a message and an optional Builder block that
 * appends single Frogs, FrogData, whole packets or throwables. log then joins the message buffer
 * and error buffer and writes them after the message, separated by a newline. The URL allow list
 * filters which frogs appear, and verbose switches each frog between a short summary and a full
 * field map.
 */
package com.bramenia.android.frog.utils

import android.util.Log
import com.bramenia.android.frog.model.FrogData
import com.bramenia.android.frog.model.FrogPacket
import com.bramenia.android.frog.proto.FrogProto
import com.bramenia.android.frog.proto.FrogProto.Frog
import unnamed.DebugLogger
import unnamed.DefaultDebugLogger

/**
 * log打印Frog格式工具, 可以在本地输出Frog，代替抓包查看Frog
 */
object FrogDebugLogger {

    /**
     * Lets Java callers reach the singleton through a static field.
     */
    @JvmField
    val instance = this

    /**
     * Receives every finished line; replace it to send output somewhere else.
     */
    var logger: DebugLogger = DefaultDebugLogger()

    /**
     * When false, log returns before the builder block runs, so formatting costs nothing.
     */
    @JvmField
    var enabled = false
    @JvmField
    var verbose = false

    // log urls 白名单，url全路径匹配
    @JvmField
    var allowedUrls: MutableList<String>? = null

    /**
     * The block is noinline because log receives it as a value; info and warning differ only in
     * which logger method writes.
     */
    inline fun error(message: String, noinline block: (Builder.() -> Unit)? = null) {
        log(logger::error, message, block)
    }

    inline fun info(message: String, noinline block: (Builder.() -> Unit)? = null) {
        log(logger::info, message, block)
    }

    inline fun warning(message: String, noinline block: (Builder.() -> Unit)? = null) {
        log(logger::warning, message, block)
    }

    /**
     * Buffers end in newlines, so message "send" with one summary frog writes "send\nurl: /a,
     * seq_id: 3\n". If frogs were appended but none passed the filter, nothing is written, even
     * when an error was appended.
     */
    fun log(write: (String) -> Unit, message: String, block: (Builder.() -> Unit)?) {
        if (enabled) {

            var skip = false
            val messageBody = block?.let {
                val builder = Builder()
                it.invoke(builder)
                // frogs were given, but none passed the url filter
                skip = builder.hasOutput && builder.messageBuffer == null
                listOfNotNull(builder.messageBuffer, builder.errorBuffer).joinToString("")
            }

            if (skip) {
                return
            }

            write(
                listOfNotNull(message, messageBody).joinToString("\n")
            )
        }
    }

    /**
     * Collects formatted frogs and stack traces; each append method sets hasOutput before it
     * filters, so log can tell a filtered-out call from an empty one.
     */
    class Builder {
        @JvmField
        var messageBuffer: StringBuilder? = null
        var errorBuffer: StringBuilder? = null

        var hasOutput = false

        fun appendError(err: Throwable) {
            if (errorBuffer == null) {
                errorBuffer = StringBuilder()
            }

            errorBuffer!!.append(Log.getStackTraceString(err))
                .append("\n")
        }

        fun appendFrog(frog: Frog) {
            hasOutput = true

            // A null list lets every URL through, while an empty list blocks all of them.
            if (allowedUrls?.contains(frog.url) == false) {
                return
            }

            getMessageBuffer().append(frog.toReadable()).append("\n")
        }

        fun appendFrogData(frogData: FrogData) {
            hasOutput = true

            if (allowedUrls?.contains(frogData.url) == false) {
                return
            }

            getMessageBuffer().append(frogData.toFrogProto().toReadable()).append("\n")
        }

        fun appendPacket(packet: FrogPacket) {
            hasOutput = true

            // A parse failure throws out of the caller's block, so nothing is logged.
            val batch = FrogProto.BatchFrog.parseFrom(
                packet.assembleData()
            )

            val frogs = batch.frogsList.filter {
                allowedUrls?.contains(it.url) != false
            }
            if (frogs.isEmpty()) {
                return
            }

            getMessageBuffer()
                .append(
                    frogs.joinToString("\n") {
                        it.toReadable()
                    }
                )
                .append("\n")
        }

        /**
         * Creates the message buffer on first use; log treats a buffer that was never created as
         * meaning nothing passed the filter.
         */
        fun getMessageBuffer() = messageBuffer
            ?: StringBuilder()
                .also {
                    messageBuffer = it
                }

        private fun Frog.toReadable(): String {
            return if (!verbose) {
                "url: $url, seq_id: $seqId"
            } else {
                // The linked map keeps insertion order; a custom key such as "url" replaces the
                // earlier value but keeps its original position.
                linkedMapOf<String, String>().apply {
                    put("timestamp", timestamp.toString())
                    put("seq_id", seqId.toString())
                    put("url", url)
                    put("event_id", eventId.toString())
                    if (hasUserId()) {
                        put("user_id", userId.toString())
                    }
                    if (hasRefPage()) {
                        put("ref_page", refPage)
                    }
                    if (hasDuration()) {
                        put("duration", duration.toString())
                    }
                    if (hasKeyFrom()) {
                        put("key_from", keyFrom)
                    }
                    if (sessionIdCount > 0) {
                        put("session_id", sessionIdList.joinToString(",", "[", "]") {
                            "${it.name}=${it.value}"
                        })
                    }
                    customExtendList.forEach {
                        put(it.key, it.value)
                    }
                }.toString()
            }
        }
    }
}

/*
 * Holds the text, sender name and display time for one scrolling notification.
 */
package com.vallenix.zebra.live.module.sale.notification

data class DisplayNotificationInfo(
    val message: String,
    val name: String,
    val displayDurationInMs: Long
)

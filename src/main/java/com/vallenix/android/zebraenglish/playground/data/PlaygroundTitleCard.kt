/*
 * A PlaygroundBaseCard that carries only a nullable title and icon URL.
 */
package com.vallenix.android.zebraenglish.playground.data

data class PlaygroundTitleCard(
        var title: String? = null,
        var iconUrl: String? = null
): PlaygroundBaseCard() {
}

/*
 * A Template subtype carrying a nullable list of KingKongInfo entries.
 */
package com.vallenix.android.zebraenglish.sale.data

data class KingKongTemplate(val kingKongList: List<KingKongInfo>?) : Template()

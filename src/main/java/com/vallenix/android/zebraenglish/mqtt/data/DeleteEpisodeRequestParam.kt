/*
 * Pairs a request key with the episodes to delete; either may be null.
 */
package com.vallenix.android.zebraenglish.mqtt.data

import com.zensazo.android.common.data.BaseData

data class DeleteEpisodeRequestParam(
    val requestKey: String?,
    val episodesToDelete: List<EpisodeIdWithSubject>?,
) : BaseData()

/*
 * Identifies one episode by its integer subject and episode id.
 */
package com.vallenix.android.zebraenglish.mqtt.data

import com.zensazo.android.common.data.BaseData

data class EpisodeIdWithSubject(val subject: Int, val episodeId: Int) : BaseData()

/*
 * Describes one 3D model: its resource and image URLs, display settings such as shadow, height and
 * rotation, and optional click zones. Only clickZoneType has no default, so every construction
 * must pass it.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.Parcelize

@Parcelize
data class EncyclopediaUnityModelResource(
    val threeDimensionImgUrl: String? = null,
    val unityResourceUrl: String? = null,
    val thumbnailImgUrl: String? = null,
    val noShadow: Boolean = false,
    val height: Double = 0.0,
    val rotateAngle: RotateAngle? = null,
    val usePlaneRotate: Boolean = false,
    val clickZoneResources: List<EncyclopediaCard3DClickZoneResourceVO>? = null,
    val hasClickZone: Boolean? = false,
    val modelType: Int = 0,
    val clickZoneType: Int,
    val interactionTypes: List<Int>? = null,
) : BaseData(), Parcelable

/*
 * Holds one post's id, nullable media type and links, material id and purpose as a Template.
 */
package com.vallenix.android.zebraenglish.sale.data

data class NewPostTemplate(
        val id: Int,
        val url: String?,
        val mediaType: String?,
        val imgUrl: String?,
        val videoCoverImageUrl: String?,
        val videoUrl: String?,
        val backgroundImageUrl: String?,
        val materialId: Int,
        val purpose: Int
) : Template()

/*
 * Loads the profile avatar into the edit screen's image view, choosing among a local file, a
 * remote URL and a fallback icon. It throws a logged exception when the image loader singleton is
 * absent, before it touches any view.
 */
package com.vallenix.android.zebraenglish.activity.portal

import android.graphics.drawable.Drawable
import android.text.TextUtils
import unnamed.AvatarState
import unnamed.DrawableIds
import unnamed.GlideManager
import unnamed.LogFactory
import unnamed.RequestTarget

class AvatarImageLoader(private val activity: EditProfileActivity) : suspend (AvatarState) -> Unit {
    override suspend fun invoke(source: AvatarState) {
        if (GlideManager.instance == null) {
            throw LogFactory.newLoggedNpe(
                "ZbImageLoader",
                "ZbImageLoader is not initialization",
                "ZbImageLoader is not initialization"
            )
        }

        with(activity) {
            val file = source.file
            val url = source.url
            // Order matters: a picked local file wins over the URL. A file that is set but no
            // longer exists falls through to the URL checks.
            val request = if (file != null && file.exists()) {
                RequestTarget.RequestBuilder<String, Drawable>(activity, Drawable::class.java).apply { this.file = file } //本地选择的图片
            } else if (url.isNullOrEmpty()) {
                // A null or empty URL, such as for a user with no avatar yet, shows the upload
                // icon.
                RequestTarget.RequestBuilder<String, Drawable>(activity, Drawable::class.java).apply { resId = DrawableIds.icon_upload_avatar } //没有头像时显示的兜底图片
            } else {
                RequestTarget.RequestBuilder<String, Drawable>(activity, Drawable::class.java).apply { tag = if (TextUtils.isEmpty(url)) "imageloader" else url } //头像链接
            }
            request.sizeMode = 4
            // Uses the same upload icon as the placeholder, so it shows while a remote image
            // loads.
            request.placeholderId = DrawableIds.icon_upload_avatar
            request.into(binding.imageAvatar)
        }
    }
}

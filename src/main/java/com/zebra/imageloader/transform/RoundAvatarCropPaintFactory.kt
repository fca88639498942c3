package com.zebra.imageloader.transform

import android.graphics.Paint

/**
 * 为 RoundAvatarCrop 的 mPaint 创建 Paint 对象。
 */
internal object RoundAvatarCropPaintFactory : () -> Paint {

    override fun invoke(): Paint {
        return Paint()
    }
}

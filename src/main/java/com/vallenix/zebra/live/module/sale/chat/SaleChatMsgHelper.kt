/*
 * Builds the styled text shown for sales live-chat messages. formatLessonPaid turns a host flag or
 * a list of subject codes into a rounded tag bitmap, using getSubjectIconTag and
 * drawRadiusBackground. The caller passes that bitmap to formatEmojiMessage or
 * formatSpecialRoleMessage, which lay it as an image span over a leading placeholder character,
 * ahead of the colored nickname and the body. getCoursesFromContent decodes the JSON extension
 * that feeds formatLessonPaid. Sizes are written in dp and converted with the app's display
 * density.
 */
package com.vallenix.zebra.live.module.sale.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Html
import androidx.annotation.DrawableRes
import com.vallenix.zebra.live.commerce.R
import com.vallenix.zebra.live.common.data.course.CoursePaid
import com.vallenix.zebra.live.engine.conan.SendMessage
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.helper.SpanBuilder
import com.vallenix.zebra.live.module.chat.ChatMsgHelper
import com.vallenix.zebra.live.ui.CustomImageSpan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.AppContextProvider
import unnamed.StringResources11

// dp 转像素（按应用的屏幕密度）
private val Float.dpi: Float
    get() = this * AppContextProvider.context.resources.displayMetrics.density

object SaleChatMsgHelper : ChatMsgHelper() {

    /**
     * Used only to log extension parse failures.
     */
    private val chatCLogger: ICLogger = LiveClogFactory.createBaseLog("SaleChatMsgHelper")
    /**
     * A single Gson instance is shared by every parse call.
     */
    private val gson = Gson()

    /**
     * 绘制手机聊天平台的带背景带图和文字的消息
     * context：上下文
     * backgroundColor：背景色
     * width：内容宽度
     * height：画布高度
     * roundRadius：圆角半径
     * bitmapList：展示的图片集合
     * text：展示的文字
     *
     */
    fun drawRadiusBackground(
        context: Context,
        backgroundColor: Int,
        width: Int,
        height: Int,
        roundRadius: Int,
        bitmapList: List<Bitmap>,
        text: String
    ): Bitmap {
        // The rounded background spans the content width plus 12dp of padding. The bitmap is 8dp
        // wider still, which leaves a transparent strip on the right. Example at density 2 with
        // the host tag (content width 80px): the background is 104px wide, and the bitmap is 120px
        // by 36px.
        val canvasWidth =
            width + 12f.dpi.toInt()
        val bitmap =
            Bitmap.createBitmap(
                canvasWidth + 8f.dpi.toInt(),
                height,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        val paint = Paint()
        //文字颜色
        val textColor = StringResources11.getColor(R.color.merc_text_course)
        paint.color = backgroundColor
        paint.isAntiAlias = true
        canvas.drawRoundRect(
            RectF(
                0f.dpi.toInt().toFloat(),
                0f.dpi.toInt().toFloat(),
                canvasWidth.toFloat(),
                height.toFloat()
            ),
            roundRadius.toFloat(),
            roundRadius.toFloat(),
            paint
        )
        paint.color = textColor
        // Icons start 6dp from the left and 2dp from the top. Each one advances 16dp, which is the
        // 14dp square from getSubjectIconTag plus a 2dp gap. The label starts 2dp after the last
        // slot. Example at density 2 with one icon: the icon sits at x=12 and the label at x=48.
        var latestLeft = 6f.dpi.toInt()
        for (b in bitmapList) {
            canvas.drawBitmap(b, latestLeft.toFloat(), 2f.dpi.toInt().toFloat(), paint)
            latestLeft += 16f.dpi.toInt()
        }
        latestLeft += 2f.dpi.toInt()
        paint.textSize = 11f.dpi.toInt().toFloat()
        canvas.drawText(
            text,
            latestLeft.toFloat(),
            12.8f.dpi,
            paint
        )
        paint.textSize = 8f.dpi.toInt().toFloat()
        canvas.drawText(" ", latestLeft.toFloat(), 12.8f.dpi, paint)
        return bitmap
    }

    /**
     * 消息流表情解析
     * context：上下文
     * message：展示的消息
     * extension：表情图片资源 id
     * bitmap：带颜色、图和文字的位图
     * position：消息的位置
     *
     */
    fun formatEmojiMessage(
        context: Context,
        message: SendMessage,
        extension: Int,
        bitmap: Bitmap?,
        position: Int
    ): CharSequence {
        // Odd positions get one name color and even positions the other, so adjacent rows
        // alternate.
        val mthColor = if (position % 2 == 1) R.color.merc_color_FFFFB300 else R.color.merc_color_FF00CC66
        // The img src carries the emoji drawable resource id as a decimal string. The getter
        // parses it back to an int and sizes the drawable to its intrinsic bounds.
        val imageGetter = Html.ImageGetter { source ->
            val id = Integer.parseInt(source)
            val drawable = context.resources.getDrawable(id)
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            drawable
        }
        var builder = SpanBuilder.create()
        // The placeholder must be the first character, because the tag span is later applied to
        // the range 0..1 of the built text. Appending anything before it would put the image over
        // the wrong character.
        if (bitmap != null) {
            builder = builder.append("*")
        }
        builder = builder.append(decorateName(message.nickname, message.userId))
            .append(": ")
            .all()
            .textColor(StringResources11.getColor(mthColor))

        builder = builder.append(
            Html.fromHtml(
                "<img src=\"" + extension + "\" />",
                imageGetter, null
            )
        )
        // Covers the leading placeholder with the tag bitmap.
        if (bitmap != null) {
            builder = builder.span(
                CustomImageSpan(context, bitmap), 0, 1
            );
        }
        return builder.build()
    }


    /**
     * This list must hold exactly the codes handled in formatLessonPaid's when. A subject list
     * with only other codes returns null instead of drawing a tag with no icons.
     */
    private val supportedSubjectTag =
        listOf(1, 2, 3, 4, 5, 7, 8, -99)

    /**
     * 绘制手机聊天平台的带背景带图和文字的消息
     * context：上下文
     * subjects：科目列表
     * isLateAudience：为 true 时绘制主播标签
     *
     */
    fun formatLessonPaid(
        context: Context,
        subjects: List<Int>?,
        isLateAudience: Boolean?
    ): Bitmap? {
        // The host tag ignores subjects entirely. It draws one role icon with a content width of
        // 18dp + 22dp = 40dp, a height of 18dp and a 9dp corner radius, which is half the height.
        if (isLateAudience == true) {
            var subjectList = mutableListOf<Bitmap>()
            subjectList.add(SaleChatMsgHelper.getSubjectIconTag(R.drawable.merc_sys_role))
            return SaleChatMsgHelper.drawRadiusBackground(
                context,
                StringResources11.getColor(R.color.merc_color_66FFFFFF),
                18f.dpi.toInt() + 22f.dpi.toInt(),
                18f.dpi.toInt(),
                9f.dpi.toInt(),
                subjectList,
                "主播"
            )
        }

        if (subjects == null) {
            return null
        }

        // A null list, an empty list or a list with no supported code all yield no tag, and
        // callers then show the message without one.
        if (subjects.isEmpty() || subjects.intersect(supportedSubjectTag).isEmpty()) {
            return null
        }

        var subjectList = ArrayList<Bitmap>()

        // The width starts at 35dp and grows by 16dp for each recognized code, matching the 16dp
        // step drawRadiusBackground uses per icon. Unknown codes add neither an icon nor width,
        // and a duplicated code adds an icon each time. Example: [1, 2, 6] gives two icons and a
        // width of 35 + 32 = 67dp.
        var latestWidth = 35f.dpi.toInt()
        for (subject in subjects) {
            when (subject) {
                1 -> {
                    subjectList.add(
                        SaleChatMsgHelper.getSubjectIconTag(R.drawable.merc_buy_english)
                    )
                    latestWidth += 16f.dpi.toInt()
                }
                2 -> {
                    subjectList.add(
                        SaleChatMsgHelper.getSubjectIconTag(R.drawable.merc_buy_math)
                    )
                    latestWidth += 16f.dpi.toInt()
                }
                3 -> {
                    subjectList.add(
                        SaleChatMsgHelper.getSubjectIconTag(R.drawable.merc_buy_chinese)
                    )
                    latestWidth += 16f.dpi.toInt()
                }
                4 -> {
                    subjectList.add(
                        SaleChatMsgHelper.getSubjectIconTag(R.drawable.merc_buy_art)
                    )
                    latestWidth += 16f.dpi.toInt()
                }
                5 -> {
                    subjectList.add(
                        SaleChatMsgHelper.getSubjectIconTag(R.drawable.merc_buy_writing)
                    )
                    latestWidth += 16f.dpi.toInt()
                }
                7 -> {
                    subjectList.add(
                        SaleChatMsgHelper.getSubjectIconTag(R.drawable.merc_buy_music)
                    )
                    latestWidth += 16f.dpi.toInt()
                }
                8 -> {
                    subjectList.add(
                        SaleChatMsgHelper.getSubjectIconTag(R.drawable.merc_buy_science)
                    )
                    latestWidth += 16f.dpi.toInt()
                }
                -99 -> {
                    subjectList.add(
                        SaleChatMsgHelper.getSubjectIconTag(R.drawable.merc_buy_pedia)
                    )
                    latestWidth += 16f.dpi.toInt()
                }
            }
        }
        return SaleChatMsgHelper.drawRadiusBackground(
            context,
            StringResources11.getColor(R.color.merc_color_66FFFFFF),
            latestWidth,
            18f.dpi.toInt(),
            9f.dpi.toInt(),
            subjectList,
            "老用户"
        )

    }

    /**
     * 格式化带角色标签的文字消息
     * context：上下文
     * message：展示的消息
     * bitmap：带颜色、图和文字的位图
     * position：消息的位置
     *
     */
    fun formatSpecialRoleMessage(
        context: Context,
        message: SendMessage,
        bitmap: Bitmap?,
        position: Int
    ): CharSequence {
        // The name color follows the same odd/even rule as formatEmojiMessage, and the body text
        // then gets its own fixed color.
        val mthColor =
            if (position % 2 == 1) R.color.merc_color_FFFFB300
            else R.color.merc_color_FF00CC66
        var builder = SpanBuilder.create()
        if (bitmap != null) {
            builder = builder.append("*") // 标签图片的占位符
        }
        builder = builder.append(decorateName(message.nickname, message.userId))
            .append(": ")
            .all()
            .textColor(StringResources11.getColor(mthColor))
        builder = builder.append(message.content).textColor(
            StringResources11.getColor(R.color.merc_color_FFFFFFFF)
        )
        if (bitmap != null) {
            builder = builder.span(
                CustomImageSpan(context, bitmap), 0, 1
            )
        }
        return builder.build()
    }

    /**
     * Decodes the drawable and scales it, with filtering, to a square 14dp wide. The context
     * parameter only selects which resources to read; the size always uses the app context's
     * density.
     */
    private fun getSubjectIconTag(
        @DrawableRes res: Int,
        context: Context = AppContextProvider.context
    ): Bitmap {
        val iconTag = BitmapFactory.decodeResource(context.resources, res)
        return Bitmap.createScaledBitmap(
            iconTag,
            (14f * AppContextProvider.context.resources.displayMetrics.density).toInt(),
            (14f * AppContextProvider.context.resources.displayMetrics.density).toInt(),
            true
        )
    }

    /**
     * Returns null when extension is null or fails to parse. A parse failure is logged with the
     * raw extension instead of being thrown.
     */
    fun getCoursesFromContent(extension: String?): CoursePaid? {
        var lesson: CoursePaid? = null
        try {
            lesson = gson.fromJson(
                extension,
                object : TypeToken<CoursePaid?>() {}.type
            )
        } catch (e: Exception) {
            chatCLogger.e("gsonFailure", "extension:", extension)
        }
        return lesson
    }
}

/*
 * Renders the large-class chat list using three row layouts: ban notices, award messages and plain
 * text. getItemViewType returns the layout resource id itself as the view type. onBindViewHolder
 * switches on that same id to choose the bind method, so the two must stay in step. Award rows
 * colour the title and the body separately. Ban rows show a fixed string and, on Android 8.1 and
 * below, have their size adjusted by LowVersionHelper. Text rows format system and sender messages
 * through LargeChatMsgHelper.
 */
package com.vallenix.zebra.live.module.large.chat

import android.graphics.Color
import android.os.Build
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.zebra.live.R
import com.vallenix.zebra.live.common.data.Team
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.AllBanState
import com.vallenix.zebra.live.engine.conan.Ban
import com.vallenix.zebra.live.engine.conan.SendMessage
import com.vallenix.zebra.live.engine.conan.Unban
import com.vallenix.zebra.live.engine.conan.basic.SystemMessage
import com.vallenix.zebra.live.module.chat.ChatMsgAdapter
import com.vallenix.zebra.live.module.chat.data.AwardMessage
import com.vallenix.zebra.live.ui.utils.LiveLangUtils
import unnamed.AppContextProvider
import unnamed.ColoredTextBuilder
import unnamed.ViewUtils2

class LargeChatMsgAdapter (
    team: Team?, private val decorator: ChatMsgAdapter.MessageDecorator
) : ChatMsgAdapter<IUserData>(team, decorator) {

    /**
     * adjustTextSize returns without changes while the helper has no RecyclerView. The attach and
     * detach hooks below set and clear it.
     */
    private val lowVersionHelper = LowVersionHelper()

    override fun bindAwardMessage(holder: ViewHolder, position: Int)
    {
        val data = getItem(position)
        // Every row layout bound by these methods must contain a TextView with id live_text, or
        // the !! throws.
        val liveText = holder.itemView.findViewById<TextView>(R.id.live_text)!!

        val messageAward = AwardMessage.getAwardMessage(data)
        // Color.parseColor throws on a null or malformed string, and the catch turns that into
        // white. For example, "#FFCC00" parses, while a missing colour gives Color.WHITE.
        val titleColor = try {
            Color.parseColor(messageAward?.msgTitleColor)
        } catch (e: Throwable) {
            Color.WHITE
        }
        val messageColor = try {
            Color.parseColor(messageAward?.msgTextColor)
        } catch (e: Throwable) {
            Color.WHITE
        }
        // The title text comes first, immediately followed by the message text with no separator.
        // Missing parts become empty strings.
        val coloredText = ColoredTextBuilder().apply {
            append(messageAward?.msgTitle ?: "")
            applyColor(titleColor)
            append(messageAward?.msgText ?: "")
            applyColor(messageColor)
        }
        liveText.text = coloredText.text
    }

    override fun bindBanMessage(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        val liveText = holder.itemView.findViewById<TextView>(R.id.live_text)!!
        // Only Ban, AllBanState and Unban reach this method, because getItemViewType routes
        // exactly those types to the baninfo layout.
        when (data) {
            is Ban -> {
                liveText.text = LiveLangUtils.getString(R.string.conanlive_live_has_forbid)
            }
            is AllBanState -> {
                if (data.allBan) {
                    liveText.text = LiveLangUtils.getString(R.string.conanlive_live_start_forbid)
                } else {
                    liveText.text = LiveLangUtils.getString(R.string.conanlive_live_cancel_forbid)
                }
            }
            is Unban -> {
                liveText.text = LiveLangUtils.getString(R.string.conanlive_live_not_forbid)
            }
        }
        // Android 8.1 及以下手动自适应字号
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            // 第一次 requestLayout 之后才放大
            liveText.post {
                // Sizes run from 8 dp to 12 dp, in pixels. The available width comes from the
                // RecyclerView, not from liveText, so the helper must still be attached when this
                // posted block runs.
                lowVersionHelper.adjustTextSize(liveText, ViewUtils2.dpToPx(8f), ViewUtils2.dpToPx(12f))
            }
        }
    }

    override fun bindTextMessage(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        val liveText = holder.itemView.findViewById<TextView>(R.id.live_text)!!

        // Type 10000 is cast to SystemMessage and type 142 to SendMessage. Any other type leaves
        // liveText unchanged.
        when (data?.type) {
            10000 -> {
               val sysMsg: SystemMessage? = data as SystemMessage?
               liveText.text = LargeChatMsgHelper.INSTANCE.formatSystemMessage(sysMsg?.message)
            }
            142 -> {
                val sendMsg: SendMessage = data as SendMessage
                val emojiId = getEmoji(sendMsg)
                // A non-zero emoji id selects emoji formatting. Zero falls back to the role-based
                // text format.
                if (emojiId != 0) {
                    liveText.text = LargeChatMsgHelper.INSTANCE.formatEmojiMessage(AppContextProvider.getApplication(), sendMsg, emojiId)
                } else {
                    liveText.text = LargeChatMsgHelper.INSTANCE.formatSpecialRoleMessage(sendMsg)
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The helper reads this list's width and padding to size ban text.
        lowVersionHelper.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Drops the reference, so later adjustTextSize calls return early and the helper does not
        // hold the detached list.
        lowVersionHelper.recyclerView = null
    }

    override fun getItemViewType(data: IUserData?): Int {
        // Ban types are checked before isAwardMessage, so a ban object always gets the baninfo
        // layout.
        if (data is Ban || data is AllBanState || data is Unban) {
            return R.layout.conanlive_adapter_live_chat_baninfo
        }
        return if (AwardMessage.isAwardMessage(data)) {
            R.layout.conanlive_adapter_live_award_item
        } else {
            R.layout.conanlive_adapter_live_chat_item
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            R.layout.conanlive_adapter_live_chat_baninfo -> {
                bindBanMessage(holder, position)
            }
            R.layout.conanlive_adapter_live_award_item -> {
                bindAwardMessage(holder, position)
            }
            else -> {
                bindTextMessage(holder, position)
            }
        }
    }
}

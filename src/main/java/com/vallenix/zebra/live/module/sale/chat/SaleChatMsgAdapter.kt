/*
 * Maps live-chat entries to one of three row layouts and fills in the text of chat and ban rows.
 * getItemViewType returns a layout resource id as the view type, and onBindViewHolder switches on
 * that same id, so each layout must stay paired with its bind method. A chat row joins an optional
 * tag bitmap, built from the message's JSON extension, with text from either the emoji formatter
 * or the plain formatter in SaleChatMsgHelper. Ban rows show fixed notices.
 */
package com.vallenix.zebra.live.module.sale.chat

import android.graphics.Bitmap
import android.widget.TextView
import com.vallenix.zebra.live.commerce.R
import com.vallenix.zebra.live.common.data.Team
import com.vallenix.zebra.live.common.data.course.CoursePaid
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.AllBanState
import com.vallenix.zebra.live.engine.conan.Ban
import com.vallenix.zebra.live.engine.conan.SendMessage
import com.vallenix.zebra.live.engine.conan.Unban
import com.vallenix.zebra.live.module.chat.ChatMsgAdapter
import unnamed.AppContextProvider

class SaleChatMsgAdapter(team: Team?, private val decorator: ChatMsgAdapter.MessageDecorator) :
    ChatMsgAdapter<IUserData?>(team, decorator) {

    /**
     * A null entry gets the system layout, and any non-null entry that is not one of the three ban
     * events falls through to the normal chat row.
     */
    override fun getItemViewType(data: IUserData?): Int {
        if (data == null) {
            return R.layout.merc_adapter_live_chat_system
        } else when (data) {
            is Ban, is AllBanState, is Unban -> {
                return R.layout.merc_adapter_live_chat_baninfo
            }
        }
        return R.layout.merc_adapter_live_chat_item
    }

    /**
     * System rows have no branch here, so nothing is bound into them.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            R.layout.merc_adapter_live_chat_item -> {
                bindTextMessage(holder, position)
            }
            R.layout.merc_adapter_live_chat_baninfo -> {
                bindBanMessage(holder, position)
            }
        }
    }

    override fun bindAwardMessage(holder: ViewHolder, position: Int) {
    }

    override fun bindTextMessage(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        val view = holder.itemView.findViewById<TextView>(R.id.merc_text)!!
        // 142 为聊天文字消息（SendMessage）的类型
        if (item.type == 142) {
            // The cast relies on type 142 marking a SendMessage. A chat row of any other type gets
            // no text set, so the recycled view keeps what it held before.
            val message = item as SendMessage
            // A missing or unparsable extension gives null course data. Both helper arguments then
            // become null, so no tag bitmap is drawn.
            var coursePaid: CoursePaid? = SaleChatMsgHelper.getCoursesFromContent(message.extension)
            var coursesFormatBitmap: Bitmap? =
                SaleChatMsgHelper.formatLessonPaid(
                    AppContextProvider.context,
                    coursePaid?.subjects, coursePaid?.isSystemMessage
                )
            val emotion: Int = getEmoji(message)
            val content: CharSequence
            // A nonzero emoji id selects the emoji formatter, and zero selects plain text. The
            // position is passed on so that the name color alternates between odd and even rows.
            if (emotion != 0) {
                content = SaleChatMsgHelper.formatEmojiMessage(
                    AppContextProvider.context,
                    message,
                    emotion,
                    coursesFormatBitmap,
                    position
                )
            } else {
                content = SaleChatMsgHelper.formatSpecialRoleMessage(
                    AppContextProvider.context,
                    message,
                    coursesFormatBitmap,
                    position
                )
            }
            view.text = content
        }
    }

    override fun bindBanMessage(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val view = holder.itemView.findViewById<TextView>(R.id.merc_text)!!
        if (item is Ban) {
            val content: CharSequence = "你已经被禁言"
            view.text = content
        } else if (item is AllBanState) {
            val content: CharSequence = if (item.allBan) "已开启全员禁言" else "已解除全员禁言";
            view.text = content
        } else if (item is Unban) {
            val content: CharSequence = "你已经被解除禁言"
            view.text = content
        }
    }
}

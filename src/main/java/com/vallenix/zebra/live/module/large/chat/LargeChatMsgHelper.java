/*
 * Formats the text of chat lines for large classes. The emoji and role methods pick a colour for
 * the sender's name from the sender's role, put the name and ": " in that colour, and then add
 * either an inline emoji image or the message text in a second colour. formatSystemMessage builds
 * a line that starts with a system icon, followed by the system-tip prefix and the content in grey
 * at 12 dp. WhenMappings turns Role values into the case numbers used by the two switches.
 */
package com.vallenix.zebra.live.module.large.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.style.AbsoluteSizeSpan;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.engine.conan.SendMessage;
import com.vallenix.zebra.live.engine.lecture.common.Role;
import com.vallenix.zebra.live.module.chat.ChatMsgHelper;
import com.vallenix.zebra.live.module.large.chat.style.ChatIconSpan;
import com.vallenix.zebra.live.ui.utils.LiveLangUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContextProvider;
import unnamed.StringResources11;
import unnamed.ColoredTextBuilder;

/**
 * Has a private constructor, so INSTANCE is the only instance.
 */
public final class LargeChatMsgHelper extends ChatMsgHelper {
    @NotNull
    public static final LargeChatMsgHelper INSTANCE = new LargeChatMsgHelper();

    private LargeChatMsgHelper() {
    }

    @Nullable
    public final CharSequence formatEmojiMessage(@NotNull final Context context, @NotNull SendMessage message, int emojiRes) {
        int color;
        Role sendRole = message.getSendRole();
        // A null role maps to -1, and a role missing from WhenMappings maps to 0, so both take the
        // default colour; for example a student's own message takes the first case-2 colour.
        switch (sendRole == null ? -1 : WhenMappings.$EnumSwitchMapping$0[sendRole.ordinal()]) {
            case 1:
                color = R.color.conanlive_color_FF60C15B;
                break;
            case 2:
            case 3:
                if (message.isMy) {
                    color = R.color.conanlive_color_FFFFCF82;
                    break;
                } else {
                    color = R.color.conanlive_color_66FFFFFF;
                    break;
                }
            default:
                color = R.color.conanlive_color_66FFFFFF;
                break;
        }
        // The img source is a drawable resource id
        Html.ImageGetter imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable it = context.getResources().getDrawable(Integer.parseInt(source));
                // A drawable has empty bounds until they are set and then draws nothing, so its
                // intrinsic size is used here.
                it.setBounds(0, 0, it.getIntrinsicWidth(), it.getIntrinsicHeight());
                return it;
            }
        };
        ColoredTextBuilder sb = new ColoredTextBuilder();
        sb.append(decorateName(message.getNickname(), message.getUserId()));
        sb.append(": ");
        sb.selectAll();
        sb.applyColor(StringResources11.getColor(color));
        // The emoji is added after the prefix is coloured, so it gets no colour from the role.
        sb.append(Html.fromHtml("<img src=\"" + emojiRes + "\" />", imgGetter, null));
        return sb.text;
    }

    /**
     * Uses the same role-to-colour choice as formatEmojiMessage, then adds the message content,
     * with its own colour applied after it.
     */
    @Nullable
    public final CharSequence formatSpecialRoleMessage(@NotNull SendMessage message) {
        int color;
        Role sendRole = message.getSendRole();
        switch (sendRole == null ? -1 : WhenMappings.$EnumSwitchMapping$0[sendRole.ordinal()]) {
            case 1:
                color = R.color.conanlive_color_FF60C15B;
                break;
            case 2:
            case 3:
                if (message.isMy) {
                    color = R.color.conanlive_color_FFFFCF82;
                    break;
                } else {
                    color = R.color.conanlive_color_66FFFFFF;
                    break;
                }
            default:
                color = R.color.conanlive_color_66FFFFFF;
                break;
        }
        ColoredTextBuilder sb = new ColoredTextBuilder();
        sb.append(decorateName(message.getNickname(), message.getUserId()));
        sb.append(": ");
        sb.selectAll();
        sb.applyColor(StringResources11.getColor(color));
        sb.append(message.content);
        sb.applyColor(StringResources11.getColor(R.color.conanlive_color_FFFFFFFF));
        return sb.text;
    }

    @Nullable
    public final CharSequence formatSystemMessage(@Nullable CharSequence content) {
        ColoredTextBuilder sb = new ColoredTextBuilder();
        // The "icon" text only holds a place that the ChatIconSpan then covers with the drawable;
        // the span is set only when that text is a non-empty range.
        sb.append("icon");
        Drawable drawable = AppContextProvider.context.getResources().getDrawable(R.drawable.conanlive_icon_system_message);
        ChatIconSpan iconSpan = new ChatIconSpan(drawable, 12.0f, 2.0f);
        int start = sb.start;
        int end = sb.end;
        if (start < end) {
            sb.text.setSpan(iconSpan, start, end, 33);
        }
        // A null content becomes an empty string, so the line then holds only the system-tip
        // prefix.
        sb.append(LiveLangUtils.getString(R.string.conanlive_live_system_tip) + (content != null ? content : ""));
        sb.applyColor(StringResources11.getColor(R.color.conanlive_color_FF999999));
        if (sb.start < sb.end) {
            // The true flag makes 12 a size in dp, not pixels.
            sb.text.setSpan(new AbsoluteSizeSpan(12, true), sb.start, sb.end, 33);
        }

        return sb.text;
    }

    /**
     * Maps Role ordinals to the case numbers 1 to 3 used by the switches above; every other
     * ordinal keeps 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[Role.values().length];
            // Each entry is wrapped so that a Role constant missing at run time leaves its slot at
            // 0 and does not stop the class from loading.
            try {
                mapping[Role.TEACHER.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[Role.STUDENT.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[Role.UNKNOWN.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}

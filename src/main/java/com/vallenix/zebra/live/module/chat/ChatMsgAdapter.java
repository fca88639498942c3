/*
 * Backs a RecyclerView chat list with a HashMap keyed by a running sequence number. Each new
 * message gets key currentIndex, which then grows; trimming removes key firstIndex, which also
 * grows. While only this class's add, trim and clear methods change the map, the live keys run
 * from firstIndex to currentIndex - 1, and adapter position p maps to key p + firstIndex.
 * Appending caps the map at 500 entries and other adds cap it at 700; truncateMsgs trims back to
 * 500. Subclasses choose each item's view type, which is inflated directly as a layout resource,
 * and supply the bind methods.
 */
package com.vallenix.zebra.live.module.chat;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.zebra.live.base.R;
import com.vallenix.zebra.live.common.data.Team;
import com.vallenix.zebra.live.engine.conan.SendMessage;
import com.vallenix.zebra.live.module.chat.base.RoleFormatter;

import java.util.Collection;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ChatMsgAdapter<T> extends RecyclerView.Adapter<ChatMsgAdapter<T>.ViewHolder> {

    @NotNull
    public static final Companion Companion;

    /**
     * 内存中保存的消息个数
     */
    public static final int IN_MEM_MSG_CAPACITY = 500;

    /**
     * 非追加添加时内存中额外允许保存的消息个数
     */
    public static final int IN_MEM_MSG_CAPACITY_APPEND = 200;

    /**
     * This is only the starting HashMap size; the map grows past it up to the 500 or 700 caps.
     */
    public static final int MAP_INITIAL_CAPACITY = 128;
    /**
     * The key the next added message receives; it stays equal to firstIndex plus the map size
     * while messages are only added, trimmed or cleared through this class.
     */
    private int currentIndex;

    /**
     * 消息列表
     * 使用{@link #currentIndex}或{@link #firstIndex}和列表下标{@code position}
     * 对应:
     * {@code key = position + firstIndex}
     */
    private int firstIndex;

    @NotNull
    private final MessageDecorator decorator;

    @Nullable
    private RoleFormatter roleFormatter;

    @NotNull
    private HashMap<Integer, T> map;

    public final int getCurrentIndex() {
        return currentIndex;
    }

    public final int getFirstIndex() {
        return firstIndex;
    }

    public final int getListCount() {
        return map.size();
    }

    @NotNull
    public final HashMap<Integer, T> getMap() {
        return map;
    }

    @Nullable
    public final RoleFormatter getRoleFormatter() {
        return roleFormatter;
    }

    public final void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public final void setFirstIndex(int firstIndex) {
        this.firstIndex = firstIndex;
    }

    public final void setMap(@NotNull HashMap<Integer, T> hashMap) {
        map = hashMap;
    }

    public final void setRoleFormatter(@Nullable RoleFormatter roleFormatter) {
        this.roleFormatter = roleFormatter;
    }

    /**
     * Builds the role formatter from the team, which may be null, and starts with an empty map and
     * both indexes at 0.
     */
    public ChatMsgAdapter(@Nullable Team team, @NotNull MessageDecorator decorator) {
        super();
        this.decorator = decorator;
        roleFormatter = RoleFormatter.newInstance(team);
        map = new HashMap<>(MAP_INITIAL_CAPACITY);
    }

    /**
     * Null items are stored too and count toward the capacity. The key is read before the
     * increment, so the first message after clearData gets key 0.
     */
    private void addMsgInner(@Nullable T t) {
        map.put(currentIndex, t);
        currentIndex += 1;
    }

    /**
     * Removes the oldest key. If that key is already absent, firstIndex still advances but the
     * size does not shrink.
     */
    private void removeFirstMsgInner() {
        map.remove(firstIndex);
        firstIndex += 1;
    }

    public final void addAllMsgToList(@NotNull Collection<? extends T> collection, boolean isAppend) {
        for (T t : collection) {
            addMsgToList(t, isAppend);
        }
    }

    /**
     * Drops at most one oldest message before adding, so a full map stays at its cap. With 500
     * entries and isAppend true, key firstIndex is removed and the new message added, leaving 500.
     * With isAppend false the same add keeps all 500 and reaches 501, and trimming starts only at
     * 700.
     */
    public final void addMsgToList(@Nullable final T t, boolean isAppend) {
        if (isAppend) {
            if (map.size() >= IN_MEM_MSG_CAPACITY) {
                removeFirstMsgInner();
            }
        } else {
            if (map.size() >= IN_MEM_MSG_CAPACITY + IN_MEM_MSG_CAPACITY_APPEND) {
                removeFirstMsgInner();
            }
        }
        addMsgInner(t);
    }

    /**
     * Restarts keys from 0. The adapter is not notified here, so callers must notify it
     * themselves.
     */
    public final void clearData() {
        firstIndex = 0;
        currentIndex = 0;
        map.clear();
    }

    @DrawableRes
    public final int getEmoji(@Nullable SendMessage message) {
        boolean b = message != null && message.richMessageType == 2;
        if (b) {
            if (TextUtils.equals(message.content, "#2")) {
                return R.drawable.conanlive_chat_icon_happy_small;
            } else if (TextUtils.equals(message.content, "#1")) {
                return R.drawable.conanlive_chat_icon_awesome_small;
            } else if (TextUtils.equals(message.content, "#3")) {
                return R.drawable.conanlive_chat_icon_unhappy_small;
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return getListCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Resolves the position to its item first, so the subclass receives null when the key is
        // missing or the stored item is null.
        return getItemViewType(getItem(position));
    }

    // 视图类型即为条目的布局资源id
    @Override
    @NotNull
    public ChatMsgAdapter<T>.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // A viewType that is not a layout resource id makes inflate throw.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        return new ViewHolder(view);
    }

    @Nullable
    public final T getItem(int position) {
        // Returns null for positions outside firstIndex to currentIndex - 1 and for stored nulls.
        // For example, with firstIndex 30, position 0 reads key 30.
        return map.get(position + firstIndex);
    }

    public abstract void bindAwardMessage(@NotNull ChatMsgAdapter<T>.ViewHolder viewHolder, int position);

    public abstract void bindBanMessage(@NotNull ChatMsgAdapter<T>.ViewHolder viewHolder, int position);

    public abstract void bindTextMessage(@NotNull ChatMsgAdapter<T>.ViewHolder viewHolder, int position);

    public abstract int getItemViewType(@Nullable T item);

    /**
     * Trims the oldest entries down to 500. For example, 650 entries remove keys firstIndex
     * through firstIndex + 149, taking back the extra room that non-append adds allow.
     */
    public final void truncateMsgs() {
        if (map.size() > IN_MEM_MSG_CAPACITY) {
            int delCount = map.size() - IN_MEM_MSG_CAPACITY;
            for (int i = 0; i < delCount; i++) {
                removeFirstMsgInner();
            }
        }
    }

    public final void addMsgToList(@Nullable final T t) {

    }

    public final void release() {
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NotNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Turns a SendMessage into the non-null text displayed for it.
     */
    public interface MessageDecorator {
        @NotNull
        CharSequence decorate(@NotNull SendMessage sendMessage);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    static {
        Companion = new Companion();
    }
}

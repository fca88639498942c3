/*
 * Immutable holder for a list of user missions, together with a cursor string and a hasMore flag.
 * All three are set once, in the constructor.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MultiSubjectMission extends BaseData
{
	@NotNull
	private final String cursor;
	
	private final boolean hasMore;
	
	@NotNull
	private final List<UserMission> list;
	
	public MultiSubjectMission(@NotNull final String cursor, @NotNull final List<? extends UserMission> list, final boolean hasMore) {
        super();
        this.cursor = cursor;
        // Keeps the caller's list object after an unchecked cast, without copying it. Later
        // changes to that list show through getList.
        this.list = (List<UserMission>)list;
        this.hasMore = hasMore;
    }
	
    @NotNull
    public final String getCursor() {
        return this.cursor;
    }
    
    public final boolean getHasMore() {
        return this.hasMore;
    }
    
    @NotNull
    public final List<UserMission> getList() {
        return this.list;
    }
}

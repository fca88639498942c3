/*
 * Holds one action attached to a remark: its id, owning remarkId, type, status, count, url and
 * expected audio time. Named constants give status values 0 and 1 and type values 0 to 2. Only
 * type and url have setters; the other fields are read-only here.
 */
package com.vallenix.android.zebraenglish.exhibit.data;

import com.zensazo.android.common.data.BaseData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LiveShowRemarkAction extends BaseData {
    public static final int STATUS_DONE = 1;
    public static final int STATUS_TODO = 0;
    public static final int TYPE_ADD_POINT = 0;
    public static final int TYPE_LIKE = 1;
    public static final int TYPE_WRITING_NORMS_VIDEO = 2;

    @org.jetbrains.annotations.NotNull
    public static final Companion Companion = new Companion(null);
    private int count;
    private long expectedAudioTime;
    private long id;
    private long remarkId;
    /**
     * Defaults to 0, which equals STATUS_TODO, so an unset status reads as to-do.
     */
    private int status;
    /**
     * Starts at -1, so an action whose type was never assigned matches none of the TYPE_
     * constants.
     */
    private int type = -1;

    @org.jetbrains.annotations.Nullable
    private String url;

    /**
     * Empty holder with no members; the constants are static fields of the outer class.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor; the static Companion field above is built through
         * this overload.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final long getExpectedAudioTime() {
        return this.expectedAudioTime;
    }

    public final long getId() {
        return this.id;
    }

    public final long getRemarkId() {
        return this.remarkId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getType() {
        return this.type;
    }

    @org.jetbrains.annotations.Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUrl(@org.jetbrains.annotations.Nullable String url) {
        this.url = url;
    }
}

/*
 * Holds the moment feature's switches and settings as one object that can be sent through an
 * Android Parcel, with two nested Parcelable types: a mutable user role and a read-only creation
 * dialog config. Each type has a plain constructor that stores its arguments as given, a bit-mask
 * constructor that replaces selected arguments with defaults, and a no-arg constructor that sets
 * every mask bit. Each type's writeToParcel and the matching Creator.createFromParcel must use the
 * same field order and encoding. Nested objects that may be null are preceded by a 0/1 presence
 * flag.
 */
package com.vallenix.zebraenglish.moment.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ZebraMomentInfo extends BaseData implements Parcelable {
    /**
     * Android looks up this static field to rebuild instances from a Parcel. It must stay public
     * and named CREATOR.
     */
    @NotNull
    public static final Parcelable.Creator<ZebraMomentInfo> CREATOR = new ZebraMomentInfo.Creator();
    private boolean extendOpen;
    private boolean open;
    private boolean recommendOpen;
    private boolean themeCreateOpen;
    private boolean parentsManagement;
    /**
     * This is the only flag whose mask default is true. The no-arg constructor therefore yields
     * createMoment true while every other flag is false.
     */
    private boolean createMoment;
    private boolean black;
    @Nullable
    private MomentUserRole momentUserRoleVO;
    /**
     * Final with no setter, so it can only be set through a constructor.
     */
    @Nullable
    private final String extendInfo;
    @Nullable
    private CreateMomentDialogConfig createMomentDialogConfig;

    /**
     * 1023 is binary 1111111111, so all ten mask bits are set and every argument passed here is
     * ignored. The result has six flags false, createMoment true, a null role, extendInfo "" and a
     * null dialog config.
     */
    public ZebraMomentInfo() {
        this(false, false, false, false, false, false, false,null, null, null, 1023, null);
    }

    /**
     * Stores every argument unchanged, with no defaulting. Nulls are kept as null.
     */
    public ZebraMomentInfo(boolean extendOpen, boolean open, boolean recommendOpen, boolean themeCreateOpen, boolean parentsManagement,
                           boolean createMoment, boolean black, @Nullable MomentUserRole momentUserRoleVO, @Nullable String extendInfo,
                           @Nullable CreateMomentDialogConfig createMomentDialogConfig) {
        this.extendOpen = extendOpen;
        this.open = open;
        this.recommendOpen = recommendOpen;
        this.themeCreateOpen = themeCreateOpen;
        this.parentsManagement = parentsManagement;
        this.createMoment = createMoment;
        this.black = black;
        this.momentUserRoleVO = momentUserRoleVO;
        this.extendInfo = extendInfo;
        this.createMomentDialogConfig = createMomentDialogConfig;
    }

    public final boolean getBlack() {
        return this.black;
    }

    public final boolean getCreateMoment() {
        return this.createMoment;
    }

    @Nullable
    public final CreateMomentDialogConfig getCreateMomentDialogConfig() {
        return this.createMomentDialogConfig;
    }

    @Nullable
    public final String getExtendInfo() {
        return this.extendInfo;
    }

    public final boolean getExtendOpen() {
        return this.extendOpen;
    }

    @Nullable
    public final MomentUserRole getMomentUserRoleVO() {
        return this.momentUserRoleVO;
    }

    public final boolean getOpen() {
        return this.open;
    }

    public final boolean getParentsManagement() {
        return this.parentsManagement;
    }

    public final boolean getRecommendOpen() {
        return this.recommendOpen;
    }

    public final boolean getThemeCreateOpen() {
        return this.themeCreateOpen;
    }

    public final void setBlack(boolean black) {
        this.black = black;
    }

    public final void setCreateMoment(boolean createMoment) {
        this.createMoment = createMoment;
    }

    public final void setCreateMomentDialogConfig(@Nullable CreateMomentDialogConfig createMomentDialogConfig) {
        this.createMomentDialogConfig = createMomentDialogConfig;
    }

    public final void setExtendOpen(boolean extendOpen) {
        this.extendOpen = extendOpen;
    }

    public final void setMomentUserRoleVO(@Nullable MomentUserRole momentUserRole) {
        this.momentUserRoleVO = momentUserRole;
    }

    public final void setOpen(boolean open) {
        this.open = open;
    }

    public final void setParentsManagement(boolean parentsManagement) {
        this.parentsManagement = parentsManagement;
    }

    public final void setRecommendOpen(boolean recommendOpen) {
        this.recommendOpen = recommendOpen;
    }

    public final void setThemeCreateOpen(boolean themeCreateOpen) {
        this.themeCreateOpen = themeCreateOpen;
    }

    /**
     * All four fields are final and there are no setters, so an instance cannot change after it is
     * built.
     */
    public static final class CreateMomentDialogConfig extends BaseData implements Parcelable {
        @NotNull
        public static final Parcelable.Creator<CreateMomentDialogConfig> CREATOR = new CreateMomentDialogConfig.Creator();
        @Nullable
        private final String dialogDesc;
        @Nullable
        private final String dialogButtonText;
        @Nullable
        private final String dialogButtonUrl;
        private final boolean dialogCancel;

        /**
         * 15 sets mask bits 1, 2, 4 and 8. The three strings become "" and dialogCancel becomes
         * false, so none of the strings is null.
         */
        public CreateMomentDialogConfig() {
            this((String) null, (String) null, (String) null, false, 15, (DefaultConstructorMarker) null);
        }

        @Override
        public void writeToParcel(@NotNull Parcel parcel, int i) {
            // Throws if the Parcel is null, before anything is written.
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Writes three strings and then one int. Creator.createFromParcel reads them back in
            // this exact order, so reordering either side shifts every field that follows.
            parcel.writeString(this.dialogDesc);
            parcel.writeString(this.dialogButtonText);
            parcel.writeString(this.dialogButtonUrl);
            // A Parcel has no boolean write here, so the flag goes out as 1 or 0. The reader
            // treats any non-zero value as true.
            parcel.writeInt(this.dialogCancel ? 1 : 0);
        }

        public final boolean getDialogCancel() {
            return this.dialogCancel;
        }

        @Nullable
        public final String getDialogButtonText() {
            return this.dialogButtonText;
        }

        @Nullable
        public final String getDialogButtonUrl() {
            return this.dialogButtonUrl;
        }

        @Nullable
        public final String getDialogDesc() {
            return this.dialogDesc;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public CreateMomentDialogConfig(@Nullable String dialogDesc, @Nullable String dialogButtonText, @Nullable String dialogButtonUrl, boolean dialogCancel) {
            this.dialogDesc = dialogDesc;
            this.dialogButtonText = dialogButtonText;
            this.dialogButtonUrl = dialogButtonUrl;
            this.dialogCancel = dialogCancel;
        }

        /**
         * Each set mask bit replaces the matching argument with its default. Bit 1 sets the
         * description, 2 the button text and 4 the button URL to "", and bit 8 sets dialogCancel
         * to false. For example, mask 4 keeps the given description, button text and cancel flag
         * and sets the URL to "". The marker argument is not used.
         */
        public CreateMomentDialogConfig(String dialogDesc, String dialogButtonText, String dialogButtonUrl, boolean dialogCancel,
                                        int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask&1) != 0 ? "" : dialogDesc, (mask&2) != 0 ? "" : dialogButtonText, (mask&4) != 0 ? "" : dialogButtonUrl, (mask&8) != 0 ? false : dialogCancel);
        }

        public static final class Creator implements Parcelable.Creator<CreateMomentDialogConfig> {
            @Override
            @NotNull
            public final CreateMomentDialogConfig createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the three readString calls take the
                // description, button text and URL in the order they were written. Strings that
                // were written as null come back as null, not "".
                return new CreateMomentDialogConfig(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readInt() != 0);
            }

            @Override
            @NotNull
            public final CreateMomentDialogConfig[] newArray(int i) {
                // Returns an array of length i whose slots are all null.
                return new CreateMomentDialogConfig[i];
            }
        }
    }

    /**
     * Holds a single mutable int. It is written to and read from a Parcel as one int.
     */
    public static final class MomentUserRole extends BaseData implements Parcelable {
        @NotNull
        public static final Parcelable.Creator<MomentUserRole> CREATOR = new MomentUserRole.Creator();
        private int commercialAdvertisementRole;

        /**
         * Mask 1 swaps the passed 0 for -1, so a role built with no arguments holds -1, not 0.
         */
        public MomentUserRole() {
            this(0, 1, (DefaultConstructorMarker) null);
        }

        @Override
        public void writeToParcel(@NotNull Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(this.commercialAdvertisementRole);
        }

        public final int getCommercialAdvertisementRole() {
            return this.commercialAdvertisementRole;
        }

        public final void setCommercialAdvertisementRole(int commercialAdvertisementRole) {
            this.commercialAdvertisementRole = commercialAdvertisementRole;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public MomentUserRole(int commercialAdvertisementRole) {
            this.commercialAdvertisementRole = commercialAdvertisementRole;
        }

        public MomentUserRole(int commercialAdvertisementRole, int mask,
                              DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 chooses -1 over the given value. With mask 0, the given value is kept.
            this((mask&1) != 0 ? -1 : commercialAdvertisementRole);
        }

        public static final class Creator implements Parcelable.Creator<MomentUserRole> {
            @Override
            @NotNull
            public final MomentUserRole createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads exactly one int, matching the single writeInt in writeToParcel.
                return new MomentUserRole(parcel.readInt());
            }

            @Override
            @NotNull
            public final MomentUserRole[] newArray(int i) {
                return new MomentUserRole[i];
            }
        }
    }

    public ZebraMomentInfo(boolean extendOpen, boolean open, boolean recommendOpen, boolean themeCreateOpen, boolean parentsManagement, boolean createMoment, boolean black, MomentUserRole momentUserRole, String extendInfo, CreateMomentDialogConfig createMomentDialogConfig, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 through 64 cover the seven flags in parameter order, and 128, 256 and 512 cover
        // the role, extendInfo and dialog config. For example, mask 32 alone keeps every argument
        // except createMoment, which becomes true. Mask 256 replaces extendInfo with "". The
        // marker argument is not used.
        this((mask & 1) != 0 ? false : extendOpen, (mask & 2) != 0 ? false : open, (mask & 4) != 0 ? false : recommendOpen, (mask & 8) != 0 ? false : themeCreateOpen, (mask & 16) != 0 ? false : parentsManagement, (mask & 32) != 0 ? true : createMoment, (mask & 64) != 0 ? false : black, (mask & 128) != 0 ? null : momentUserRole, (mask & 256) != 0 ? "" : extendInfo, (mask & 512) != 0 ? null : createMomentDialogConfig);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.extendOpen ? 1 : 0);
        parcel.writeInt(this.open ? 1 : 0);
        parcel.writeInt(this.recommendOpen ? 1 : 0);
        parcel.writeInt(this.themeCreateOpen ? 1 : 0);
        parcel.writeInt(this.parentsManagement ? 1 : 0);
        parcel.writeInt(this.createMoment ? 1 : 0);
        parcel.writeInt(this.black ? 1 : 0);
        // Reads the field once into a local, so the null check and the write use the same
        // reference.
        MomentUserRole momentUserRole = this.momentUserRoleVO;
        if (momentUserRole == null) {
            // A 0 flag tells the reader no role data follows, so it must not read the role's int.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            momentUserRole.writeToParcel(parcel, i);
        }
        // Written without a flag because writeString accepts null and readString returns it.
        parcel.writeString(this.extendInfo);
        CreateMomentDialogConfig dialogConfig = this.createMomentDialogConfig;
        if (dialogConfig == null) {
            parcel.writeInt(0);
        } else {
            // The 1 flag must come before the nested fields, because the reader checks it before
            // it delegates.
            parcel.writeInt(1);
            dialogConfig.writeToParcel(parcel, i);
        }
    }

    public static final class Creator implements Parcelable.Creator<ZebraMomentInfo> {
        @Override
        @NotNull
        public final ZebraMomentInfo createFromParcel(@NotNull Parcel parcel) {
            MomentUserRole momentUserRole;
            CreateMomentDialogConfig createMomentDialogConfig;
            // Throws if the Parcel is null, before any read happens.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each flag is read in the order writeToParcel wrote it. Any non-zero int counts as
            // true.
            boolean extendOpen = parcel.readInt() != 0;
            boolean open = parcel.readInt() != 0;
            boolean recommendOpen = parcel.readInt() != 0;
            boolean themeCreateOpen = parcel.readInt() != 0;
            boolean parentsManagement = parcel.readInt() != 0;
            boolean createMoment = parcel.readInt() != 0;
            boolean black = parcel.readInt() != 0;
            // A 0 presence flag means no role bytes follow, so nothing more is read for the role.
            if (parcel.readInt() == 0) {
                momentUserRole = null;
            } else {
                momentUserRole = MomentUserRole.CREATOR.createFromParcel(parcel);
            }
            String extendInfo = parcel.readString();
            // Same presence check as for the role. A 1 hands the following three strings and int
            // to the nested Creator.
            if (parcel.readInt() == 0) {
                createMomentDialogConfig = null;
            } else {
                createMomentDialogConfig = CreateMomentDialogConfig.CREATOR.createFromParcel(parcel);
            }
            // Uses the plain constructor, so no mask defaults apply. createMoment comes from the
            // parcel, and a null extendInfo stays null instead of becoming "".
            return new ZebraMomentInfo(extendOpen, open, recommendOpen, themeCreateOpen, parentsManagement, createMoment, black, momentUserRole, extendInfo, createMomentDialogConfig);
        }

        @Override
        @NotNull
        public final ZebraMomentInfo[] newArray(int i) {
            // Returns an array of length i whose slots are all null.
            return new ZebraMomentInfo[i];
        }
    }
}

/*
 * Holds a teacher's profile: display name, photo and contract addresses, age text, birthday,
 * country, nationality, gender and user id. Every field has a getter and a setter. The Creator
 * builds a fresh instance through the implicit no-argument constructor and fills it only through
 * those setters. Adding a field therefore needs three things: a write in writeToParcel, a read at
 * the same position in createFromParcel, and a setter for that read to call.
 */
package com.vallenix.android.zebraenglish.oral.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Parcelling carries every field. writeToParcel writes a marker int followed by each field, and the
 * Creator reads them back in the same order into a new instance.
 */
public final class OralTeacher extends BaseData implements Parcelable {
    @Nullable
    private String ageDesc;
    private long birthday;
    @Nullable
    private String contractFileUrl;
    @Nullable
    private String country;
    private int gender;
    @Nullable
    private String nationality;
    @Nullable
    private String profilePhotoUrl;
    @Nullable
    private String showName;
    private int userId;

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object that Parcelable
        // must flag.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull final Parcel out, final int flags) {
        // This marker int and the fields after it must stay in step with the reads in
        // createFromParcel, or the read goes out of step.
        out.writeInt(1);
        // Parcel.writeString accepts null and readString returns it as null, so the nullable
        // string fields round-trip unchanged.
        out.writeString(this.ageDesc);
        // Longs and ints must be read back with the matching readLong and readInt. A mismatch
        // shifts every later field.
        out.writeLong(this.birthday);
        out.writeString(this.contractFileUrl);
        out.writeString(this.country);
        out.writeInt(this.gender);
        out.writeString(this.nationality);
        out.writeString(this.profilePhotoUrl);
        out.writeString(this.showName);
        out.writeInt(this.userId);
    }

    @NotNull
    public static final Parcelable.Creator<OralTeacher> CREATOR = new OralTeacher.Creator();

    @Nullable
    public final String getAgeDesc() {
        return this.ageDesc;
    }

    @Nullable
    public final String getContractFileUrl() {
        return this.contractFileUrl;
    }

    @Nullable
    public final String getCountry() {
        return this.country;
    }

    public final int getGender() {
        return this.gender;
    }

    @Nullable
    public final String getNationality() {
        return this.nationality;
    }

    @Nullable
    public final String getProfilePhotoUrl() {
        return this.profilePhotoUrl;
    }

    @Nullable
    public final String getShowName() {
        return this.showName;
    }

    public final void setContractFileUrl(@Nullable final String contractFileUrl) {
        this.contractFileUrl = contractFileUrl;
    }

    public final void setGender(final int gender) {
        this.gender = gender;
    }

    public final void setProfilePhotoUrl(@Nullable final String profilePhotoUrl) {
        this.profilePhotoUrl = profilePhotoUrl;
    }

    public final void setShowName(@Nullable final String showName) {
        this.showName = showName;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setUserId(final int userId) {
        this.userId = userId;
    }
    
    public final long getBirthday() {
        return this.birthday;
    }
    
    public final void setBirthday(final long birthday) {
        this.birthday = birthday;
    }
    
    public final void setAgeDesc(@Nullable final String ageDesc) {
        this.ageDesc = ageDesc;
    }
    
    public final void setCountry(@Nullable final String country) {
        this.country = country;
    }
    
    public final void setNationality(@Nullable final String nationality) {
        this.nationality = nationality;
    }

    public static final class Creator implements Parcelable.Creator<OralTeacher> {
        @Override
        @NotNull
        public final OralTeacher createFromParcel(@NotNull final Parcel parcel) {
            // This reads the marker int and ignores it, then restores the fields in written order.
            parcel.readInt();
            // Fields are assigned through setters because they are private and there is no
            // constructor that takes them.
            final OralTeacher teacher = new OralTeacher();
            teacher.setAgeDesc(parcel.readString());
            teacher.setBirthday(parcel.readLong());
            teacher.setContractFileUrl(parcel.readString());
            teacher.setCountry(parcel.readString());
            teacher.setGender(parcel.readInt());
            teacher.setNationality(parcel.readString());
            teacher.setProfilePhotoUrl(parcel.readString());
            teacher.setShowName(parcel.readString());
            teacher.setUserId(parcel.readInt());
            return teacher;
        }

        @Override
        @NotNull
        public final OralTeacher[] newArray(final int size) {
            // Returns an array of the requested size with every slot null. Parcel uses it when
            // reading arrays of this type.
            return new OralTeacher[size];
        }
    }
}

/*
 * Holds one user's profile: display and spoken name, avatar identifiers and URLs, gender, birthday
 * and age parts, and flags that record which fields the user set and which pages to show. Almost
 * every member is a plain getter or setter with no validation, so callers keep related fields
 * consistent, such as birthDay and the separate age year, month and day.
 */
package com.vallenix.android.zebraenglish.account.data;

import android.text.TextUtils;

import com.zensazo.android.common.data.BaseData;
import com.zebra.curry.resources.LangUtils;

import unnamed.StringResources;

public class Profile extends BaseData {
    /**
     * Birthday 0 and gender 0 both mean unset, matching the field defaults below.
     */
    public static final int BIRTHDAY_NONE = 0;
    public static final int GENDER_BOY = 1;
    public static final int GENDER_GIRL = 2;
    public static final int GENDER_NONE = 0;
    public static final String NAME_NONE = "";
    /**
     * Age parts are stored on their own, and nothing here derives them from birthDay.
     */
    private int ageDay;
    private int ageMonth;
    private int ageYear;
    private int birthDay;
    private boolean needOralName;
    private String oralName;
    private String name = "";
    private String avatarId = "";
    private int gender = 0;
    /**
     * Starts at 1, not 0, until a real id is set, and getAdapterNullName uses it for the fallback
     * label.
     */
    private int userId = 1;
    private String avatarUrl;
    private String avatarWidgetUrl;
    private boolean defaultBirthDay;
    private boolean showBirthDay;
    /**
     * The set-by-user flags are separate from the values, so calling a value setter alone does not
     * mark that field as chosen by the user.
     */
    private boolean nameSetByUser;
    private boolean genderSetByUser;
    private boolean birthdaySetByUser;
    private boolean trial;
    private boolean enableEditPage;
    private boolean editProfilePopuped;

    public int getUserId() {
        return this.userId;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarWidgetUrl() {
        return this.avatarWidgetUrl;
    }

    public void setAvatarWidgetUrl(String avatarWidgetUrl) {
        this.avatarWidgetUrl = avatarWidgetUrl;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Type 1 asks for the spoken name: oralName wins when it is non-null and non-empty, otherwise
     * name is used. Any other type returns name, so oralName "" with name "Tom" gives "Tom" either
     * way.
     */
    public String getName(int type) {
        if (type != 1) {
            return this.name;
        }
        return !TextUtils.isEmpty(this.oralName) ? this.oralName : this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarId() {
        return this.avatarId;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public int getGender() {
        return this.gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getBirthDay() {
        return this.birthDay;
    }

    public void setBirthDay(int birthDay) {
        this.birthDay = birthDay;
    }

    public int getAgeYear() {
        return this.ageYear;
    }

    public void setAgeYear(int ageYear) {
        this.ageYear = ageYear;
    }

    public int getAgeMonth() {
        return this.ageMonth;
    }

    public void setAgeMonth(int ageMonth) {
        this.ageMonth = ageMonth;
    }

    public int getAgeDay() {
        return this.ageDay;
    }

    public void setAgeDay(int ageDay) {
        this.ageDay = ageDay;
    }

    public boolean isShowBirthDay() {
        return this.showBirthDay;
    }

    public boolean isDefaultBirthDay() {
        return this.defaultBirthDay;
    }

    /**
     * Returns name when it is non-empty. Otherwise it builds a label from the localized user
     * string and the last four decimal digits of userId, so 1234567 gives the suffix 4567 and the
     * default 1 gives 1, with no zero padding. A negative userId keeps its sign because Java's
     * remainder follows the dividend, so -12345 gives -2345.
     */
    public String getAdapterNullName() {
        if (!TextUtils.isEmpty(this.name)) {
            return this.name;
        }
        return LangUtils.getString(StringResources.commondata_user) + this.userId % 10000;
    }

    public void setDefaultBirthDay(boolean defaultBirthDart) {
        this.defaultBirthDay = defaultBirthDart;
    }

    public boolean isNameSetByUser() {
        return this.nameSetByUser;
    }

    public void setNameSetByUser(boolean nameSetByUser) {
        this.nameSetByUser = nameSetByUser;
    }

    public boolean isGenderSetByUser() {
        return this.genderSetByUser;
    }

    public void setGenderSetByUser(boolean genderSetByUser) {
        this.genderSetByUser = genderSetByUser;
    }

    public boolean isBirthdaySetByUser() {
        return this.birthdaySetByUser;
    }

    public void setBirthdaySetByUser(boolean birthdaySetByUser) {
        this.birthdaySetByUser = birthdaySetByUser;
    }

    public boolean isTrial() {
        return this.trial;
    }

    public void setTrial(boolean trial) {
        this.trial = trial;
    }

    public boolean isEnableEditPage() {
        return this.enableEditPage;
    }

    public boolean isEditProfilePopuped() {
        return this.editProfilePopuped;
    }

    public boolean isNeedOralName() {
        return this.needOralName;
    }

    public void setNeedOralName(boolean needOralName) {
        this.needOralName = needOralName;
    }

    public void setOralName(String oralName) {
        this.oralName = oralName;
    }

    public String getOralName() {
        return this.oralName;
    }
}

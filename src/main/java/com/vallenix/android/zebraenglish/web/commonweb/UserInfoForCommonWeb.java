/*
 * Holds an immutable snapshot of a user's profile for a web page: the user and grade ids, the
 * nickname, the avatar id and URL, the grade and school names, and the user type. Every field is
 * final and is set once in the constructor. The constructor rejects null for each string and for
 * the type, so no getter returns null.
 */
package com.vallenix.android.zebraenglish.web.commonweb;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoForCommonWeb extends BaseData {

    private final int userId;

    @NotNull
    private final String nickName;

    @NotNull
    private final String avatarId;

    @NotNull
    private final String avatarUrl;

    private final int gradeId;

    @NotNull
    private final String gradeName;

    @NotNull
    private final String schoolName;

    /**
     * When Gson writes this value it uses UserType's lowercase names.
     */
    @NotNull
    private final UserType userType;

    /**
     * Each checkNotNullParameter throws at once, naming the parameter, when it gets null. A null
     * schoolName, for example, fails before any field is assigned. Empty strings pass.
     */
    public UserInfoForCommonWeb(int userId, @NotNull String nickName, @NotNull String avatarId, @NotNull String avatarUrl, int gradeId, @NotNull String gradeName, @NotNull String schoolName, @NotNull UserType userType) {
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        Intrinsics.checkNotNullParameter(avatarId, "avatarId");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(gradeName, "gradeName");
        Intrinsics.checkNotNullParameter(schoolName, "schoolName");
        Intrinsics.checkNotNullParameter(userType, "userType");
        this.userId = userId;
        this.nickName = nickName;
        this.avatarId = avatarId;
        this.avatarUrl = avatarUrl;
        this.gradeId = gradeId;
        this.gradeName = gradeName;
        this.schoolName = schoolName;
        this.userType = userType;
    }

    @NotNull
    public final String getAvatarId() {
        return avatarId;
    }

    @NotNull
    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final int getGradeId() {
        return gradeId;
    }

    @NotNull
    public final String getGradeName() {
        return gradeName;
    }

    @NotNull
    public final String getNickName() {
        return nickName;
    }

    @NotNull
    public final String getSchoolName() {
        return schoolName;
    }

    public final int getUserId() {
        return userId;
    }

    @NotNull
    public final UserType getUserType() {
        return userType;
    }
}

/*
 * Holds one user record: id, nickname, avatar id, role, team and a camera flag; toString renders
 * the record as JSON through JsonDecoder. The four-argument constructor stores the nickname as
 * given. The two-argument one substitutes a generated default nickname for an empty one and leaves
 * the team at id 0 with an empty name. Role starts as UNKNOWN and avatar id as an empty string.
 */
package com.vallenix.zebra.live.engine.lecture.common;

import com.vallenix.zebra.live.base.R;
import com.vallenix.zebra.live.common.data.BaseData;

import unnamed.JsonDecoder;
import unnamed.StringHelper;
import unnamed.StringResources11;

public class UserEntry extends BaseData {
    
    private int userId;

    private String nickname;

    private String avatarId = "";

    private Role role = Role.UNKNOWN;
    private int teamId = 0;
    private String teamName = "";

    private boolean cameraAvailable;

    public UserEntry(int userId, String nickname, int teamId, String teamName) {
        this.userId = userId;
        this.nickname = nickname;
        this.teamId = teamId;
        this.teamName = teamName;
    }

    public UserEntry(int userId, String nickname) {
        this.userId = userId;
        this.nickname = StringHelper.isEmpty(nickname) ? getDefaultNickname(userId) : nickname;
    }

    public static String getDefaultNickname(int userId) {
        // Appends the user id modulo 10000, zero-padded to four characters, to a localized prefix.
        // For example, userId 1234567 gives 4567, and 42 gives "0042". For a negative id, % keeps
        // the sign, so -5 gives "-005".
        return StringResources11.getString(R.string.conanlive_student) + String.format("%04d", userId % 10000);
    }

    private void setRole(Role role) {
        this.role = role;
    }

    private void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    private void setTeamName(String name) {
        this.teamName = name;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public String getNickname() {
        return nickname;
    }

    public Role getRole() {
        return role;
    }

    public int getTeamId() {
        return teamId;
    }

    /**
     * A team id of 0 means no team; the two-argument constructor leaves it at 0.
     */
    public boolean hasTeam() {
        return teamId != 0;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isCameraAvailable() {
        return cameraAvailable;
    }

    @Override
    public String toString() {
        return JsonDecoder.toJson(this);
    }

}

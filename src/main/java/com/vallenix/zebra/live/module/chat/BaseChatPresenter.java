/*
 * Holds the chat-area state that concrete presenters share: the student, teacher, team and episode
 * id copied from the room bundle in init, plus ban and quiz flags that are set from outside.
 * Subclasses read this state through final getters. Until init runs, the user, teacher and team
 * stay null and the episode id stays 0. addMsgToCache forwards one message to the attached view as
 * a single-add notification.
 */
package com.vallenix.zebra.live.module.chat;

import android.app.LoaderManager;

import com.vallenix.zebra.live.common.data.Teacher;
import com.vallenix.zebra.live.common.data.Team;
import com.vallenix.zebra.live.common.data.course.Student;
import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.module.chat.contract.IPresenter;
import com.vallenix.zebra.live.module.chat.contract.IView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 聊天区Presenter的基类
 */
public abstract class BaseChatPresenter<T extends IView> extends BaseP<T> implements IPresenter<T> {
    private Student user;
    private Teacher teacher;
    private Team team;
    private int episodeId;
    /**
     * The ban and quiz flags start false and change only through their setters; nothing in this
     * class derives them from the room data.
     */
    private boolean isBanned = false;
    private boolean isAllBanned = false;
    private boolean inSingleQuiz = false;
    private boolean inMultiQuiz = false;
    @Nullable
    private LoaderManager loaderManager;

    public final int getEpisodeId() {
        return episodeId;
    }

    public final boolean getInMultiQuiz() {
        return inMultiQuiz;
    }

    public final boolean getInSingleQuiz() {
        return inSingleQuiz;
    }

    @Nullable
    public final Teacher getTeacher() {
        return teacher;
    }

    @Nullable
    public final Team getTeam() {
        return team;
    }

    /**
     * Returns 0 when no team is set, so a missing team and a team whose id is 0 give the same
     * result.
     */
    public final int getTeamId() {
        int id = 0;
        Team team = getTeam();
        if (team != null) {
            id = team.getId();
        }
        return id;
    }


    @Nullable
    public final Student getUser() {
        return user;
    }


    /**
     * Copies the student, teacher, episode id and team from the room bundle once. Later
     * setTeacher, setTeam or setUser calls overwrite only these copies, not the bundle.
     */
    public void init(@NotNull final LoaderManager loaderManager) {
        user = getRoomInterface().getRoomBundle().getStudent();
        teacher = getRoomInterface().getRoomBundle().getTeacher();
        this.loaderManager = loaderManager;
        episodeId = getRoomInterface().getRoomBundle().getEpisodeId();
        team = getRoomInterface().getRoomBundle().getTeam();
    }

    public final boolean isAllBanned() {
        return isAllBanned;
    }

    public final boolean isBanned() {
        return isBanned;
    }

    /**
     * True while either quiz flag is set; the two flags are independent, so both can be true at
     * the same time.
     */
    public final boolean isInQuiz() {
        return getInSingleQuiz() || getInMultiQuiz();
    }

    /**
     * Passes the message to the attached view with NOTIFY_TYPE_ADD_SINGLE; a null userData is
     * passed on as is, and the message is dropped when getV returns null.
     */
    public void addMsgToCache(@Nullable final IUserData userData) {
        IView view = getV();
        if (view != null) {
            view.notifyChatMsgChanged(ChatMsgHelper.NOTIFY_TYPE_ADD_SINGLE, userData);
        }
    }

    public final void setAllBanned(boolean allBanned) {
        isAllBanned = allBanned;
    }

    public final void setBanned(boolean banned) {
        isBanned = banned;
    }

    public final void setInMultiQuiz(boolean inMultiQuiz) {
        this.inMultiQuiz = inMultiQuiz;
    }

    public final void setInSingleQuiz(boolean inSingleQuiz) {
        this.inSingleQuiz = inSingleQuiz;
    }

    public final void setTeacher(@Nullable Teacher teacher) {
        this.teacher = teacher;
    }

    public final void setTeam(@Nullable Team team) {
        this.team = team;
    }

    public final void setUser(@Nullable Student student) {
        user = student;
    }
}

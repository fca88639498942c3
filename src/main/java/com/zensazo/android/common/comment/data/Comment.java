/*
 * Holds one comment as received or being written: its author, text, replies, attachments, score
 * and like state. composeComment fills a new or given comment for text, audio or image input,
 * attaching accessories built by the accessory classes. reset empties the text and attachments so
 * the same object can be composed again. getAudioAccessories filters the mixed attachment list
 * down to audio entries. Equality looks only at the id, like count and like flag, so two comments
 * with different text but the same three values compare equal.
 */
package com.zensazo.android.common.comment.data;

import android.util.Pair;

import com.zensazo.android.common.ape.data.ImageMeta;
import com.vallenix.zebra.live.common.data.School;
import com.zensazo.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrayUtils;

public class Comment extends BaseData {

    /**
     * These values select a branch in composeComment; they are passed in as an argument and not
     * stored, and a value matching none of them leaves the content untouched.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_AUDIO = 2;

    private int id;
    private long createdTime;

    private InnerUser user;
    private List<Comment> replies;
    private String content;
    private List<CommentAccessory> accessories;
    private double score;
    private int likeCount;
    private boolean like;

    private int parentId;
    private long ordinalTime;

    private void clearAccessories(){
        if (accessories != null){
            accessories.clear();
        }
    }

    /**
     * When aComment is given it is changed in place and returned, not copied. The media object is
     * checked by runtime type, so a media object of the wrong kind for the chosen type adds
     * nothing rather than failing.
     */
    public static <T> Comment composeComment(Comment aComment, String text, T aMediaObject,
                                             int aCommentType){
        Comment comment;
        if (aComment == null){
            comment = new Comment();
        } else {
            comment = aComment;
        }
        // Only a null or empty list is replaced; an existing non-empty list is kept, so composing
        // twice without reset appends to the earlier attachments.
        if (ArrayUtils.isCollectionEmpty(comment.getAccessories())){
            comment.setAccessories(new ArrayList<CommentAccessory>());
        }

        if (aCommentType == TYPE_TEXT) {
            comment.content = text;
        } else if (aCommentType == TYPE_AUDIO){
            comment.content = "";
            // The cast is unchecked; a null second element would fail when unboxed to the long
            // duration.
            if (aMediaObject instanceof Pair) {
                Pair<String, Long> pair = (Pair<String, Long>) aMediaObject;
                String audioId = pair.first;
                Long duration = pair.second;
                CommentAccessory audioAccessory = CommentAudioAccessory.composeAccessory(audioId, duration);
                comment.accessories.add(audioAccessory);

            }
        } else if (aCommentType == TYPE_IMAGE){
            comment.content = text;
            if (aMediaObject instanceof ImageMeta[]){
                ImageMeta[] imageMetas = (ImageMeta[])aMediaObject;
                if (!ArrayUtils.isArrayEmpty(imageMetas)) {
                    for (ImageMeta imageMeta: imageMetas) {
                        // Null entries are skipped, so three entries with one null yield two image
                        // accessories.
                        if (imageMeta != null) {
                            comment.accessories.add(
                                    CommentImageAccessory.composeAccessory(imageMeta.getImageId()));
                        }
                    }
                }
            }
        }
        return comment;
    }

    /**
     * A null argument is ignored; replies, score and likes are not touched.
     */
    public static void reset(Comment aComment){

        if (aComment == null){
            return;
        }
        aComment.content = null;
        aComment.clearAccessories();
    }

    @Override
    public boolean equals(Object obj){
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof Comment)) {
            return false;
        }
        Comment aComment = (Comment)obj;
        return id == aComment.id
                && likeCount == aComment.likeCount
                && like == aComment.like;
    }

    public List<CommentAccessory> getAccessories() {
        return accessories;
    }

    /**
     * Returns null when there are no attachments at all, but an empty list when attachments exist
     * and none is audio, so callers must handle both.
     */
    public List<CommentAudioAccessory> getAudioAccessories() {
        if (ArrayUtils.isCollectionEmpty(accessories)){
            return null;
        }
        ArrayList<CommentAudioAccessory> commentAudioAccessories = new ArrayList<>();
        for (CommentAccessory accessory:accessories){
            if (accessory instanceof CommentAudioAccessory){
                commentAudioAccessories.add((CommentAudioAccessory)accessory);
            }
        }
        return commentAudioAccessories;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public int getId() {
        return id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public long getOrdinalTime() {
        return ordinalTime;
    }

    public List<Comment> getReplies() {
        return replies;
    }

    public double getScore() {
        return score;
    }

    public InnerUser getUser() {
        return user;
    }

    public boolean isLike() {
        return like;
    }

    public void setAccessories(List<CommentAccessory> accessories) {
        this.accessories = accessories;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public static class InnerUser extends BaseData {
        private String avatarId;
        private int examYear;
        private String nickname;
        private boolean official;
        private int phaseId;
        private List<School> schoolPath;
        private int userId;

        public String getAvatarId() {
            return avatarId;
        }

        public int getExamYear() {
            return examYear;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPhaseId() {
            return phaseId;
        }

        public List<School> getSchoolPath() {
            return schoolPath;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isOfficial() {
            return official;
        }
    }
}

/*
 * Gathers view ids under one class. Each field has the name of its R.id entry and that entry's
 * value, and the class has no other members or behaviour.
 */
package unnamed;

/**
 * View ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class IdRes {
    /**
     * The fields run in alphabetical order of name. Renaming or removing a view id in its layout
     * removes the R.id entry, so the matching line here stops compiling and must change with it.
     */
    public static final int audioContainer = R.id.audioContainer;
    public static final int audioIconContainer = R.id.audioIconContainer;
    public static final int audioProgress = R.id.audioProgress;
    public static final int bottomContainer = R.id.bottomContainer;
    public static final int cl_root = R.id.cl_root;
    public static final int cocosContainer = R.id.cocosContainer;
    public static final int cocosCover = R.id.cocosCover;
    public static final int contentContainer = R.id.contentContainer;
    public static final int ivAudioReset = R.id.ivAudioReset;
    public static final int ivAudioState = R.id.ivAudioState;
    public static final int ivCheckbox = R.id.ivCheckbox;
    public static final int ivClose = R.id.ivClose;
    public static final int ivLoading = R.id.ivLoading;
    public static final int ivModel2D = R.id.ivModel2D;
    public static final int ivReplayClose = R.id.ivReplayClose;
    public static final int nameTv = R.id.nameTv;
    public static final int pinyinTv = R.id.pinyinTv;
    public static final int rvDetailList = R.id.rvDetailList;
    public static final int shareEnter = R.id.shareEnter;
    public static final int tvAudio = R.id.tvAudio;
    public static final int tvLastProgress = R.id.tvLastProgress;
    public static final int tvName = R.id.tvName;
    public static final int tvReplay = R.id.tvReplay;
}

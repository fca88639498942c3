/*
 * Comment input bar that switches between a collapsed state, a soft-keyboard state and an
 * accessory panel holding a voice recorder, and submits text or recorded audio as a Comment.
 * Callbacks from the text input view and the voice panel funnel into submitContent. Text goes
 * straight to the delegate, while audio that was not uploaded before goes to a background
 * UploadTask whose result comes back through onSendFinished. layoutState, panelType, coverMode and
 * currentComment are the shared state that switchLayoutState, onBackPressed and the save/restore
 * pair read and change. saveState and restoreState persist that state across recreation, and the
 * layout is reapplied after a delay. onMeasure watches height drops to detect the keyboard.
 */
package com.zensazo.android.common.comment.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.zensazo.android.common.ape.api.ApeGalleryApi;
import com.zensazo.android.common.ape.data.ResourceMeta;
import com.zensazo.android.common.comment.data.Comment;
import com.zensazo.android.common.comment.data.CommentAudioAccessory;
import com.zensazo.android.common.comment.data.CommentContext;
import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;
import com.zensazo.android.common.layout.YtkLinearLayout;
import com.zensazo.android.common.media.record.VoiceRecordService;
import com.zensazo.android.common.media.util.VoiceHelper;
import com.zensazo.android.common.ui.misc.Divider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AccessoryPanelTouchListener;
import unnamed.ArgList;
import unnamed.ArrayUtils;
import unnamed.ColorResourceIds;
import unnamed.DrawableIds6;
import unnamed.EventLogger;
import unnamed.GsonUtils;
import unnamed.LayoutResourceIds;
import unnamed.Logger3;
import unnamed.Logger5;
import unnamed.PageRouter;
import unnamed.PlayerControl;
import unnamed.ResourceMetaCallback;
import unnamed.StringBuilderFactory;
import unnamed.StringResourceIds;
import unnamed.StringUtils;
import unnamed.UserManager;
import unnamed.ViewUtils2;

public class CommentBottomPanel extends YtkLinearLayout {
    /**
     * Holds pixels, converted from 195 dp for the current display, and is given to the
     * keyboard-height panel whenever the accessory panel is opened or restored.
     */
    public static final int PANEL_HEIGHT_DP = ViewUtils2.dpToPx(195.0f);
    /**
     * Draft comment being assembled: composeComment returns the updated draft for text or audio,
     * Comment.reset clears it, and saveState writes it as JSON. It is null after a restore whose
     * JSON fails to parse.
     */
    public Comment currentComment;
    public int panelHeight;

    @ViewId(resName = "cover")
    private RelativeLayout coverView;
    @ViewId(resName = "top_divider")
    private Divider topDividerView;
    @ViewId(resName = "bottom_divider")
    private Divider bottomDividerView;
    @ViewId(resName = "audio_accessory")
    private CheckedTextView audioAccessoryView;
    @ViewId(resName = "image_accessory")
    private CheckedTextView imageAccessoryView;
    @ViewId(resName = "input_send")
    private TextInputAndSendView inputAndSendView;

    @ViewId(resName = "accessory_panel")
    private RelativeLayout accessoryPanel;
    @ViewId(resName = "audio_panel")
    private CommentVoicePanel audioPanel;

    @ViewId(resName = "accessory_panel_cover")
    private View accessoryPanelCoverView;
    @ViewId(resName = "keyboard_height_panel")
    private KeyboardHeightPanel keyboardHeightPanel;


    /**
     * Host callbacks. The panel reads ids, paths, hint text and audio services from it and reports
     * sends and panel events to it. It is dereferenced without a null check, so it must be set
     * before any input or send callback fires.
     */
    public interface CommentBottomPanelDelegate {
        public PlayerControl getAudioSource();

        public String getCommentId();

        public VoiceHelper getVoiceHelper();

        public String getRedirectPath();

        public String getHintText2();

        public String getPageName();

        public void onSendStateChanged(boolean sending);

        public void onCommentSent(Comment comment);

        public void onPanelOpened();

        public void onAudioPanelTapped();

        public VoiceRecordService getVoiceRecordService();
    }

    public CommentBottomPanelDelegate delegate;
    public CommentContext commentContext;

    /**
     * Background upload of a recorded audio file. Its methods cast this to CommentPanelList to
     * reach the owning panel and the send type, so only that subclass can be executed. Only type 2
     * is handled; any other type yields false.
     */
    public abstract static class UploadTask extends AsyncTask<Void, Object, Boolean> {

        public List<String> paths;
        public int type;

        public UploadTask(List<String> paths, int type) {
            this.paths = paths;
            this.type = type;
        }

        /**
         * Runs off the main thread and uploads only paths.get(0) with a synchronous call whose
         * callback places the ResourceMeta in an ArgList. A null meta (empty path or missing file)
         * or any exception gives false. On success the meta is cached under the path derived from
         * the resource id, so a later submit of that path skips the upload, and the draft gains an
         * audio accessory of (resource id, recorded milliseconds).
         */
        @Override
        public Boolean doInBackground(Void... params) {
            boolean result = true;
            if (type == 2) {
                // only the first audio file is uploaded
                final String path = paths.get(0);
                try {
                    VoiceHelper voiceHelper = ((CommentPanelList) this).panel.delegate.getVoiceHelper();
                    File audioFile;
                    ResourceMeta meta;
                    if (!StringUtils.isEmpty(path) && (audioFile = new File(path)).exists()) {
                        ArgList holder = new ArgList();
                        ResourceMetaCallback callback = new ResourceMetaCallback(voiceHelper, holder);
                        ApeGalleryApi.buildUploadPublicResourceCall(audioFile).executeSync(null, callback);
                        meta = (ResourceMeta) holder.value;
                    } else {
                        meta = null;
                    }
                    if (meta != null) {
                        voiceHelper = ((CommentPanelList) this).panel.delegate.getVoiceHelper();
                        String newPath = VoiceHelper.getVoiceFilePath(meta.getResourceId());

                        // Move the local recording to the path of the uploaded resource
                        if (StringUtils.isNotEmpty(path) && StringUtils.isNotEmpty(newPath)) {
                            File file = new File(path);
                            File newFile = new File(newPath);
                            // The cache entry below uses newPath whether or not this rename
                            // succeeds.
                            file.renameTo(newFile);
                        }
                        voiceHelper.resourceMetas.put(newPath, meta);
                        Pair<String, Integer> info = Pair.create(meta.getResourceId(),
                                getAudioPanel(((CommentPanelList) this).panel).getRecordedTimeInMs());
                        ((CommentPanelList) this).panel.currentComment = Comment.composeComment(
                                ((CommentPanelList) this).panel.currentComment, null, info, 2);
                    } else {
                        result = false;
                    }
                } catch (Exception e) {
                    Logger3.log(this, "", e);
                    result = false;
                }
            } else {
                result = false;
            }
            return result;
        }

        /**
         * Back on the main thread, passes the result and the task's send type to onSendFinished,
         * which updates the audio panel and notifies the delegate.
         */
        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            CommentPanelList task = (CommentPanelList) this;
            task.panel.onSendFinished(result, task.sendType);
        }

        /**
         * The delegate's onPanelOpened is called on the main thread before the upload begins.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            ((CommentPanelList) this).panel.delegate.onPanelOpened();
        }

    }

    // type 0 is text, 1 is image and 2 is audio
    public static void submitContent(CommentBottomPanel panel, String input, List<String> files, final int type) {
        // Text (type 0) containing forbidden words is rejected with a toast and nothing is sent.
        // Otherwise runs of newlines collapse to one, so "a\n\n\nb" becomes "a\nb", and the draft
        // goes to the delegate directly, without onSendFinished.
        List<String> toUpload = null;
        if (type == 0) {
            if (Logger5.getInstance().containsForbiddenWords(input)) {
                Logger3.toast(StringResourceIds.ytkcomment_forbidden, false);
            } else {
                input = input.replaceAll("[\n]+", "\n");
                panel.currentComment = Comment.composeComment(panel.currentComment, input, null, type);
                panel.delegate.onCommentSent(panel.currentComment);
            }
        } else if (type == 2 || type == 1) {
            // For audio, paths that already have a cached ResourceMeta were uploaded before and
            // are left out. For image (type 1) nothing is added here, so the list stays empty.
            if (!ArrayUtils.isEmpty(files)) {
                toUpload = new ArrayList<String>();
                if (type == 2) {
                    VoiceHelper voiceHelper = panel.delegate.getVoiceHelper();
                    for (String path : files) {
                        final ResourceMeta meta = (ResourceMeta) voiceHelper.resourceMetas.get(path);
                        if (meta == null) {
                            toUpload.add(path);
                        }
                    }
                }
            }
            // An empty upload list counts as an immediate success. Otherwise the task runs on the
            // shared thread pool, so it can run alongside other AsyncTasks.
            if (ArrayUtils.isEmpty(toUpload)) {
                panel.onSendFinished(true, type);
            } else {
                new CommentPanelList(panel, toUpload, type, type)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    /**
     * Static entry used by the audio delegate to switch cover mode on this panel.
     */
    public static void applyAudioCoverMode(CommentBottomPanel panel, boolean coverMode) {
        panel.setAudioCoverMode(coverMode);
    }

    /**
     * Bridges voice panel events. A finished recording is submitted as type 2, any record state
     * other than INIT turns cover mode on, and cancel turns it off and clears the draft.
     */
    private CommentVoicePanel.CommentAudioPanelDelegate getAudioPanelDelegate() {
        return new CommentVoicePanel.CommentAudioPanelDelegate() {

            @Override
            public void onSend(String audioUrl) {
                submitContent(CommentBottomPanel.this, null, Arrays.asList(audioUrl), 2);
            }

            @Override
            public String getBusinessId2() {
                return delegate.getCommentId();
            }

            @Override
            public void onStateChanged(CommentVoicePanel.RecordState recordState) {
                applyAudioCoverMode(CommentBottomPanel.this, recordState != CommentVoicePanel.RecordState.INIT);
            }

            @Override
            public PlayerControl getMediaPlayer() {
                return delegate.getAudioSource();
            }

            @Override
            public void onRecordPermissionDenied() {
                delegate.onAudioPanelTapped();
            }

            @Override
            public void onCancel() {
                applyAudioCoverMode(CommentBottomPanel.this, false);
                Comment.reset(currentComment);
            }

            @Override
            public VoiceRecordService getRecordService() {
                VoiceRecordService recordService = delegate.getVoiceRecordService();
                return recordService;
            }
        };
    }

    /**
     * Bridges the text input view; anonymous users are routed to login instead of getting the
     * keyboard or audio panel.
     */
    private TextInputAndSendView.TextInputAndSendDelegate getTextInputAndSendDelegate() {
        return new TextInputAndSendView.TextInputAndSendDelegate() {
            @Override
            public void onSend(String text) {
                submitContent(CommentBottomPanel.this, text, null, 0);
            }

            @Override
            public void onInputClick(String inputText) {
                EventLogger.getInstance().logEvent(delegate.getCommentId(), delegate.getPageName(), "input");
                // An anonymous user with an empty field is sent to login, with focus cleared
                // first. With text already present the keyboard opens as usual.
                if (UserManager.getInstance().session.isAnonymous() && StringUtils.isEmpty(inputText)) {
                    getInputAndSendView(CommentBottomPanel.this).clearFocus();
                    redirectToLogin();
                    return;
                }
                switchLayoutState(LayoutState.KEYBOARD);
            }

            @Override
            public void onAudioClick() {
                EventLogger.getInstance().logEvent(delegate.getCommentId(), "Comments", "audio");
                if (UserManager.getInstance().session.isAnonymous()) {
                    redirectToLogin();
                } else {
                    // Panel type and height are set before switching, because showPanelLayout
                    // reads panelType to decide whether the audio panel is visible.
                    panelType = PanelType.AUDIO;
                    getKeyboardHeightPanel(CommentBottomPanel.this).updateHeight(PANEL_HEIGHT_DP);
                    switchLayoutState(LayoutState.PANEL);
                }
            }

            // Builds a native login route that carries the URL-encoded redirect path from the
            // delegate and a from=comment marker, then opens it through the router.
            private void redirectToLogin() {
                String redirectPath = StringBuilderFactory.newBuilder("native://login?redirect=")
                        .append(ArrayUtils.encodeUrl(delegate.getRedirectPath()))
                        .append("&from=comment").toString();
                PageRouter.instance.open(redirectPath, false);
            }

            @Override
            public boolean isSendable(String input) {
                return StringUtils.isNotEmpty(input);
            }

            @Override
            public String getHintText() {
                return delegate.getHintText2();
            }
        };
    }

    /**
     * INIT is collapsed with keyboard and accessory panel hidden, KEYBOARD shows the soft
     * keyboard, and PANEL shows the accessory panel with the keyboard-height panel visible.
     * Ordinals are stored in the bundle, so reordering these constants changes what saved state
     * means.
     */
    public enum LayoutState {
        INIT, KEYBOARD, PANEL
    }

    /**
     * Current layout state; written only by switchLayoutState and restoreState.
     */
    public LayoutState layoutState = LayoutState.INIT;
    /**
     * -1 marks that no height has been measured yet, so the first onMeasure only records a
     * baseline.
     */
    public int lastMeasuredHeight = -1;

    public enum PanelType {
        AUDIO, IMAGE;

        public static boolean isAudio(PanelType panelType) {
            return panelType == AUDIO;
        }
    }

    /**
     * Selects which accessory is shown in PANEL state; defaults to AUDIO.
     */
    public PanelType panelType = PanelType.AUDIO;
    /**
     * True while the voice panel is in any state but INIT. It dims the covers and dividers and
     * makes back press step the recorder instead of collapsing the panel.
     */
    public boolean coverMode;

    public CommentBottomPanel(Context context) {
        super(context);
    }

    @Override
    public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(LayoutResourceIds.ytkcomment_view_bottom_panel, this);
        Injector.inject(this, this);
        setOrientation(VERTICAL);

        PanelTouchListener controler = new PanelTouchListener(this);
        coverView.setOnTouchListener(controler);
        accessoryPanelCoverView.setOnTouchListener(controler);

        PanelAccessoryClickListener clickListener = new PanelAccessoryClickListener(this);
        audioAccessoryView.setOnClickListener(clickListener);
        imageAccessoryView.setOnClickListener(clickListener);
        accessoryPanel.setOnTouchListener(new AccessoryPanelTouchListener(this));
        inputAndSendView.setDelegate(getTextInputAndSendDelegate());
        inputAndSendView.setInputFilter(new InputFilter[]{new InputFilter.LengthFilter(500)});
        audioPanel.setDelegate(getAudioPanelDelegate());

        addOnLayoutChangeListener(new PanelLayoutChangeListener(this));
    }

    @Override
    public void applyTheme() {
        getThemePlugin().applyBackground(accessoryPanel, ColorResourceIds.ytkcomment_bg_102);
        getThemePlugin().applyBackground(audioAccessoryView, DrawableIds6.ytkcomment_selector_icon_voice);
    }


    /**
     * In cover mode both cover views and both dividers are painted with the cover color; leaving
     * it restores transparent covers and the dividers' own theme.
     */
    private void setAudioCoverMode(boolean coverMode) {
        this.coverMode = coverMode;
        getThemePlugin().applyBackground(coverView,
                this.coverMode ? ColorResourceIds.ytkcomment_bg_101 : android.R.color.transparent);
        getThemePlugin().applyBackground(
                accessoryPanelCoverView,
                this.coverMode ? ColorResourceIds.ytkcomment_bg_101 : android.R.color.transparent);
        inputAndSendView.setInCoverMode(this.coverMode);
        if (this.coverMode) {
            getThemePlugin().applyBackground(topDividerView, ColorResourceIds.ytkcomment_bg_101);
            getThemePlugin().applyBackground(bottomDividerView, ColorResourceIds.ytkcomment_bg_101);
        } else {
            topDividerView.applyTheme();
            bottomDividerView.applyTheme();
        }
    }


    /**
     * Compares the event's y coordinate with the accessory panel height, and equality counts as
     * inside: with a 300 px panel, y = 300 is inside and y = 301 is not.
     */
    public static boolean isTouchInAccessoryArea(CommentBottomPanel panel, MotionEvent event) {
        return event.getY() <= panel.accessoryPanel.getHeight();
    }

    /**
     * Only the indicator for the current panel type is changed; the other keeps its checked state.
     */
    private void setAccessoryIndicatorViewChecked(boolean checked) {
        if (PanelType.isAudio(panelType)) {
            audioAccessoryView.setChecked(checked);
        } else {
            imageAccessoryView.setChecked(checked);
        }
    }

    /**
     * Returns true when the back press was consumed. In cover mode it steps the recorder back one
     * stage: recording stops into RECORDED, playback stops into STOP, and a recorded or stopped
     * clip is cancelled; any other record state still consumes the press. Outside cover mode an
     * open keyboard or panel collapses to INIT.
     */
    public boolean onBackPressed() {
        if (coverMode) {
            CommentVoicePanel.RecordState recordState = audioPanel.recordState;
            if (recordState == CommentVoicePanel.RecordState.RECORDING) {
                audioPanel.switchState(CommentVoicePanel.RecordState.RECORDED);
            } else if (recordState == CommentVoicePanel.RecordState.PLAY) {
                audioPanel.switchState(CommentVoicePanel.RecordState.STOP);
            } else if (recordState == CommentVoicePanel.RecordState.RECORDED
                    || recordState == CommentVoicePanel.RecordState.STOP) {
                audioPanel.cancelRecord();
            }
            return true;
        } else if (layoutState == LayoutState.KEYBOARD || layoutState == LayoutState.PANEL) {
            // When in keyboard or panel state, reset the state to INIT
            switchLayoutState(LayoutState.INIT);
            return true;
        }
        return false;
    }

    /**
     * When the host pauses, the audio panel is paused if it is showing, or the keyboard is hidden
     * if it is open.
     */
    public void onHostPaused() {
        if (layoutState == LayoutState.PANEL) {
            if (PanelType.isAudio(panelType)) {
                audioPanel.pause();
            }
        } else if (layoutState == LayoutState.KEYBOARD) {
            inputAndSendView.hideKeyboard();
        }
    }

    /**
     * The accessory panel can become visible only when a comment context exists and supports
     * audio; otherwise every call sets it to GONE.
     */
    private void setAccessoryPanelVisibility(int visibility) {
        boolean audioSupported = commentContext != null && commentContext.isAudioSupported();
        if (audioSupported) {
            accessoryPanel.setVisibility(visibility);
        } else {
            accessoryPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the accessory panel in place of the keyboard. The keyboard-height panel is made
     * visible, the keyboard is hidden and focus cleared, and the audio panel is shown only for the
     * AUDIO type. layoutState is not changed here.
     */
    public final void showPanelLayout() {
        keyboardHeightPanel.setVisibility(View.VISIBLE);

        setAccessoryIndicatorViewChecked(true);
        keyboardHeightPanel.setIsKeyboardShowing(false);
        inputAndSendView.hideKeyboard();
        inputAndSendView.clearFocus();
        inputAndSendView.hideAudioView();
        setAccessoryPanelVisibility(VISIBLE);
        audioPanel.setVisibility(PanelType.isAudio(panelType) ? VISIBLE : GONE);
    }

    /**
     * Reapplies a state read from a bundle. layoutState already holds the target, so PANEL calls
     * showPanelLayout directly, because switchLayoutState would return early. KEYBOARD is not
     * reopened but collapsed through resetToInit, which does run because INIT differs from the
     * stored state.
     */
    public static void restoreLayout(CommentBottomPanel panel) {
        if (panel.layoutState == LayoutState.INIT) {
            return;
        }
        if (panel.layoutState == LayoutState.KEYBOARD) {
            getKeyboardHeightPanel(panel).updateHeight(PANEL_HEIGHT_DP);
            panel.resetToInit();
        } else {
            getKeyboardHeightPanel(panel).updateHeight(PANEL_HEIGHT_DP);
            panel.showPanelLayout();
            if (PanelType.isAudio(panel.panelType)) {
                panel.audioPanel.restoreDisplay();
            }
        }
    }

    /**
     * Re-enables the audio panel's send button, which onSendFinished leaves disabled after a
     * successful audio send.
     */
    public void enableSend() {
        audioPanel.setSendEnable(true);
    }

    /**
     * Collapses the panel, empties the input, clears the draft and re-enables audio sending.
     */
    public void reset() {
        switchLayoutState(LayoutState.INIT);
        inputAndSendView.clearInput();
        Comment.reset(currentComment);
        audioPanel.setSendEnable(true);
    }

    /**
     * Reads back what saveState wrote, with INIT and AUDIO as defaults; a parse failure leaves the
     * draft null. Record state, time and URL are read only for an audio PANEL state, matching the
     * condition under which saveState hands the bundle to the audio panel. The layout itself is
     * reapplied 500 ms later through restoreLayout.
     */
    public void restoreState(Bundle bundle) {
        int index = bundle.getInt(ARG_LAYOUT_STATE_ORDINAL, LayoutState.INIT.ordinal());
        layoutState = LayoutState.values()[index];
        index = bundle.getInt(ARG_PANEL_TYPE_ORDINAL, PanelType.AUDIO.ordinal());
        panelType = PanelType.values()[index];
        try {
            currentComment = GsonUtils.fromJson2(bundle.getString(ARG_CURRENT_COMMENT), Comment.class);
        } catch (Exception e) {
            currentComment = null;
        }
        if (layoutState == LayoutState.PANEL) {
            if (PanelType.isAudio(panelType)) {
                int recordStateIndex = bundle.getInt("arg_record_state_ordinal",
                        CommentVoicePanel.RecordState.INIT.ordinal());
                audioPanel.recordState = CommentVoicePanel.RecordState.values()[recordStateIndex];
                audioPanel.recordTime = bundle.getInt("arg_record_time", 0);
                audioPanel.audioUrl = bundle.getString("arg_audio_url");
            }
        }

        postDelayed(new Runnable() {
            @Override
            public void run() {
                restoreLayout(CommentBottomPanel.this);
            }
        }, 500);

    }

    public CommentBottomPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentBottomPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (measuredHeight >= 0) {
            if (lastMeasuredHeight < 0) {
                lastMeasuredHeight = measuredHeight;
            } else {
                final int delta = lastMeasuredHeight - measuredHeight;
                lastMeasuredHeight = measuredHeight;
                if (keyboardHeightPanel != null) {
                    // a large drop in height means the soft keyboard was shown
                    if (delta > 200) {
                        keyboardHeightPanel.keyboardShown = true;
                    } else if (layoutState == LayoutState.PANEL) {
                        if (!keyboardHeightPanel.keyboardShown) {
                            keyboardHeightPanel.restoreHeight();
                        }
                    }
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static final String ARG_LAYOUT_STATE_ORDINAL = "arg_layout_state_ordinal";
    private static final String ARG_PANEL_TYPE_ORDINAL = "arg_panel_type_ordinal";
    private static final String ARG_CURRENT_COMMENT = "arg_current_comment";

    /**
     * Stores the two states as enum ordinals and the draft as JSON; recorder details are added
     * only while the audio panel is open.
     */
    public void saveState(Bundle bundle) {
        bundle.putInt(ARG_LAYOUT_STATE_ORDINAL, layoutState.ordinal());
        bundle.putInt(ARG_PANEL_TYPE_ORDINAL, panelType.ordinal());
        if (currentComment != null) {
            bundle.putString(ARG_CURRENT_COMMENT, currentComment.writeJson());
        }
        if (layoutState == LayoutState.PANEL) {
            if (PanelType.isAudio(panelType)) {
                audioPanel.saveState(bundle);
            }
        }
    }

    /**
     * Completes a send. For audio, the panel is pointed at the local file named after the first
     * audio accessory's id, which is the path the upload renamed the recording to. Its send button
     * stays disabled after success and is enabled again after failure. The delegate then gets the
     * send state and either the comment or a failure toast shown for 1500 ms.
     */
    public final void onSendFinished(boolean result, int type) {
        if (type == 2) {
            if (currentComment != null) {
                List<CommentAudioAccessory> audio = currentComment.getAudioAccessories();
                if (!ArrayUtils.isEmpty(audio)) {
                    String audioId = audio.get(0).getAudioId();
                    String path = VoiceHelper.getVoiceFilePath(audioId);
                    audioPanel.setUploadedAudioUrl(path);
                }
            }
            // the send button stays disabled after a successful send
            audioPanel.setSendEnable(!result);
        }
        delegate.onSendStateChanged(result);
        if (result) {
            delegate.onCommentSent(currentComment);
        } else {
            Logger3.toastText(Logger3.getAppContext().getString(StringResourceIds.ytkcomment_send_failed), 1500);
        }
    }

    /**
     * Starts recording by moving the voice panel straight to RECORDING.
     */
    public void startRecording() {
        audioPanel.switchState(CommentVoicePanel.RecordState.RECORDING);
    }

    /**
     * Also tells the input view whether to offer audio; a null context counts as unsupported.
     */
    public void setCommentContext(@Nullable CommentContext context) {
        this.commentContext = context;
        inputAndSendView.setAudioSupported(context != null && context.isAudioSupported());
    }

    public void setDelegate(CommentBottomPanelDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Collapses the panel and removes the audio panel's four pending runnables from its handler,
     * so none of them runs after release.
     */
    public void release() {
        resetToInit();
        audioPanel.handler.removeCallbacks(audioPanel.tickRunnable);
        audioPanel.handler.removeCallbacks(audioPanel.refreshRunnable);
        audioPanel.handler.removeCallbacks(audioPanel.pendingRunnable);
        audioPanel.handler.removeCallbacks(audioPanel.delayedRunnable);
    }

    /**
     * Applies the view changes for the target state and only then records it; a request for the
     * current state does nothing. KEYBOARD keeps the accessory panel visible, subject to audio
     * support, while INIT hides it and resets the recorder to INIT.
     */
    public final void switchLayoutState(LayoutState toState) {
        if (toState == layoutState) {
            return;
        }
        if (toState == LayoutState.INIT) {
            setAccessoryIndicatorViewChecked(false);
            inputAndSendView.hideKeyboard();
            inputAndSendView.updateAudioVisibility();
            keyboardHeightPanel.setVisibility(GONE);
            keyboardHeightPanel.setIsKeyboardShowing(false);
            setAccessoryPanelVisibility(GONE);
            audioPanel.switchState(CommentVoicePanel.RecordState.INIT);
        } else if (toState == LayoutState.KEYBOARD) {
            setAccessoryIndicatorViewChecked(false);
            inputAndSendView.showKeyboard();
            inputAndSendView.hideAudioView();
            keyboardHeightPanel.setIsKeyboardShowing(true);
            setAccessoryPanelVisibility(VISIBLE);
        } else if (toState == LayoutState.PANEL) {
            showPanelLayout();
        }
        layoutState = toState;
    }

    /**
     * Sets the input's hint, not its content.
     */
    public void setInputText(String inputText) {
        inputAndSendView.setHintText(inputText);
    }

    /**
     * Hides the keyboard again because switchLayoutState does nothing when the panel is already in
     * INIT.
     */
    public final void resetToInit() {
        switchLayoutState(LayoutState.INIT);
        inputAndSendView.hideKeyboard();
    }

    public static TextInputAndSendView getInputAndSendView(CommentBottomPanel panel) {
        return panel.inputAndSendView;
    }

    public static CommentVoicePanel getAudioPanel(CommentBottomPanel panel) {
        return panel.audioPanel;
    }

    public static KeyboardHeightPanel getKeyboardHeightPanel(CommentBottomPanel panel) {
        return panel.keyboardHeightPanel;
    }
}

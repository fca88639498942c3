/*
 * Shows a paged list of scored comments for one business item, with a stats header that also opens
 * the user's own comment screen. onCreate reads score, count and purchase state from the intent,
 * finishing when business args are missing, then restores saved values, attaches the adapter and
 * starts the first page load. Each LoadTask runs the API call on the thread-pool executor and,
 * back on the main thread, appends the page, moves the paging cursor and rebuilds the views
 * through updateCommentViews. An update.comment broadcast replaces myComment, folds its score into
 * the average, and patches or prepends the comment. When nothing has loaded, an empty-state header
 * or a reload tip takes the list's place in list_container.
 */
package com.zensazo.android.common.comment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zensazo.android.common.comment.api.CommentApi;
import com.zensazo.android.common.comment.data.Comment;
import com.zensazo.android.common.comment.data.CommentSegment;
import com.zensazo.android.common.comment.data.UserLevel;
import com.zensazo.android.common.comment.frog.CommentsScoreFrogData;
import com.zensazo.android.common.comment.ui.CommentScoreAdapterItem;
import com.zensazo.android.common.comment.ui.CommentScoreStatHeaderView;
import com.zensazo.android.common.injector.ViewId;
import com.zensazo.android.common.loadmore.ListViewWithLoadMore;
import com.vallenix.android.zebraenglish.ui.FailedTipView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ActivitySpeedTracker;
import unnamed.ArrayUtils;
import unnamed.CollectionUnsafeUtils;
import unnamed.ColorResourceIds;
import unnamed.CommentFrogLogger;
import unnamed.GsonUtils;
import unnamed.HeaderFooterAdapter2;
import unnamed.LayoutResourceIds;
import unnamed.LocalBroadcastRegistry;
import unnamed.Logger3;
import unnamed.ReloadClickListener;
import unnamed.ResourceIds5;
import unnamed.StringUtils;
import com.zensazo.android.common.theme.ThemePlugin;
import unnamed.ViewUtils2;

public class CommentScoreListActivity extends CommentBaseActivity {
    /**
     * These keys serve both as intent extras read in parseBusinessArgs and as saved-state keys in
     * onSaveInstanceState.
     */
    public static String EXTRA_SCORE = "CommentScoreListActivitycomment_score";
    public static String EXTRA_COUNT = "CommentScoreListActivitycomment_count";
    public static String EXTRA_CAN_COMMENT = "CommentScoreListActivitycan_comment";
    public static String EXTRA_CATEGORY = "CommentScoreListActivitycategory";
    /**
     * Every comment loaded so far in page order; a first comment by the user is prepended at index
     * 0.
     */
    public List<Comment> comments = new ArrayList<>();
    /**
     * Header inside the list, used once at least one comment exists; statHeaderView is a separate
     * instance shown alone when the list is empty.
     */
    public CommentScoreStatHeaderView listHeader;
    public CommentListAdapter mAdapter;

    @ViewId(resName = "list_view")
    public ListViewWithLoadMore listView;
    public FailedTipView mReloadTipView;
    public Comment myComment;
    public TextView noMoreFooterView;
    public CommentScoreStatHeaderView statHeaderView;
    public Map<Integer, UserLevel> userLevels;
    public double averageScore;
    public int commentCount;
    public boolean canComment;
    public String category;
    public boolean needReload = true;
    /**
     * Paging cursor taken from the last comment after each successful page.
     */
    public int lastCommentId = 0;
    public long lastOrdinalTime = 0;
    /**
     * Chooses the logged state in priority order: no purchase rights gives NOT_BUY even if a
     * comment exists, then a missing comment gives NOT_COMMENT, otherwise COMMENTED. The user's
     * comment travels as JSON only when one exists.
     */
    public CommentScoreStatHeaderView.CommentStatHeaderViewDelegate headerDelegate = new CommentScoreStatHeaderView.CommentStatHeaderViewDelegate() {
        @Override
        public void onMyCommentClick() {
            CommentFrogLogger frogLogger = CommentFrogLogger.getInstance();
            int state = CommentsScoreFrogData.STATUS_COMMENTED;
            if (!CommentScoreListActivity.this.canComment) {
                state = CommentsScoreFrogData.STATUS_NOT_BUY;
            } else if (CommentScoreListActivity.this.myComment == null) {
                state = CommentsScoreFrogData.STATUS_NOT_COMMENT;
            }
            frogLogger.logEvent(CommentScoreListActivity.this.businessId, CommentScoreListActivity.this.category, state, "ProductComments", "review");
            String title = CommentScoreListActivity.this.getIntent().getStringExtra("title");
            Intent intent = new Intent(CommentScoreListActivity.this, MyCommentScoreActivity.class);
            intent.putExtra("business", CommentScoreListActivity.this.business);
            intent.putExtra("business_id", CommentScoreListActivity.this.businessId);
            intent.putExtra("title", title);
            if (CommentScoreListActivity.this.myComment != null) {
                intent.putExtra("comment", CommentScoreListActivity.this.myComment.writeJson());
            }
            CommentScoreListActivity.this.startActivity(intent);
        }
    };

    public class CommentListAdapter extends HeaderFooterAdapter2<Comment> {
        public CommentListAdapter(Context context) {
            super(context);
        }

        @Override
        public View createItemView(int position, LayoutInflater layoutInflater, ViewGroup viewGroup) {
            return new CommentScoreAdapterItem(context);
        }

        /**
         * The adapter position counts header rows, so the header count is subtracted to index
         * items; with one header, position 1 binds items[0].
         */
        @Override
        public void bindItemView(int position, View view) {
            ((CommentScoreAdapterItem) view).bindComment(businessId, items.get(position - getHeaderCount()), userLevels);
        }

        @Override
        public int getViewId(int position) {
            return ResourceIds5.ytkcomment_adapter_item;
        }
    }

    /**
     * One page load; the segment callback fills segment while doInBackground runs the call.
     */
    public abstract class LoadTask extends AsyncTask<Void, Void, Boolean> {
        public final CommentScoreListActivity activity = CommentScoreListActivity.this;
        public CommentSegment segment;
    }

    /**
     * Hides the empty-state header and reload tip if they were built, so a retry shows the list
     * with its loading indicator.
     */
    public final void showListContent() {
        this.listView.setVisibility(View.VISIBLE);
        if (this.statHeaderView != null) {
            this.statHeaderView.setVisibility(View.GONE);
        }
        if (this.mReloadTipView != null) {
            this.mReloadTipView.setVisibility(View.GONE);
        }
    }

    /**
     * previousComment is the user's previous comment and newComment the new one. With no previous
     * comment the new score is folded in as one more rating. For example, an average of 4.0 over 3
     * comments plus a 5 gives (12+5)/4 = 4.25 over 4. Otherwise the old score is swapped for the
     * new one and the count stays the same, so a count of 0 would divide by zero.
     */
    public final void updateAverageScore(@Nullable Comment previousComment, @Nullable Comment newComment) {
        if (previousComment == null) {
            this.averageScore = ((this.averageScore * this.commentCount) + newComment.getScore()) / (this.commentCount + 1);
            // The count grows only when the user had no earlier comment; an edited comment keeps
            // the count.
            this.commentCount++;
            return;
        }
        this.averageScore = (((this.averageScore * this.commentCount) + newComment.getScore()) - previousComment.getScore()) / this.commentCount;
    }

    public final void updateCommentViews(boolean isLastPage) {
        // Footers are rebuilt on every call, so the no-more footer is only present when isLastPage
        // is true.
        this.mAdapter.footerViews.clear();
        // With no comments the standalone header is built once and gets its stats then; later
        // calls only toggle visibility.
        if (ArrayUtils.isCollectionEmpty(this.comments)) {
            if (this.statHeaderView == null) {
                this.statHeaderView = new CommentScoreStatHeaderView(this);
                this.statHeaderView.setDelegate(this.headerDelegate);
                this.statHeaderView.updateStats(this.averageScore, this.commentCount, this.canComment, this.myComment);
                ((ViewGroup) findViewById(ResourceIds5.list_container)).addView(this.statHeaderView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            this.listView.setVisibility(View.GONE);
            this.statHeaderView.setVisibility(View.VISIBLE);
        } else {
            if (this.listHeader == null) {
                this.listHeader = new CommentScoreStatHeaderView(this);
                this.listHeader.setDelegate(this.headerDelegate);
                this.listView.addHeaderView(this.listHeader);
            }
            this.listHeader.updateStats(this.averageScore, this.commentCount, this.canComment, this.myComment);
            // The adapter's item list is replaced with the full comments list on each call, not
            // appended to.
            this.mAdapter.items.clear();
            this.mAdapter.items.addAll(this.comments);
            if (isLastPage) {
                // The footer view is built once and re-added on later calls, since footers were
                // cleared above.
                if (this.noMoreFooterView == null) {
                    this.noMoreFooterView = new TextView(this);
                    this.noMoreFooterView.setPadding(0, ViewUtils2.dpToPx(20.0f), 0, ViewUtils2.dpToPx(45.0f));
                    this.noMoreFooterView.setGravity(Gravity.CENTER);
                    this.noMoreFooterView.setText("没有更多评论了");
                    // Pixels, to match the dp-to-px conversion.
                    this.noMoreFooterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils2.dpToPx(14.0f));
                    ThemePlugin.getInstance().applyTextColor(this.noMoreFooterView, ColorResourceIds.ytkcomment_text_003);
                }
                this.mAdapter.addFooterView(this.noMoreFooterView);
            }
        }
        this.mAdapter.notifyDataSetChanged();
    }

    /**
     * cursorCommentId and cursorOrdinalTime are the paging cursor: the last comment's id and its
     * ordinal time. Both are 0 for the first page.
     */
    public void loadComments(int cursorCommentId, long cursorOrdinalTime) {
        showListContent();
        new LoadTask() {
            // LatestSegmentCallback fills this task's segment during the synchronous call; a null
            // segment after the call counts as failure.
            @Override
            public Boolean doInBackground(Void... voids) {
                CommentApi.buildGetCommentsCall(CommentScoreListActivity.this.business, CommentScoreListActivity.this.businessId, cursorCommentId, cursorOrdinalTime).executeSync(CommentScoreListActivity.this, new LatestSegmentCallback(this));
                return this.segment != null;
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                CommentScoreListActivity.this.listView.setLoading(true);
            }

            // Runs on the main thread. The block below runs whenever comments is still empty
            // before this page is added, so it repeats after failed or empty loads; it sets the
            // load-more listener and logs the enter event for this screen.
            @Override
            public void onPostExecute(Boolean loaded) {
                super.onPostExecute(loaded);
                CommentScoreListActivity.this.listView.setLoading(false);
                if (ArrayUtils.isCollectionEmpty(CommentScoreListActivity.this.comments)) {
                    CommentScoreListActivity.this.listView.setOnLoadMoreListener(new ScoreListLoadMoreListener(this));
                    CommentFrogLogger frogLogger = CommentFrogLogger.getInstance();
                    int state = CommentsScoreFrogData.STATUS_COMMENTED;
                    if (!CommentScoreListActivity.this.canComment) {
                        state = CommentsScoreFrogData.STATUS_NOT_BUY;
                    } else if (CommentScoreListActivity.this.myComment == null) {
                        state = CommentsScoreFrogData.STATUS_NOT_COMMENT;
                    }
                    Objects.requireNonNull(frogLogger);
                    if (StringUtils.isNotEmpty("ProductComments") && StringUtils.isNotEmpty("enter")) {
                        new CommentsScoreFrogData(CommentScoreListActivity.this.businessId, CommentScoreListActivity.this.category, state, "/event", "ProductComments", "enter").log();
                    }
                }
                if (loaded) {
                    // A page shorter than 15 items is treated as the last: 14 items ends paging,
                    // while exactly 15 leaves load-more on.
                    boolean isLastPage = this.segment.getItems().size() < 15;
                    CommentScoreListActivity.this.comments.addAll(this.segment.getItems());
                    if (!CommentScoreListActivity.this.comments.isEmpty()) {
                        // The cursor comes from the last comment after appending, so the next
                        // load-more continues after it.
                        Comment comment = (Comment) CollectionUnsafeUtils.getFromEnd(CommentScoreListActivity.this.comments, 1);
                        CommentScoreListActivity.this.lastCommentId = comment.getId();
                        CommentScoreListActivity.this.lastOrdinalTime = comment.getOrdinalTime();
                    }
                    CommentScoreListActivity.this.updateCommentViews(isLastPage);
                    if (isLastPage) {
                        CommentScoreListActivity.this.listView.removeLoadMoreView();
                    } else {
                        CommentScoreListActivity.this.listView.loadMoreEnabled = true;
                    }
                } else {
                    // On failure the footers are dropped. The reload tip replaces the list only if
                    // nothing has loaded; otherwise the loaded comments stay visible and load-more
                    // is turned off.
                    CommentScoreListActivity.this.mAdapter.footerViews.clear();
                    if (ArrayUtils.isCollectionEmpty(CommentScoreListActivity.this.comments)) {
                        if (CommentScoreListActivity.this.mReloadTipView == null) {
                            CommentScoreListActivity.this.mReloadTipView = new FailedTipView(CommentScoreListActivity.this);
                            CommentScoreListActivity.this.mReloadTipView.setOnClickListener(new ReloadClickListener(CommentScoreListActivity.this));
                            ((ViewGroup) CommentScoreListActivity.this.findViewById(ResourceIds5.list_container)).addView(CommentScoreListActivity.this.mReloadTipView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                        CommentScoreListActivity.this.listView.setVisibility(View.GONE);
                        CommentScoreListActivity.this.mReloadTipView.setVisibility(View.VISIBLE);
                    }
                    CommentScoreListActivity.this.listView.loadMoreEnabled = false;
                    CommentScoreListActivity.this.mAdapter.notifyDataSetChanged();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    @Override
    public int getLayoutId() {
        return LayoutResourceIds.ytkcomment_activity_score_list;
    }

    @Override
    public void onBroadcast(Intent intent) {
        // The broadcast bundle args holds the comment as JSON under comment. Any exception, such
        // as a missing bundle or bad JSON, is logged and swallowed, and super.onBroadcast still
        // runs for the base actions.
        if (intent.getAction().equals("update.comment")) {
            Bundle bundleExtra = intent.getBundleExtra("args");
            try {
                // The earlier comment is kept so updateAverageScore can tell a first comment from
                // an edit and swap out the old score.
                Comment previous = this.myComment;
                this.myComment = GsonUtils.fromJson2(bundleExtra.getString("comment"), Comment.class);
                updateAverageScore(previous, this.myComment);
                if (previous == null) {
                    this.comments.add(0, this.myComment);
                } else {
                    // An edit copies score and content into the listed comment with the same id
                    // instead of replacing the object.
                    for (Comment comment : this.comments) {
                        if (comment.getId() == this.myComment.getId()) {
                            comment.setScore(this.myComment.getScore());
                            comment.setContent(this.myComment.getContent());
                        }
                    }
                }
                if (this.myComment != null) {
                    showListContent();
                    // Passing whether the no-more footer exists keeps it in place once the last
                    // page has been reached.
                    updateCommentViews(this.noMoreFooterView != null);
                }
            } catch (Throwable e) {
                Logger3.logThrowable(this, "", e);
            }
        }
        super.onBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Marked before super.onCreate so the timing includes base setup; onResume reports the
        // end.
        ActivitySpeedTracker.markStart(this);
        super.onCreate(bundle);
        // Missing business args finish the screen and return before the adapter is created or
        // anything loads.
        if (!parseBusinessArgs()) {
            finish();
            return;
        }
        // Saved state overrides the intent values; a comment that fails to parse is ignored and
        // leaves myComment as it was.
        if (bundle != null) {
            this.needReload = false;
            this.averageScore = bundle.getDouble(EXTRA_SCORE);
            this.commentCount = bundle.getInt(EXTRA_COUNT);
            try {
                this.myComment = GsonUtils.fromJson2(bundle.getString("comment"), Comment.class);
            } catch (Throwable ignored) {
            }
        }
        this.mAdapter = new CommentListAdapter(this);
        this.listView.setAdapter(this.mAdapter);
        // Cursor 0 and 0 request the first page.
        loadComments(0, 0L);
    }

    @Override
    public LocalBroadcastRegistry onCreateBroadcastConfig() {
        LocalBroadcastRegistry onCreateBroadcastConfig = super.onCreateBroadcastConfig();
        onCreateBroadcastConfig.receivers.put("update.comment", new LocalBroadcastRegistry.ActionEntry("update.comment", this));
        return onCreateBroadcastConfig;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putDouble(EXTRA_SCORE, this.averageScore);
        bundle.putInt(EXTRA_COUNT, this.commentCount);
        // The comment is saved only when present; onCreate then restores it from the same key.
        if (this.myComment != null) {
            bundle.putString("comment", this.myComment.writeJson());
        }
    }

    /**
     * Left empty so the base class logs no enter event; this screen logs its own in the first page
     * load.
     */
    @Override
    public void logPageEnter() {
    }

    @Override
    public String getFrogPage() {
        return "ProductComments";
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivitySpeedTracker.reportEnd(this);
    }

    /**
     * Reads the stats and purchase flag before the base check, so they are set even when the
     * screen then finishes; canComment defaults to true when the extra is absent.
     */
    @Override
    public boolean parseBusinessArgs() {
        this.averageScore = getIntent().getDoubleExtra(EXTRA_SCORE, 0.0d);
        this.commentCount = getIntent().getIntExtra(EXTRA_COUNT, 0);
        this.canComment = getIntent().getBooleanExtra(EXTRA_CAN_COMMENT, true);
        this.category = getIntent().getStringExtra(EXTRA_CATEGORY);
        return super.parseBusinessArgs();
    }
}

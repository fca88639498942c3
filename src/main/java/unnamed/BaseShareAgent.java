/*
 * Base for share agents. Each share call runs a ShareInfoTask on one shared single-thread
 * executor, which fetches the share info and preloads a bitmap in the background, then on the main
 * thread hides the progress dialog and passes the info to a share callback. Passing true shares a
 * web page with its cached thumbnail; passing false shares the image at the share URL through
 * ShareTimelineImageTask or ShareImageTask. The fetched info stays in the shareInfo field until
 * reset, and sharedUrls collects every URL passed to cacheShareUrl. appendFromParam is a
 * standalone URL helper.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Pair;

import com.vallenix.android.zebraenglish.dialog.ProgressDialog;
import com.vallenix.android.zebraenglish.share.data.ShareInfo;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.service.share.IShareAgent;
import com.zebra.service.share.ShareAgentImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseShareAgent implements IShareAgent {

    /**
     * The executor is static and has one thread, so share tasks from every agent run one at a
     * time, in submission order.
     */
    public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    public static String appId = "YOUR_APP_ID";
    public ShareInfo shareInfo;
    /**
     * Each URL given to cacheShareUrl is added before the cache lookup; as a set it keeps a
     * repeated URL only once.
     */
    public Set<String> sharedUrls = new HashSet<>();

    /**
     * Returns the key to read the share bitmap under: the URL itself when nothing is cached for
     * it, else a new key built from the URL plus the current time in milliseconds.
     */
    public static String cacheShareUrl(final BaseShareAgent shareAgent, final String shareUrl) {
        String key = shareUrl;
        shareAgent.sharedUrls.add(key);
        final Bitmap bitmap = BitmapLoader.getInstance().getCachedBitmap(key);
        if (bitmap != null) {
            // re-save the cached image under a unique, time-stamped key
            key = StringBuilderFactory.create(key).append(String.valueOf(System.currentTimeMillis())).toString();
            BitmapLoader.getInstance().saveBitmap(key, bitmap);
        }
        return key;
    }

    /**
     * Works only when the agent is a ShareAgentImpl, since the cast fails for any
     * other subclass. Any exception is logged and swallowed, and the field as it then stands is
     * returned, which may be null or a value left from an earlier call.
     */
    public static ShareInfo fetchShareInfo(final BaseShareAgent shareAgent, final YtkActivity activity) {
        try {
            // buildShareUrl receives the freshly fetched info, so a null fetch result throws here
            // and goes to the catch.
            shareAgent.shareInfo = ((ShareAgentImpl) shareAgent).getShareInfoFromServer.invoke(activity);
            shareAgent.shareInfo.setShareUrl(((ShareAgentImpl) shareAgent).buildShareUrl.invoke(shareAgent.shareInfo));
        } catch (Exception e) {
            Logger.warn(shareAgent, "getShareInfo failed");
        }
        return shareAgent.shareInfo;
    }

    public static String getWeChatAppId() {
        return ProductConfigManager.getInstance().config.getWeChatAppId();
    }

    // replaces any existing "from" query parameter of the url with the given value
    public static String appendFromParam(final String url, final String from) {
        int i = 0;
        // A null url is only logged and yields an empty string.
        if (url == null) {
            Object[] args = {from};
            Logger.warn("BaseShareAgent", String.format("url is null, from: %s", args));
            return "";
        }
        String[] names = {"from"};
        String[] values = {from};
        if (UrlUtils.isEmpty(names) || UrlUtils.isEmpty(values)) {
            throw new IllegalArgumentException("names and values doesn't match");
        }
        String[] parts;
        // Splitting with limit 2 keeps any later '?' inside the query; a url without '?' gets an
        // empty query.
        if (url.contains("?")) {
            parts = url.split("\\?", 2);
        } else {
            parts = new String[]{url, ""};
        }
        String base = parts[0];
        String query = parts[1];
        ArrayList<QueryParam> params = new ArrayList<>();
        if (StringUtils.isNotEmpty(query)) {
            String[] entries = query.split("&");
            for (String entry : entries) {
                // Entries without '=' or with an empty value are dropped, and the value stops at a
                // second '='; for example "a=b=c" keeps "b".
                String[] keyValue = entry.split("=");
                if (keyValue.length >= 2) {
                    String key = keyValue[0].trim();
                    String value = keyValue[1].trim();
                    params.add(new QueryParam(key, value));
                }
            }
        }
        // Existing pairs whose name exactly matches one in names are removed, case-sensitively;
        // the rest keep their order.
        Iterator<QueryParam> iterator = params.iterator();
        while (iterator.hasNext()) {
            Pair pair = iterator.next();
            for (int j = 0; j < names.length; j++) {
                String name = names[j];
                if (((String) pair.first).equals(name)) {
                    iterator.remove();
                    break;
                }
            }
        }
        // New pairs go at the end; for example "p?x=1&from=a" with from "b" leaves params x=1 then
        // from=b before UrlUtils builds the query.
        for (; i < names.length; i++) {
            params.add(new QueryParam(names[i], values[i]));
        }
        return UrlUtils.appendQuery(base, UrlUtils.buildQuery(params));
    }

    @Override
    public void shareToWeChat(final YtkActivity activity, final boolean b) {
        // The boolean is also passed to executeOnExecutor, and doInBackground reads it as array[0]
        // to pick which bitmap to preload.
        if (b) {
            new ShareInfoTask(activity) {
                @Override
                public void onShareInfoLoaded(final ShareInfo shareInfo) {
                    // The thumbnail was preloaded in the background, so this reads only the cache;
                    // when it is missing, null is passed on as the bitmap.
                    Bitmap cachedBitmap = null;
                    if (StringUtils.isNotEmpty(shareInfo.getThumbUrl())) {
                        cachedBitmap = BitmapLoader.getInstance().getCachedBitmap(shareInfo.getThumbUrl());
                    }
                    WXApiHolder.shareWebPageToWeChat(shareInfo.getJumpUrl(), cachedBitmap, shareInfo.getTitle(), shareInfo.getDescription());
                }
            }.executeOnExecutor(backgroundExecutor, true);
        } else {
            // false makes doInBackground preload the share URL's bitmap instead of the thumbnail.
            new ShareTimelineImageTask(this, activity).executeOnExecutor(backgroundExecutor, false);
        }
    }

    @Override
    public void shareToWeChatTimeline(final YtkActivity activity, final boolean b) {
        // Same flow as shareToWeChat, except the page goes to shareWebPageToTimeline and the image
        // route uses ShareImageTask.
        if (b) {
            new ShareInfoTask(activity) {
                @Override
                public void onShareInfoLoaded(final ShareInfo shareInfo) {
                    Bitmap cachedBitmap = null;
                    if (StringUtils.isNotEmpty(shareInfo.getThumbUrl())) {
                        cachedBitmap = BitmapLoader.getInstance().getCachedBitmap(shareInfo.getThumbUrl());
                    }
                    WXApiHolder.shareWebPageToTimeline(shareInfo.getJumpUrl(), cachedBitmap, shareInfo.getTitle(), shareInfo.getDescription());
                }
            }.executeOnExecutor(backgroundExecutor, true);
        } else {
            new ShareImageTask(this, activity).executeOnExecutor(backgroundExecutor, false);
        }
    }

    @Override
    public void reset() {
        // Clears only the cached info; sharedUrls keeps its entries.
        shareInfo = null;
    }

    /**
     * Inner class, so it reads and writes the enclosing agent's shareInfo; onPreExecute shows the
     * progress dialog that onPostExecute dismisses.
     */
    public abstract class ShareInfoTask extends AsyncTask<Boolean, Void, ShareInfo> {
        public YtkActivity activity;

        public ShareInfoTask(final YtkActivity activity) {
            this.activity = activity;
        }

        @Override
        public ShareInfo doInBackground(final Boolean[] array) {
            // Any Throwable is logged and null returned, which onPostExecute turns into a failure
            // toast.
            ShareInfo shareInfo = null;
            try {
                fetchShareInfo(BaseShareAgent.this, activity);
                if (BaseShareAgent.this.shareInfo != null) {
                    if (!array[0]) {
                        // The return value of loadBitmap is ignored; onShareInfoLoaded later reads
                        // the bitmap from the cache by the same URL.
                        BitmapLoader.getInstance().loadBitmap(BaseShareAgent.this.shareInfo.getShareUrl());
                    } else if (StringUtils.isNotEmpty(BaseShareAgent.this.shareInfo.getThumbUrl())) {
                        BitmapLoader.getInstance().loadBitmap(BaseShareAgent.this.shareInfo.getThumbUrl());
                    }
                    shareInfo = BaseShareAgent.this.shareInfo;
                }
            } catch (Throwable t) {
                Logger.error(this, "", t);
            }
            return shareInfo;
        }

        public abstract void onShareInfoLoaded(ShareInfo shareInfo);

        @Override
        public void onPostExecute(final ShareInfo shareInfo) {
            // The dialog is dismissed before the null check, so it closes on failure as well.
            activity.getContextDelegate().dismissFragmentDelayed(ShareProgressDialog.class);
            if (shareInfo == null) {
                // A null result ends here with a toast, and no share is attempted.
                ZebraToastUtilKt.showToastRes(StringResources19.zebrashare_load_fail_please_try_again, false);
                return;
            }
            onShareInfoLoaded(shareInfo);
        }

        @Override
        public void onPreExecute() {
            activity.getContextDelegate().showDialogWithArguments(ShareProgressDialog.class, null);
        }
    }

    /**
     * Progress dialog shown while the info loads, with an empty loading message.
     */
    public static class ShareProgressDialog extends ProgressDialog {
        @Override
        public String loadingMessage() {
            return "";
        }
    }
}

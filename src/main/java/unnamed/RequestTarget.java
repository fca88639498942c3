/*
 * Image-load request data for a GlideManager singleton. LoadBuilder creates a RequestBuilder, with
 * an optional tag. Callers fill the builder's public fields and call into or intoFromPreloadFirst.
 * Either call sets the target view, copies every builder field into a new RequestTarget and
 * submits it to the manager. The builder is meant to be set up fully before into, since the copy
 * is taken at that moment.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RequestTarget {
    public Context context;
    public File file;
    public int height;
    public int placeholderId;
    public int resId;
    public Class resourceClass;
    public int sizeMode;
    public int sizePx;
    public List<ResourceTransformation<Bitmap>> transformations;
    public View view;
    public int width;
    public int errorId;
    public Drawable errorEntity;
    public int transformId;
    public boolean skipMemory;
    public boolean preload;
    public String tag;
    public LoadListener strategy;

    public static class RequestBuilder<ModelType, ResourceType> {
        public Context context;
        public File file;
        public View target;
        public boolean preload = false;
        public int placeholderId;
        public int resId;
        public int errorId;
        public Drawable errorDrawable;
        public int transformId;
        public List<ResourceTransformation<Bitmap>> transformations;
        /**
         * -1 means no size was chosen; size() sets this to 1.
         */
        public int sizeMode = -1;
        public int sizePx;
        public Class resourceClass;
        public boolean skipMemory = false;
        public String tag;
        public LoadListener strategy;

        public RequestBuilder(Context context, Class cls) {
            this.context = context;
            this.resourceClass = cls;
        }

        public RequestBuilder size(int i) {
            // Converts dp to pixels by rounding half up. With density 1.5 and 25 dp: 37.5 + 0.5
            // gives 38.
            this.sizePx = (int) ((GlideManager.appContext.getResources().getDisplayMetrics().density * i) + 0.5f);
            this.sizeMode = 1;
            return this;
        }

        @Deprecated
        public RequestBuilder addTransformation(ResourceTransformation<Bitmap> resourceTransformation) {
            // Each call starts a new list, so only the most recent transformation remains.
            ArrayList<ResourceTransformation<Bitmap>> list = new ArrayList<>();
            this.transformations = list;
            list.add(resourceTransformation);
            return this;
        }

        public void into(View view) {
            this.target = view;
            RequestTarget requestTarget = new RequestTarget(this);
            GlideManager.getInstance().submit(requestTarget);
        }

        public void intoFromPreloadFirst(View view) {
            this.target = view;
            // Same as into, except the request is flagged preload before the copy is made.
            this.preload = true;
            GlideManager.getInstance().submit(new RequestTarget(this));
        }
    }

    public static class LoadBuilder<ResourceType> {
        public Context context;
        public Class resourceClass;

        public LoadBuilder(Context context, Class cls) {
            this.context = context;
            this.resourceClass = cls;
        }

        public RequestBuilder<String, ResourceType> setTag(String str) {
            RequestBuilder build = build();
            // A null or empty tag becomes "imageloader".
            if (TextUtils.isEmpty(str)) {
                str = "imageloader";
            }
            build.tag = str;
            return build;
        }

        public RequestBuilder build() {
            return new RequestBuilder<>(this.context, this.resourceClass);
        }
    }

    public RequestTarget(RequestBuilder requestBuilder) {
        this.context = requestBuilder.context;
        this.tag = requestBuilder.tag;
        this.file = requestBuilder.file;
        this.placeholderId = requestBuilder.placeholderId;
        this.resId = requestBuilder.resId;
        this.view = requestBuilder.target;
        // Width and height always start at 0, as the builder has no such fields.
        this.width = 0;
        this.height = 0;
        int i = requestBuilder.sizeMode;
        this.sizeMode = i;
        // sizePx is copied only when a size was set through size(); otherwise it stays 0.
        if (i == 1) {
            this.sizePx = requestBuilder.sizePx;
        }
        this.errorId = requestBuilder.errorId;
        this.errorEntity = requestBuilder.errorDrawable;
        this.transformId = requestBuilder.transformId;
        this.transformations = requestBuilder.transformations;
        this.strategy = requestBuilder.strategy;
        this.skipMemory = requestBuilder.skipMemory;
        this.preload = requestBuilder.preload;
        this.resourceClass = requestBuilder.resourceClass;
    }

    public Context getContext() {
        // With no context, falls back to GlideManager.appContext and caches it in this field for
        // later calls.
        if (this.context == null) {
            this.context = GlideManager.appContext;
        }
        return this.context;
    }
}

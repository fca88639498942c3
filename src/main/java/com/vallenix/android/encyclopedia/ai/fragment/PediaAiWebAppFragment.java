/*
 * Loads a web page inside WebAppFragment, built from the fragment's url argument plus the source,
 * question and search query parameters. It also exposes a PediaAiJsApi on the web view under the
 * name PediaAi. onActivityCreated reads the arguments, creates and starts the recognize
 * controller, registers the bridge and then loads the URL. onDestroyView releases that controller.
 * The controller field is shared between these two callbacks and is null outside that span.
 */
package com.vallenix.android.encyclopedia.ai.fragment;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.encyclopedia.ai.PediaAiJsApi;
import com.vallenix.android.encyclopedia.ai.PediaAiRecognizeController;
import com.vallenix.android.ytkjsbridge.WebViewExtensionsKt;
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

import unnamed.JsonRequestHandler;
import unnamed.LogTags;
import unnamed.Logger;
import unnamed.Logger4;
import unnamed.PlayerEventListener;
import unnamed.StringBuilderFactory;
import unnamed.TagBuilder;
import unnamed.UrlUtil;

@StabilityInferred(parameters = 0)
public final class PediaAiWebAppFragment extends WebAppFragment {
    public static final int $stable = 0;

    public final Logger.Tree getLogger() {
        // Log tag made of the biz tag and the container tag, joined by '-'
        BizTag bizTag = BizTag.Encyclopedia;
        ContainerTag containerTag;
        // The mask test 6 & 2 is nonzero, so this branch is taken and the container tag is
        // NativeContainer.
        if ((6 & 2) != 0) {
            containerTag = ContainerTag.NativeContainer;
        } else {
            containerTag = null;
        }
        StringBuilder builder = StringBuilderFactory.create(bizTag, "bizTag", containerTag, "containerTag");
        TagBuilder.appendTags(bizTag, builder, '-', containerTag, '-');
        Logger4.Tree logTag = TagBuilder.build(builder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")");
        // Each call builds a new tagged logger, so the tag is rebuilt for every log call.
        return new Logger.Tagged("PediaAiWebAppFragment", logTag);
    }

    @Override
    public void onActivityCreated(@org.jetbrains.annotations.Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        Bundle arguments = getArguments();
        this.source = arguments != null ? arguments.getString("source") : null;
        Bundle arguments2 = getArguments();
        this.question = arguments2 != null ? arguments2.getString("question") : null;
        Bundle arguments3 = getArguments();
        boolean hasParams = false;
        this.search = arguments3 != null ? arguments3.getBoolean("search", false) : false;
        getLogger().log("PediaAiWebAppFragment params - source: " + this.source + ", question: " + this.question + ", search: " + this.search);
        // The controller must exist before the bridge below is added, because PediaAiJsApi
        // receives this.controller as it stands at that moment.
        PediaAiRecognizeController recognizeController = new PediaAiRecognizeController(new AddWebAppApisLifecycleOwnerProvider(this), new AddWebAppApisEventForwarder(this));
        this.controller = recognizeController;
        recognizeController.create();
        FragmentActivity activity = getActivity();
        // The host activity is passed as the player listener only if it implements
        // PlayerEventListener; otherwise the bridge gets null.
        WebViewExtensionsKt.addJsApi(getWebView(), new PediaAiJsApi(this.controller, activity instanceof PlayerEventListener ? (PlayerEventListener) activity : null), "PediaAi");
        Bundle arguments4 = getArguments();
        String url = arguments4 != null ? arguments4.getString("url") : null;
        // Query pairs are added in the order source, question, search, and search is added only
        // when it is true. For example, source "home" with search true yields two pairs and no
        // question pair.
        ArrayList arrayList = new ArrayList();
        String sourceValue = this.source;
        if (sourceValue != null) {
            arrayList.add(new Pair("source", sourceValue));
        }
        String questionValue = this.question;
        if (questionValue != null) {
            arrayList.add(new Pair("question", questionValue));
        }
        if (this.search) {
            arrayList.add(new Pair("search", "true"));
        }
        if (!arrayList.isEmpty()) {
            hasParams = true;
        }
        // With no pairs the url argument is loaded unchanged, and it is null when that argument is
        // missing.
        if (hasParams) {
            Collection collection = arrayList;
            Object[] array = collection.toArray(new Pair[0]);
            Pair[] pairs = (Pair[]) array;
            url = UrlUtil.appendParams(url, (Pair[]) Arrays.copyOf(pairs, pairs.length));
        }
        getLogger().log("PediaAiWebAppFragment final URL: " + url);
        loadUrl(url, true);
        setShowing(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The field is cleared after release, so a repeated call skips the release and a later
        // onActivityCreated creates a fresh controller.
        JsonRequestHandler jsonRequestHandler = this.controller;
        if (jsonRequestHandler != null) {
            jsonRequestHandler.release();
        }
        this.controller = null;
        super.onDestroyView();
    }

    @Override
    public void closeWebView() {
        // Closing finishes the whole host activity; nothing happens when getActivity returns null.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
    @org.jetbrains.annotations.Nullable
    public String source;
    @org.jetbrains.annotations.Nullable
    public String question;
    public boolean search;
    @org.jetbrains.annotations.Nullable
    public JsonRequestHandler controller;
}

/*
 * Holds the two functions a share agent is built with: one maps a ShareInfo to a String, and the
 * other yields a ShareInfo for an activity. ShareServiceImpl.createShareAgent builds it and
 * returns it as an IShareAgent.
 */
package com.zebra.service.share;

import com.vallenix.android.zebraenglish.share.data.ShareInfo;
import com.zebra.android.common.base.YtkActivity;

import kotlin.jvm.functions.Function1;

import unnamed.BaseShareAgent;

public final class ShareAgentImpl extends BaseShareAgent {
    public final Function1<ShareInfo, String> buildShareUrl;
    public final Function1<YtkActivity, ShareInfo> getShareInfoFromServer;

    public ShareAgentImpl(Function1<? super ShareInfo, String> buildShareUrl, Function1<? super YtkActivity, ? extends ShareInfo> getShareInfoFromServer) {
        super();
        this.buildShareUrl = (Function1<ShareInfo, String>)buildShareUrl;
        this.getShareInfoFromServer = (Function1<YtkActivity, ShareInfo>)getShareInfoFromServer;
    }
}

package com.engagelab.privates.common.observer;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the EngageLab MTPush SDK's observer (no registry serves that SDK): takes the
 * messages it supports.
 */
public abstract class MTObserver {
    public abstract boolean isSupport(int what);

    public abstract void dispatchMessage(Context context, int what, Bundle bundle);
}

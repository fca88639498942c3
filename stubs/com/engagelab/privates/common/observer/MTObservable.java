package com.engagelab.privates.common.observer;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the EngageLab MTPush SDK's observable (no registry serves that SDK): keeps the
 * observers and hands each message to those that support it.
 */
public class MTObservable {
    private static final MTObservable INSTANCE = new MTObservable();
    private final List<MTObserver> observers = new CopyOnWriteArrayList<>();

    public static MTObservable getInstance() {
        return INSTANCE;
    }

    public void observer(Context context, MTObserver observer) {
        observers.add(observer);
    }

    public void notify(Context context, int what, Bundle bundle) {
        for (MTObserver observer : observers) {
            if (observer.isSupport(what)) {
                observer.dispatchMessage(context, what, bundle);
            }
        }
    }
}

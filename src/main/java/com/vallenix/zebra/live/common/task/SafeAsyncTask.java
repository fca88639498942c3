package com.vallenix.zebra.live.common.task;

import android.os.AsyncTask;

import com.vallenix.zebra.live.common.util.LogUtils;

/**
 * An AsyncTask whose background work cannot crash the app: an exception thrown by
 * innerDoInBackground is logged and the task ends with a null result.
 */
public abstract class SafeAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    public abstract Result innerDoInBackground(Params... params);

    @SafeVarargs
    @Override
    protected final Result doInBackground(Params... params) {
        try {
            return innerDoInBackground(params);
        } catch (Exception e) {
            LogUtils.e("SafeAsyncTask", e);
            return null;
        }
    }
}

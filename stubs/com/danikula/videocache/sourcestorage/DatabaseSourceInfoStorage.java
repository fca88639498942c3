// Stand-in for the AndroidVideoCache library (com.danikula.videocache, served by no registry): the
// source store kept in the app's database, made from its context.
package com.danikula.videocache.sourcestorage;

import android.content.Context;

public class DatabaseSourceInfoStorage implements SourceInfoStorage {
    public final Context context;

    public DatabaseSourceInfoStorage(Context context) {
        this.context = context.getApplicationContext();
    }
}

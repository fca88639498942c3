// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the component linker, which holds the application context that the SDK's components read.
package com.hpplay.component.modulelinker.api;

import android.content.Context;

public class ModuleLinker {
    private static final ModuleLinker INSTANCE = new ModuleLinker();
    private Context context;

    public static ModuleLinker getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}

/*
 * Serializes data objects to JSON. writeJson hands compact output to GsonUtils, printJson uses one
 * pretty-printing Gson that every instance shares and that is created on first use, and isValid
 * accepts every instance unless a subclass overrides it.
 */
package com.zensazo.android.common.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zensazo.android.common.json.IJsonable;

import unnamed.GsonUtils;

public class BaseData implements IJsonable {

    private static Gson prettyGson;

    @Override
    public String writeJson() {
        return GsonUtils.toJson3(this);
    }

    public String printJson() {
        // The shared field is read once into a local so that later calls skip the lock.
        Gson gson = prettyGson;
        if (gson == null) {
            // Lazily create the shared pretty-printing Gson
            synchronized (BaseData.class) {
                if (prettyGson == null) {
                    prettyGson = new GsonBuilder().setPrettyPrinting().create();
                }
            }
            gson = prettyGson;
        }
        return gson.toJson(this);
    }

    public boolean isValid() {
        return true;
    }
}

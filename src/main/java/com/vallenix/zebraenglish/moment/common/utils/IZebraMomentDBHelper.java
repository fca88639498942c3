/*
 * ARouter provider contract for moments stored under a string key: insert a JSON array, read a
 * page by offset and limit, which may return null, and delete all moments under a key.
 */
package com.vallenix.zebraenglish.moment.common.utils;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.zebraenglish.moment.common.data.ZebraMoment;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;

public interface IZebraMomentDBHelper
        extends IProvider {
    public void deleteMomentsForKey(@NotNull String key);

    @Nullable
    public List<ZebraMoment> getMoments(@NotNull String key, int offset, int limit);

    public void insertMoments(@NotNull String key, @NotNull JSONArray moments);
}

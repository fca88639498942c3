/*
 * Mutable animation settings: a dir string, a file count, the first file name and a list of plist
 * files. Every field may be null except fileCount, which starts at 0. No setter checks one value
 * against another, so fileCount need not match the plist list size.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class AnimationConfig extends BaseData {

    @Nullable
    private String dir;
    private int fileCount;

    @Nullable
    private String firstFileName;

    @Nullable
    private List<String> plistFiles;

    @Nullable
    public final String getDir() {
        return this.dir;
    }

    public final int getFileCount() {
        return this.fileCount;
    }

    @Nullable
    public final String getFirstFileName() {
        return this.firstFileName;
    }

    @Nullable
    public final List<String> getPlistFiles() {
        return this.plistFiles;
    }

    public final void setDir(@Nullable String dir) {
        this.dir = dir;
    }

    public final void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public final void setFirstFileName(@Nullable String firstFileName) {
        this.firstFileName = firstFileName;
    }

    public final void setPlistFiles(@Nullable List<String> plistFiles) {
        this.plistFiles = plistFiles;
    }
}

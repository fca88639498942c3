/*
 * Declares the FM playback contract, which callers obtain through ARouter as an IProvider. Callers
 * observe the current album and play state through non-null LiveData, read the current subject,
 * and trigger share-info fetches, stop, pause, clearing of songs and preloading.
 */
package com.zebra.biz.fm;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.zebraenglish.musicplayer2.data.FMAlbum;
import com.vallenix.android.zebraenglish.musicplayer2.viewmodel.PlayState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FMService extends IProvider {
    @NotNull
    MutableLiveData<FMAlbum> getCurAlbumLiveData();

    @NotNull
    MutableLiveData<PlayState> getCurPlayStateLiveData();

    /**
     * May return null, so callers must handle the case where no subject is available.
     */
    @Nullable
    Integer getCurAlbumSubject();

    void fetchFMShareInfo();

    void stopFm();

    void pauseMusic();

    void clearAllAlbumSongs();

    /**
     * @param subject 需要传这个参数
     */
    void fetchFMPreloadResources(int subject);
}

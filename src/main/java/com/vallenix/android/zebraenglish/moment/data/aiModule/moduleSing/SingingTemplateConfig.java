/*
 * Exposes a singing template's lyric JSON URL, MIDI JSON URL and an integer type through getters
 * only. Nothing in the class assigns these fields, so they read null and 0 unless they are written
 * by other means.
 */
package com.vallenix.android.zebraenglish.moment.data.aiModule.moduleSing;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class SingingTemplateConfig extends BaseData {
   @Nullable
    private String lyricJsonUrl;
   @Nullable
   private String midiJsonUrl;
    private int type;
    @Nullable
   public final String getLyricJsonUrl() {
      return this.lyricJsonUrl;
   }

   @Nullable
   public final String getMidiJsonUrl() {
      return this.midiJsonUrl;
   }

   public final int getType() {
      return this.type;
   }
}

/*
 * Extends a common player contract with completion, seek-completion, looping, muting and playlist
 * hooks, plus a check for whether the player is prepared. The nested factory creates players for a
 * Context and carries display configuration, looping and option settings.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import com.vallenix.engine.playerv2.DisplayConfig;
import com.vallenix.engine.playerv2.YLPlayerInterface;
import com.vallenix.engine.playerv2.YLPlayerOptions;
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VideoPlayer extends IZBCommonPlayer {

   void setCompletionCallback(@NotNull Function0<Unit> callback);

   /** Whether the current source is prepared (the engine reported it ready). */
   boolean isPrepared();

   void setLooping3(boolean enabled);

   void setMuted3(boolean enabled);

   void setOnSeekCompletedListener(@NotNull YLPlayerInterface.OnSeekCompletedListener listener);

   /**
    * Takes a list of string lists, and the annotation allows null.
    */
   void setPlaylist(@Nullable List<? extends List<String>> playlist);

   /**
    * Creates players and holds its own looping setting, apart from each player's setLooping3.
    */
   public interface PlayerFactory extends IZBCommonPlayer.CommonPlayerHost {

      @NotNull
      VideoPlayer createPlayer(@NotNull Context context);

      void setDisplayConfig(@Nullable DisplayConfig config);

      void setLooping(boolean looping);

      void setOptions(@Nullable YLPlayerOptions options);
   }
}

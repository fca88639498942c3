/*
 * Holds a prepared, non-looping beep player loaded from a raw resource and the system vibrator,
 * both created lazily. The constructor fills both through initPlayerAndVibrator. When the player
 * reports an error, onError releases it through close and builds a new one the same way. These
 * three methods are synchronized on the instance, so a rebuild cannot interleave with close.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import java.io.Closeable;

public final class BeepVibrator implements MediaPlayer.OnErrorListener, Closeable {
    public final Context context;
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;

    public BeepVibrator(Context context) {
        this.context = context;
        this.mediaPlayer = null;
        initPlayerAndVibrator();
    }

    public final MediaPlayer createPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            // The raw resource is read as a slice of its file descriptor, using its start offset
            // and length.
            AssetFileDescriptor assetFileDescriptor = context.getResources().openRawResourceFd(RawResourceIds.camera_scan_beep);
            mediaPlayer.setDataSource(
                    assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(),
                    assetFileDescriptor.getLength());
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setLooping(false);
            // prepare is synchronous, so a returned player is ready to start; any failure up to
            // here lands in the catch.
            mediaPlayer.prepare();
            return mediaPlayer;
        } catch (Exception e) {
            // The half-built player is released and null is returned, so the field stays null
            // until a later initPlayerAndVibrator call retries.
            Log.w(ScreenUtils.getLogTag(), Log.getStackTraceString(e));
            mediaPlayer.release();
            return null;
        }
    }

    @Override
    public synchronized boolean onError(MediaPlayer player, int what, int extra) {
        // Returning true marks the error as handled, so MediaPlayer does not go on to call a
        // completion listener.
        close();
        initPlayerAndVibrator();
        return true;
    }

    public final synchronized void initPlayerAndVibrator() {
        // Each field is created only while null, so repeat calls only refill what close or a
        // failed creation left empty.
        if (this.mediaPlayer == null) {
            this.mediaPlayer = createPlayer(this.context);
        }
        if (this.vibrator == null) {
            this.vibrator = (Vibrator) this.context.getSystemService("vibrator");
        }
    }

    @Override
    public synchronized void close() {
        try {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
        } catch (Exception e) {
            ScreenUtils.logException(e);
        }
    }
}

/*
 * Holds one raw sound resource looked up from a file path, an optional MediaPlayer, and a play
 * state that the player's completion and error callbacks update.
 */
package pl.minoto.ml.mylittlecity2;

import android.media.MediaPlayer;

public final class SoundPlayer2 implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    int resId;

    MediaPlayer player;

    byte playState = 0;

    short loops;

    public SoundPlayer2(String fileName, int loops) {
        // A path such as /theme.mid becomes the raw resource name theme. The name must contain a
        // dot, or substring throws.
        if (fileName.startsWith("/"))
            fileName = fileName.substring(1);
        String shortName = fileName.substring(0, fileName.lastIndexOf("."));
        this.resId = GameView.resources.getIdentifier(shortName,
                "raw", "pl.minoto.ml.mylittlecity2");
        this.loops = (short) loops;
    }

    final void release() {
        if (this.player != null) {
            this.player.release();
            this.player = null;
            this.playState = 0;
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        this.playState = 5;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        release();
        return true;
    }
}

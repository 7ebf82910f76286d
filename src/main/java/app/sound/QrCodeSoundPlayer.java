/*
 * Loads the qrcode raw sound into a MediaPlayer that is set not to loop and releases itself when
 * playback ends or fails. Starting playback is left to the caller through the public player field.
 */
package app.sound;

import android.content.Context;
import android.media.MediaPlayer;

import com.eltatix.businessmember.R;

/**
 * 播放二维码提示音.
 */
public class QrCodeSoundPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener{

    public MediaPlayer player;

    public QrCodeSoundPlayer(Context context) {
        player = MediaPlayer.create(context, R.raw.qrcode);
        player.setLooping(false);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (player!=null){
            player.stop();
            player.release();
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if ( player!=null ){
            player.release();
            player = null;
        }
        // Returning false marks the error as unhandled, so MediaPlayer then calls onCompletion;
        // player is already null by then, so it is not released twice.
        return false;
    }
}

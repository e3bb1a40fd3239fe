/*
 * Toggles playback on the activity's MediaPlayer. While playing it pauses and shows the play icon;
 * otherwise it starts playback and shows the pause icon.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.MediaPlayerActivity;
import cn.ralrotra.client1643090.R;

public final class PlayPauseClickListener implements View.OnClickListener {

    private MediaPlayerActivity activity;

    public PlayPauseClickListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        // isPlaying is read at tap time, so the icon follows the player's actual state.
        if (MediaPlayerActivity.getMediaPlayer(activity).isPlaying()) {
            MediaPlayerActivity.getPlayPauseButton(activity).setImageResource(R.drawable.ic_av_play);
            MediaPlayerActivity.getMediaPlayer(activity).pause();
        } else {
            MediaPlayerActivity.getPlayPauseButton(activity).setImageResource(R.drawable.ic_av_pause);
            MediaPlayerActivity.getMediaPlayer(activity).start();
        }
    }
}

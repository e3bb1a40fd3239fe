/*
 * Runs once the media is prepared. It hides the loading view, shows the time text, sets the title
 * and starts playback. It then schedules a ProgressTimerTask on the activity's scheduler, first
 * after one second and then every second.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import cn.ralrotra.client1643090.MediaPlayerActivity;

import java.util.concurrent.TimeUnit;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

    /**
     * Package-visible so ProgressTimerTask and ProgressUpdateRunnable can reach the activity
     * through this listener.
     */
    final MediaPlayerActivity activity;

    public MediaPreparedListener (MediaPlayerActivity activity) {
        this.activity = activity;
    }

    public final void onPrepared(MediaPlayer mp) {
        MediaPlayerActivity.getLoadingView(activity).setVisibility(View.GONE);
        MediaPlayerActivity.getTimeText(activity).setVisibility(View.VISIBLE);
        MediaPlayerActivity.getTitleText(activity).setText("film");
        mp.start();
        // Ticks run on the scheduler's thread, and ProgressTimerTask passes each one to the
        // activity's Handler for the display update.
        MediaPlayerActivity.getScheduler(activity).scheduleAtFixedRate(new ProgressTimerTask(this), 1000L, 1000L, TimeUnit.MILLISECONDS);
    }
}

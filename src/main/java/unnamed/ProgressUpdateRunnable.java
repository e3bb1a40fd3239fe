/*
 * Refreshes the time text and the progress bar from the MediaPlayer while it is playing. While
 * paused or stopped, nothing changes.
 */
package unnamed;

import cn.ralrotra.client1643090.MediaPlayerActivity;

final class ProgressUpdateRunnable implements Runnable {

    private ProgressTimerTask parentTask;

    ProgressUpdateRunnable(ProgressTimerTask p) {
        this.parentTask = p;
    }

    public final void run() {
        if (MediaPlayerActivity.getMediaPlayer(parentTask.outer.activity).isPlaying()) {
            // The position is held as a float so the division below is done in floating point
            // rather than integer arithmetic.
            float currentPos = MediaPlayerActivity.getMediaPlayer(parentTask.outer.activity).getCurrentPosition();
            int totalDuration = MediaPlayerActivity.getMediaPlayer(parentTask.outer.activity).getDuration();
            MediaPlayerActivity.getTimeText(parentTask.outer.activity).setText(MediaPlayerActivity.formatTime((int) currentPos) + " / " + MediaPlayerActivity.formatTime(totalDuration));
            // Progress is the played fraction scaled to the bar's max: 30000 ms of 120000 ms with
            // max 100 gives 0.25 * 100 = 25.
            MediaPlayerActivity.getProgressBar(parentTask.outer.activity).setProgress((int)(currentPos / totalDuration * MediaPlayerActivity.getProgressBar(parentTask.outer.activity).getMax()));
        }
    }
}

/*
 * Run every second by MediaPreparedListener's schedule. Each run posts a ProgressUpdateRunnable to
 * the media activity's Handler, so the display update runs on that Handler's thread.
 */
package unnamed;

import cn.ralrotra.client1643090.MediaPlayerActivity;

final class ProgressTimerTask implements Runnable {

    final MediaPreparedListener outer;

    ProgressTimerTask (MediaPreparedListener outer) {
        this.outer = outer;
    }

    public final void run() {
        MediaPlayerActivity.getHandler(outer.activity).post(new ProgressUpdateRunnable(this));
    }
}

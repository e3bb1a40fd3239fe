/*
 * Click handler that closes the media player screen by finishing its MediaPlayerActivity,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.MediaPlayerActivity;

public final class FinishOnClickListener implements View.OnClickListener {

    private MediaPlayerActivity activity;

    public FinishOnClickListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        activity.finish();
    }
}

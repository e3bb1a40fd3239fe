/*
 * Touch handler for the image viewer. On every event it restarts the controlBar's delayed hide,
 * and on press or release it gives the touched view focus if it lacks it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.ImageViewerActivity;

public final class ImageViewerFocusTouchListener implements View.OnTouchListener {

    private ImageViewerActivity activity;

    public ImageViewerFocusTouchListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    public final boolean onTouch(View v, MotionEvent event) {
        activity.controlBar.delayHide();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                if (!v.hasFocus()) {
                    v.requestFocus();
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view still runs its own touch
        // handling.
        return false;
    }
}

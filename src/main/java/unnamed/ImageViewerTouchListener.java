/*
 * Touch handler that only calls delayHide on the image viewer's controlBar for each event. It
 * returns false so the view still handles the touch itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.ImageViewerActivity;

public final class ImageViewerTouchListener implements View.OnTouchListener {

    private ImageViewerActivity activity;

    public ImageViewerTouchListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    public final boolean onTouch(View v, MotionEvent event) {
        activity.controlBar.delayHide();
        return false;
    }
}

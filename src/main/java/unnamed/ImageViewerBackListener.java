/*
 * Click handler in the image viewer that calls toggle on the activity's controlBar instead of
 * leaving the screen.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ImageViewerActivity;

public final class ImageViewerBackListener implements View.OnClickListener {

    private ImageViewerActivity activity;

    public ImageViewerBackListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        activity.controlBar.toggle();
    }
}

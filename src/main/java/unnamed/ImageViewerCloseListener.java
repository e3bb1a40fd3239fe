/*
 * Close button of the image viewer: it finishes the viewer activity, returning to the screen below
 * it.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ImageViewerActivity;

public final class ImageViewerCloseListener implements View.OnClickListener {
    private ImageViewerActivity activity;

    public ImageViewerCloseListener(ImageViewerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}

/*
 * Opens the full image viewer from the image dialog, passing the dialog's source id as the
 * "SourceID" extra. It then finishes the dialog so that it does not stay beneath the viewer.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1643090.ImageViewDialogActivity;
import cn.ralrotra.client1643090.ImageViewerActivity;

public final class ImageDialogOpenListener implements View.OnClickListener {
    private ImageViewDialogActivity activity;

    public ImageDialogOpenListener(ImageViewDialogActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, ImageViewerActivity.class);
        intent.putExtra("SourceID", ImageViewDialogActivity.getSourceId(this.activity));
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}

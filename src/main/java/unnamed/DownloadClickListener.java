/*
 * Click handler for the image viewer's save row. It starts an ImageDownloadTask for the image URL
 * that ImageViewerActivity reports for the adapter's activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ImageViewerActivity;

final class DownloadClickListener implements View.OnClickListener{

    private ImageListAdapter adapter;

    DownloadClickListener(ImageListAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onClick(View v) {
        // A new task is built on each click because an AsyncTask instance can execute only once.
        ImageDownloadTask downloader = new ImageDownloadTask(adapter.activity, ImageViewerActivity.getImageUrl(adapter.activity));
        downloader.execute();
    }
}

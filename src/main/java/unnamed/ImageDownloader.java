/*
 * Each request starts one thread that decodes the address's stream into a Bitmap and posts it to
 * the main thread through a Handler. The view's tag holds the last address asked for it, so a late
 * result for an older address is dropped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/** Loads images in the background; the view shows the placeholder meanwhile. */
public class ImageDownloader {
	private final Handler handler = new Handler(Looper.getMainLooper());

	public void download(Context context, final String url, final ImageView view, Bitmap placeholder,
			int w, int h, String name, int flags) {
		view.setImageBitmap(placeholder);
		view.setTag(url);
		// A null or empty address leaves the placeholder in place and starts no thread.
		if (url == null || url.equals("")) {
			return;
		}
		new Thread(new Runnable() {
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					handler.post(new Runnable() {
						public void run() {
							// A recycled row may show another image by now.
							if (bitmap != null && url.equals(view.getTag())) {
								view.setImageBitmap(bitmap);
							}
						}
					});
				} catch (Exception e) {
					// A failure is only logged, and the placeholder stays.
					ContentLoader.log("ImageDownloader", e.toString());
				}
			}
		}).start();
	}
}

/*
 * Holds what every screen shares: the title bar views found by initView, a Handler on the main
 * looper that worker threads post UI work to, one ImageDownloader per screen and a single
 * light-gray pixel used as a placeholder. Subclasses that show a title bar call initView after
 * setting their layout and before touching the title bar fields, which stay null until then.
 */
package cn.ralrotra.client1643090;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1643090.component.MenuBar;
import unnamed.ImageDownloader;

/**
 * Base of the app's screens: the title bar and menu bar that each screen's layout includes, the
 * handler background work posts to, and the image downloader with its gray placeholder.
 */
public class BaseActivity extends Activity {
	public View titlebar;
	public View leftLayout;
	public ImageView btn_left;
	public View btn_menu;
	public TextView titleText;
	public MenuBar menuBar;
	/**
	 * Bound to the main looper rather than to the creating thread, so runnables posted from loader
	 * threads run on the UI thread.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	public final ImageDownloader imageDownload = new ImageDownloader();
	/**
	 * A 1x1 bitmap from one ARGB colour; screens pass it to imageDownload.download as the
	 * placeholder image.
	 */
	public final Bitmap graybmp = Bitmap.createBitmap(new int[] { Color.LTGRAY }, 1, 1, Bitmap.Config.ARGB_8888);

	/**
	 * Finds the title bar of the layout just inflated. It is not the content view yet, so the
	 * views are looked up from the menu bar, which registered itself when it was inflated. The
	 * menu offers the app's own screens until a screen gives it its actions.
	 */
	public void initView() {
		View root = menuBar.getRootView();
		titlebar = root.findViewById(R.id.titlebar);
		leftLayout = root.findViewById(R.id.leftLayout);
		btn_left = (ImageView) root.findViewById(R.id.btn_left);
		btn_menu = root.findViewById(R.id.btn_menu);
		titleText = (TextView) root.findViewById(R.id.titleText);
		menuBar.setlistAdapter(this, null);
	}
}

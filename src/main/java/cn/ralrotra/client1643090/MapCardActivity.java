/*
 * Shows one place's card. onCreate keeps the ActionItem extra and installs a MapCardView, and
 * loadCard then fetches the card on a worker thread. On success it stores the card and posts a
 * MapCardUpdater to the UI thread; on failure it posts a toast. The static getters and setters are
 * how outside classes reach the card and keep the views they build, so the views must be stored
 * through the setters before anything reads them through the getters.
 */
package cn.ralrotra.client1643090;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;

import org.json.JSONObject;

import unnamed.ActionGroupItem;
import unnamed.AppUtils;
import unnamed.ContentLoader;
import unnamed.MapCard;
import unnamed.MapCardUpdater;
import unnamed.MapCardView;

/** One place's card: its map image, name, address, summary and phone (a tap on the phone dials it). */
public class MapCardActivity extends BaseActivity {
	/**
	 * Read from the intent once in onCreate; its contentId names the card that loadCard asks for.
	 */
	private ActionGroupItem actionItem;
	/**
	 * Assigned on the worker thread just before the updater is posted; null until a load succeeds.
	 */
	private MapCard card;
	private ImageView imageView;
	private TextView nameView, addressView, summaryView, phoneView;
	private RelativeLayout phoneLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionItem = (ActionGroupItem) getIntent().getSerializableExtra("ActionItem");
		setContentView(new MapCardView(this, this));
	}

	/** Loads the card in the background, then fills the screen with a map image as wide as the screen. */
	public static void loadCard(final MapCardActivity activity) {
		new Thread() {
			public void run() {
				String message;
				try {
					// The id is URL-encoded so characters such as & or spaces cannot break the
					// query string.
					JSONObject o = ContentLoader.fetch(activity, "/content/MapCard.aspx?ID="
							+ URLEncoder.encode(activity.actionItem.contentId, "UTF-8"));
					// A reply without success true falls through to the toast that shows the
					// server's message.
					if (o.optBoolean("success")) {
						activity.card = new MapCard(o.getJSONObject("card"));
						// The updater gets the screen width and a 200 dp height converted to
						// pixels, and is posted so that it runs on the UI thread.
						activity.handler.post(new MapCardUpdater(activity, AppUtils.getScreenWidth(activity),
								AppUtils.dipToPx(activity, 200)));
						return;
					}
					message = o.optString("message");
				} catch (Exception e) {
					// Any failure, including encoding or JSON errors, shows the generic network
					// error text instead.
					message = activity.getString(R.string.network_error);
				}
				// Copied into a final variable so the anonymous Runnable can capture it.
				final String text = message;
				activity.handler.post(new Runnable() {
					public void run() {
						Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
					}
				});
			}
		}.start();
	}

	public static MapCard getCard(MapCardActivity activity) {
		return activity.card;
	}

	public static ImageView getImageView(MapCardActivity activity) {
		return activity.imageView;
	}

	public static void setImageView(MapCardActivity activity, ImageView view) {
		activity.imageView = view;
	}

	public static TextView getNameView(MapCardActivity activity) {
		return activity.nameView;
	}

	public static void setNameView(MapCardActivity activity, TextView view) {
		activity.nameView = view;
	}

	public static TextView getAddressView(MapCardActivity activity) {
		return activity.addressView;
	}

	public static void setAddressView(MapCardActivity activity, TextView view) {
		activity.addressView = view;
	}

	public static TextView getSummaryView(MapCardActivity activity) {
		return activity.summaryView;
	}

	public static void setSummaryView(MapCardActivity activity, TextView view) {
		activity.summaryView = view;
	}

	public static TextView getPhoneView(MapCardActivity activity) {
		return activity.phoneView;
	}

	public static void setPhoneView(MapCardActivity activity, TextView view) {
		activity.phoneView = view;
	}

	public static RelativeLayout getPhoneLayout(MapCardActivity activity) {
		return activity.phoneLayout;
	}

	public static void setPhoneLayout(MapCardActivity activity, RelativeLayout layout) {
		activity.phoneLayout = layout;
	}
}

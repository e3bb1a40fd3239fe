/*
 * Builds the user-info screen. The constructor sets up the shared title bar and then starts a
 * thread on run(), which fetches the profile JSON and hands it back through the activity's
 * handler. show() turns the reply into text rows in a fixed order: card title, first link, second
 * link, one row per item, and the source. addRow() styles each row and appends it, so the order of
 * the calls is the order on screen.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.ralrotra.client1643090.R;
import cn.ralrotra.client1643090.UserInfoActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The logged-in user's profile, loaded from the server: the card with its two links, the item
 * rows and the source, each tappable when it carries an action. A failure shows the server's
 * message.
 */
public final class ProfileLayout extends RelativeLayout implements Runnable {
	final UserInfoActivity activity;
	private final LinearLayout rows;

	public ProfileLayout(UserInfoActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.user_info, this);
		activity.initView();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_title_back));
		activity.btn_left.setOnClickListener(new CloseScreenClickListener(activity));
		activity.btn_menu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				activity.menuBar.toggle();
			}
		});
		activity.titleText.setText(getResources().getString(R.string.user_info));
		rows = (LinearLayout) findViewById(R.id.user_info_rows);
		new Thread(this).start();
	}

	public final void run() {
		try {
			final JSONObject o = ContentLoader.fetch(activity, "/passport/UserInfo." + ApiConfig.pageExtension);
			// Views may only be touched on the UI thread, so both the parsed reply and any error
			// are posted to the activity's handler.
			activity.handler.post(new Runnable() {
				public void run() {
					show(o);
				}
			});
		} catch (final Exception e) {
			activity.handler.post(new Runnable() {
				public void run() {
					Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	private void show(JSONObject o) {
		Result result = new Result(o);
		// On failure no row is added, so the list stays empty and only the message shows.
		if (!result.success) {
			Toast.makeText(activity, result.message, Toast.LENGTH_LONG).show();
			return;
		}
		ProfileCard card = new ProfileCard(o.optJSONObject("card"));
		addRow(card.title, null).setTextSize(20);
		addRow(card.firstLink.title, new OpenFirstLinkClickListener(this, card));
		addRow(card.secondLink.title, new OpenSecondLinkClickListener(this, card));
		JSONArray items = o.optJSONArray("items");
		for (int i = 0; items != null && i < items.length(); i++) {
			ItemInfo item = new ItemInfo(items.optJSONObject(i));
			// Items without an action get a null listener, so addRow leaves them untappable. Each
			// item row joins title and value with a full-width colon; for example, title "a" and
			// value "b" show as "a：b".
			addRow(item.title + "：" + item.value, item.action == null ? null : new OpenItemLinkClickListener(this, item));
		}
		ContentItem source = new ContentItem(o.optJSONObject("source"));
		addRow(source.title, new OpenSourceClickListener(this, source));
	}

	private TextView addRow(String text, View.OnClickListener listener) {
		TextView row = new TextView(activity);
		row.setText(text);
		row.setPadding(0, 12, 0, 12);
		// Only rows that have a listener get the link colour, so the colour marks which rows can
		// be tapped.
		if (listener != null) {
			row.setTextColor(0xFF2B5A8C);
			row.setOnClickListener(listener);
		}
		rows.addView(row);
		return row;
	}
}

/*
 * The home screen. onCreate shows the title bar, wires the menu button, adds a ModulePageLayout to
 * the home scroll view and then loads the index page on a new thread. load posts the reply to the
 * UI thread, where it sets the title and the page, or posts a failure toast.
 */
package cn.ralrotra.client1643090;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import org.json.JSONObject;

import cn.ralrotra.client1643090.modulepage.ModulePageLayout;

import unnamed.ContentLoader;

/**
 * The launcher: the home page. Its modules are loaded from the site in the background and shown
 * by ModulePageLayout under the title bar with the app's menu.
 */
public class main extends BaseActivity implements View.OnClickListener {
	ModulePageLayout page;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_page);
		initView();
		titlebar.setVisibility(View.VISIBLE);
		titleText.setText(R.string.home_title);
		btn_menu.setOnClickListener(this);
		page = new ModulePageLayout(this);
		((ViewGroup) findViewById(R.id.home_scroll)).addView(page);
		new Thread(new Runnable() {
			public void run() {
				load();
			}
		}).start();
	}

	/** The menu button opens and closes the menu. */
	public void onClick(View v) {
		menuBar.toggle();
	}

	void load() {
		try {
			final JSONObject reply = ContentLoader.fetch(this, "/content/Index.aspx");
			handler.post(new Runnable() {
				public void run() {
					// An empty title keeps the home_title text set in onCreate.
					if (reply.optString("title").length() > 0)
						titleText.setText(reply.optString("title"));
					page.setPage(reply);
				}
			});
		} catch (Exception e) {
			// The exception is logged before the short toast, which carries no detail.
			ContentLoader.log("main", String.valueOf(e));
			handler.post(new Runnable() {
				public void run() {
					Toast.makeText(main.this, R.string.home_load_failed, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
}

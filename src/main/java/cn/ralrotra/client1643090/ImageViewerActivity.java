/*
 * Loads the full-size image from the site's ImageShow.ashx into a zoomable WebView, with the
 * encoded source id and the auth parameters in the address. A list under the control bar offers
 * two actions, home and save image, through ImageListAdapter. The touch and click listeners
 * receive the activity and use its public controlBar.
 */
package cn.ralrotra.client1643090;

import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AbsListView;

import java.net.URLEncoder;
import java.util.ArrayList;

import unnamed.ActionGroupItem;
import unnamed.ApiConfig;
import unnamed.ControlBar;
import unnamed.ImageListAdapter;
import unnamed.ImageViewerBackListener;
import unnamed.ImageViewerCloseListener;
import unnamed.ImageViewerFocusTouchListener;
import unnamed.ImageViewerTouchListener;
import unnamed.ImageWebChromeClient;
import unnamed.ImageWebViewClient;

/**
 * A picture of the site ("SourceID") at its original size in a WebView, with a control bar (home,
 * save picture, close) that hides itself and that the back control shows or hides.
 */
public class ImageViewerActivity extends BaseActivity
{
	public ControlBar controlBar;
	private String sourceId;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		sourceId = getIntent().getStringExtra("SourceID");
		setContentView(R.layout.image_viewer);
		WebView webView = (WebView) findViewById(R.id.image_webview);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.setWebViewClient(new ImageWebViewClient(this));
		webView.setWebChromeClient(new ImageWebChromeClient(this));
		webView.setOnTouchListener(new ImageViewerFocusTouchListener(this));
		controlBar = new ControlBar(findViewById(R.id.image_control_bar));
		findViewById(R.id.image_back).setOnClickListener(new ImageViewerBackListener(this));
		findViewById(R.id.image_close).setOnClickListener(new ImageViewerCloseListener(this));
		ArrayList actions = new ArrayList();
		actions.add(action(ActionGroupItem.TYPE_HOME));
		actions.add(action(ActionGroupItem.TYPE_SAVE_IMAGE));
		AbsListView list = (AbsListView) findViewById(R.id.image_actions);
		list.setAdapter(new ImageListAdapter(this, this, actions));
		list.setOnTouchListener(new ImageViewerTouchListener(this));
		// URLEncoder.encode without a charset uses the platform's default encoding; the encoded id
		// follows "U=", and authParams is appended after it.
		webView.loadUrl(ApiConfig.baseUrl(this, "/utility/ImageShow.ashx?ShowOrg=1&U=") + URLEncoder.encode(sourceId)
				+ ApiConfig.authParams(this));
	}

	/**
	 * Builds an action that carries only its type; every other field keeps its default.
	 */
	private static ActionGroupItem action(int type)
	{
		ActionGroupItem item = new ActionGroupItem();
		item.type = type;
		return item;
	}

	/** The picture's source, as the site's image address takes it after "U=". */
	public static String getImageUrl(ImageViewerActivity activity)
	{
		// Returns sourceId as it was received, before URL encoding, not the whole address.
		return activity.sourceId;
	}
}

/*
 * Builds the content screen for a ContentShowActivity: it inflates the layout, stores each found
 * view on the activity, wires the listeners, configures the WebView, then shows a loading dialog
 * and starts the load on a background thread. The activity holds the shared state, and every
 * listener created here receives both it and this view. Through them the listeners read and write
 * the activity's views, drag state and load runnable. The InnerMode intent extra decides the touch
 * handling: in inner mode only a left-swipe listener goes on the WebView, and otherwise the title
 * bar and its buttons are set up as well.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1643090.ContentShowActivity;
import cn.ralrotra.client1643090.R;

public final class ContentShowView extends RelativeLayout
{
	/**
	 * Horizontal touch positions shared with the swipe listeners, which record the down X and the
	 * latest move X here.
	 */
	float startX = 0.0F;
	float lastX = 0.0F;
	final ContentShowActivity activity;

	public ContentShowView(ContentShowActivity contentshowactivity, Context context)
	{
		super(context);
		activity = contentshowactivity;
		inflate(context, R.layout.content_show, this);
		// innerMode must be read here, before the branch below chooses the listeners by it.
		contentshowactivity.innerMode = contentshowactivity.getIntent().getBooleanExtra("InnerMode", false);
		ContentShowActivity.setShowBarButton(contentshowactivity, (ImageView)findViewById(R.id.content_show_bar));
		ContentShowActivity.setFloatBackButton(contentshowactivity, (ImageView)findViewById(R.id.content_float_back));
		ContentShowActivity.setBackButton(contentshowactivity, (ImageView)findViewById(R.id.content_back_btn));
		ContentShowActivity.setContentButton(contentshowactivity, (ImageView)findViewById(R.id.content_content_btn));
		ContentShowActivity.setShareButton(contentshowactivity, (ImageView)findViewById(R.id.content_share_btn));
		ContentShowActivity.setDetailButton(contentshowactivity, (ImageView)findViewById(R.id.content_detail_btn));
		ContentShowActivity.setToolBar(contentshowactivity, (LinearLayout)findViewById(R.id.content_toolbar));
		contentshowactivity.webView = (WebView)findViewById(R.id.content_webview);
		// The drag limit is the lowest bottom edge the dragged buttons may reach, 150 pixels above
		// the display's bottom; a 1920-pixel-high display gives 1770.
		ContentShowActivity.setDragLimit(contentshowactivity, contentshowactivity.dm.heightPixels - 150);
		if(contentshowactivity.innerMode)
		{
			contentshowactivity.webView.setOnTouchListener(new LeftSwipeTouchListener(this, contentshowactivity));
		} else
		{
			// initView runs before the title bar and button fields below are used.
			contentshowactivity.initView();
			contentshowactivity.leftLayout.setVisibility(View.VISIBLE);
			contentshowactivity.titlebar.setVisibility(View.VISIBLE);
			contentshowactivity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_title_back));
			contentshowactivity.btn_left.setOnClickListener(new FinishClickListener(this, contentshowactivity));
			contentshowactivity.btn_menu.setOnClickListener(new MenuClickListener3(this, contentshowactivity));
			contentshowactivity.titlebar.setOnTouchListener(new MenuTouchListener(this, contentshowactivity));
			contentshowactivity.webView.setOnTouchListener(new SwipeTouchListener(this, contentshowactivity));
		}
		ContentShowActivity.getBackButton(contentshowactivity).setOnClickListener(new BackClickListener5(this, contentshowactivity));
		ContentShowActivity.getContentButton(contentshowactivity).setOnClickListener(new ContentCClickListener(this, contentshowactivity));
		ContentShowActivity.getShareButton(contentshowactivity).setOnClickListener(new ShareClickListener2(this, contentshowactivity));
		ContentShowActivity.getDetailButton(contentshowactivity).setOnClickListener(new DetailClickListener(this, contentshowactivity));
		ContentShowActivity.getFloatBackButton(contentshowactivity).setOnClickListener(new BackClickListener2(this, contentshowactivity));
		ContentShowActivity.getShowBarButton(contentshowactivity).setOnClickListener(new ToggleViewClickListener(this, contentshowactivity));
		// Each floating button gets both a click and a drag listener, and the drag listeners
		// return false for taps so the clicks still fire.
		ContentShowActivity.getFloatBackButton(contentshowactivity).setOnTouchListener(new TitleDragTouchListener(this, contentshowactivity));
		ContentShowActivity.getShowBarButton(contentshowactivity).setOnTouchListener(new BottomDragTouchListener(this, contentshowactivity));
		contentshowactivity.webView.setBackgroundColor(Color.WHITE);
		contentshowactivity.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		contentshowactivity.webView.getSettings().setJavaScriptEnabled(true);
		contentshowactivity.webView.getSettings().setSaveFormData(false);
		contentshowactivity.webView.getSettings().setSavePassword(false);
		contentshowactivity.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		contentshowactivity.webView.requestFocus(View.FOCUS_DOWN);
		contentshowactivity.webView.getSettings().setDatabaseEnabled(true);
		contentshowactivity.webView.getSettings().setDomStorageEnabled(true);
		// JavaScript is enabled above, so page scripts can reach this bridge under the name it is
		// registered with.
		JsEventBridge jseventbridge = new JsEventBridge(this, contentshowactivity);
		contentshowactivity.webView.addJavascriptInterface(jseventbridge, "zhuievent");
		ContentChromeClient contentchromeclient = new ContentChromeClient(this, new WebChromeClient(), contentshowactivity);
		contentshowactivity.webView.setWebChromeClient(contentchromeclient);
		ContentDownloadListener contentdownloadlistener = new ContentDownloadListener(this, contentshowactivity);
		contentshowactivity.webView.setDownloadListener(contentdownloadlistener);
		ContentWebClient contentwebclient = new ContentWebClient(this, contentshowactivity);
		contentshowactivity.webView.setWebViewClient(contentwebclient);
		// The dialog can be cancelled with back or by touching outside it, so the user may dismiss
		// it while the load goes on.
		contentshowactivity.progressDialog = new ProgressDialog(contentshowactivity);
		contentshowactivity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		contentshowactivity.progressDialog.setMessage(contentshowactivity.getString(R.string.loading));
		contentshowactivity.progressDialog.setCancelable(true);
		contentshowactivity.progressDialog.setCanceledOnTouchOutside(true);
		// The dialog is shown first, then the load runnable runs on a new thread so loading stays
		// off the UI thread.
		contentshowactivity.progressDialog.show();
		(new Thread(contentshowactivity.loadRunnable)).start();
		
	}
}

/*
 * Opens an action's URL in a WebView with JavaScript on; a URL that does not start with "http" is
 * first turned into a site link by JumpUrlBuilder. onCreate wires the WebView callbacks and the
 * toolbar or floating buttons to listener classes. Those classes reach the private float and drag
 * state through the static accessors. Pressing back walks the WebView's history and then asks
 * before leaving. A file chosen for an upload comes back through onActivityResult.
 */
package cn.ralrotra.client1643090;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Stack;

import unnamed.ActionGroupItem;
import unnamed.AppExitDialogListener;
import unnamed.BackClickListener4;
import unnamed.BackOrExitClickListener;
import unnamed.DownloadStartListener;
import unnamed.FocusTouchListener;
import unnamed.ForwardClickListener;
import unnamed.HtmlChromeClient;
import unnamed.HtmlConfig;
import unnamed.HtmlWebViewClient;
import unnamed.JumpUrlBuilder;
import unnamed.ReloadClickListener;
import unnamed.ResultCancelListener;
import unnamed.ToolbarDragListener;
import unnamed.ToolbarSwitchTouchListener;

/**
 * A web page ("ActionItem": its url; site links such as Jump.aspx?... are relative to the site) in
 * a WebView, with back, forward and reload in a toolbar or, with config.floatButtons, as floating
 * buttons that can be dragged and collapsed.
 */
public class HtmlModeActivity extends BaseActivity
{
	public HtmlConfig config;
	public WebView webView;
	public Stack history = new Stack();
	public String pageTitle;
	private View floatBack, floatToggle, floatCollapsed;
	private int downY, lastY, dragBottomLimit;
	private boolean dragging;
	private ValueCallback uploadCallback;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The launching Intent is expected to carry "ActionItem"; its url, title and HtmlConfig
		// decide the page, the title and which controls show.
		ActionGroupItem action = (ActionGroupItem) getIntent().getSerializableExtra("ActionItem");
		config = new HtmlConfig(action);
		View root = View.inflate(this, R.layout.html_mode, null);
		initView();
		leftLayout.setVisibility(View.VISIBLE);
		titlebar.setVisibility(View.VISIBLE);
		btn_left.setImageResource(R.drawable.ic_title_back);
		btn_left.setOnClickListener(new BackOrExitClickListener(this));
		btn_menu.setVisibility(View.GONE);
		// Any url beginning with "http", https included, is used as it is; every other url goes
		// through JumpUrlBuilder.
		String url = action.url.startsWith("http") ? action.url : JumpUrlBuilder.build(this, action.url);
		// With fixedTitle the action's title stays; otherwise the URL shows first, and
		// onTitleChanged copies every later setTitle into titleText.
		setTitle(config.fixedTitle ? action.title : url);
		// The cookie sync manager is created before the WebView is set up and the first page is
		// loaded.
		CookieSyncManager.createInstance(this);
		webView = (WebView) root.findViewById(R.id.html_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new HtmlWebViewClient(this));
		webView.setWebChromeClient(new HtmlChromeClient(this, new WebChromeClient()));
		webView.setDownloadListener(new DownloadStartListener(this));
		webView.setOnTouchListener(new FocusTouchListener(this));
		root.findViewById(R.id.html_back).setOnClickListener(new BackClickListener4(this));
		root.findViewById(R.id.html_forward).setOnClickListener(new ForwardClickListener(this));
		root.findViewById(R.id.html_reload).setOnClickListener(new ReloadClickListener(this));
		floatBack = root.findViewById(R.id.html_float_back);
		floatBack.setOnTouchListener(new ToolbarDragListener(this));
		floatToggle = root.findViewById(R.id.html_float_toggle);
		floatToggle.setOnTouchListener(new ToolbarSwitchTouchListener(this));
		floatCollapsed = root.findViewById(R.id.html_float_collapsed);
		(config.floatButtons ? root.findViewById(R.id.html_toolbar) : root.findViewById(R.id.html_float_bar))
				.setVisibility(View.GONE);
		// The screen height minus 150 pixels; on a 1920-pixel-high screen this gives 1770.
		dragBottomLimit = getResources().getDisplayMetrics().heightPixels - 150;
		setContentView(root);
		// The page load starts last, after every client and listener is attached.
		webView.loadUrl(url);
	}

	/** The screen's title is shown in the title bar. */
	@Override
	protected void onTitleChanged(CharSequence title, int color)
	{
		super.onTitleChanged(title, color);
		// The copy is skipped while titleText is still unset.
		if (titleText != null)
			titleText.setText(title);
	}

	/** Back goes back in the page's history; at its start it asks whether to leave the app. */
	@Override
	public void onBackPressed()
	{
		// Only the WebView's own history decides here; the activity's history Stack is not
		// consulted.
		if (webView.canGoBack())
			webView.goBack();
		else
			new AlertDialog.Builder(this).setIcon(R.drawable.icon).setTitle(R.string.dialog_title).setMessage(R.string.exit_confirm)
					.setPositiveButton(R.string.dialog_ok, new AppExitDialogListener(this))
					.setNegativeButton(R.string.dialog_cancel, new ResultCancelListener(this)).show();
	}

	/** The file chosen for the page's upload (requestCode 1) goes to the page. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == 1 && uploadCallback != null)
		{
			// Null is still delivered on cancel because the WebView waits for a value; clearing
			// the callback makes each request answer once.
			uploadCallback.onReceiveValue(resultCode == RESULT_OK && data != null ? data.getData() : null);
			uploadCallback = null;
		}
	}

	public static View getFloatBack(HtmlModeActivity a) { return a.floatBack; }
	public static View getFloatToggle(HtmlModeActivity a) { return a.floatToggle; }
	public static View getFloatCollapsed(HtmlModeActivity a) { return a.floatCollapsed; }
	public static int getDownY(HtmlModeActivity a) { return a.downY; }
	public static void setDownY(HtmlModeActivity a, int v) { a.downY = v; }
	public static int getLastY(HtmlModeActivity a) { return a.lastY; }
	public static void setLastY(HtmlModeActivity a, int v) { a.lastY = v; }
	public static int getDragBottomLimit(HtmlModeActivity a) { return a.dragBottomLimit; }
	public static boolean isDragging(HtmlModeActivity a) { return a.dragging; }
	public static void setDragging(HtmlModeActivity a, boolean v) { a.dragging = v; }
	public static ValueCallback getUploadCallback(HtmlModeActivity a) { return a.uploadCallback; }
	public static void setUploadCallback(HtmlModeActivity a, ValueCallback v) { a.uploadCallback = v; }
}

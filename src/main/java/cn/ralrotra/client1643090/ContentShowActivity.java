/*
 * Shows one content page from the server. loadRunnable runs on a background thread: it fetches
 * /content/Show with the contentId, loadParam, loadExtra and a page number, and posts a
 * ContentShown to the handler. show then picks one of three cases: a redraw with new settings,
 * another page of items to append, or a new page that replaces content, records its key and goes
 * into the history. History keys have the form "content:param|extra". goBack and goForward move
 * entries between historyStack and forwardList, and open re-renders, reloads or opens a web URL.
 * getHtml wraps the body in a style built from the "htmlshow" preferences.
 */
package cn.ralrotra.client1643090;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Stack;

import cn.ralrotra.client1643090.component.TouchableLayout;
import unnamed.ActionGroupItem;
import unnamed.ApiConfig;
import unnamed.CloseMenuListener;
import unnamed.ContentForwardClickListener;
import unnamed.ContentLoader;
import unnamed.ContentShowView;
import unnamed.DialogShowRunnable;
import unnamed.FontSizeMenuListener;
import unnamed.HistoryEntry;
import unnamed.NightModeMenuListener;
import unnamed.NoOptimizeMenuListener;
import unnamed.ShowContent;
import unnamed.ShowImageMenuListener;

/**
 * A content page of the site ("ActionItem": its contentId): the server's title and HTML body shown
 * in a WebView as the "htmlshow" settings ask, its actions (links "actionitems:N"), its items (the
 * content button) and a history of the pages shown, with the toolbar and floating buttons.
 */
public class ContentShowActivity extends BaseActivity implements Runnable
{
	public ActionGroupItem actionItem;
	public ShowContent content;
	public ArrayList actionItems = new ArrayList();
	public DisplayMetrics dm;
	/**
	 * The top of historyStack is the current page; the last element of forwardList is the next
	 * forward step.
	 */
	public Stack historyStack = new Stack();
	public ArrayList forwardList = new ArrayList();
	public boolean innerMode;
	public boolean webNavigation;
	/**
	 * Sent as Param and Extra and joined into contentKey, so they decide whether a load continues
	 * paging or starts from page 1.
	 */
	public String loadParam = "";
	public String loadExtra = "";
	/** 1: the next load only rebuilds the HTML with changed settings. */
	public int loadMode;
	/** Loads the content in the background (see run()). */
	public Runnable loadRunnable = this;
	public TouchableLayout mainview;
	public ProgressDialog progressDialog;
	public AlertDialog textSizeDialog;
	public WebView webView;
	/**
	 * Pages of the content's item list loaded so far, and the contentKey() they were loaded with
	 * (null: the next load starts afresh from page 1, as a reload that the page asks for does).
	 */
	int page;
	public String loadedKey;
	/**
	 * Listener classes reach these views and the drag state only through the static accessors at
	 * the end of the class.
	 */
	private ImageView backButton, contentButton, detailButton, floatBackButton, forwardButton, shareButton, showBarButton;
	private LinearLayout toolBar;
	private View topBar, bottomBar, compactBar;
	private int dragLimit, lastY;
	private boolean dragging;
	private ValueCallback uploadCallback;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		actionItem = (ActionGroupItem) getIntent().getSerializableExtra("ActionItem");
		dm = getResources().getDisplayMetrics();
		mainview = new TouchableLayout(this);
		ContentShowView view = new ContentShowView(this, this);
		mainview.addView(view);
		forwardButton = (ImageView) view.findViewById(R.id.content_forward_btn);
		forwardButton.setOnClickListener(new ContentForwardClickListener(view, this));
		shareButton.setEnabled(false); // until the content is there
		topBar = view.findViewById(R.id.titlebar);
		bottomBar = view.findViewById(R.id.content_toolbar);
		compactBar = view.findViewById(R.id.content_show_bar);
		// A swipe to the right that the page passed on to mainview works as back.
		mainview.onSwipeRight = new Runnable()
		{
			public void run()
			{
				backButton.performClick();
			}
		};
		setContentView(mainview);
	}

	/** The key of the content page with the current parameters in the history. */
	String contentKey()
	{
		// Example: loadParam "a" and loadExtra "" give "content:a|"; open later drops the
		// 8-character "content:" prefix and splits on "|" to get both values back.
		return "content:" + loadParam + "|" + loadExtra;
	}

	/**
	 * loadRunnable: fetches the content (the next page of its items when they are shown already),
	 * or with loadMode 1 keeps it, and shows it on the main thread; an error shows its message.
	 */
	public void run()
	{
		try
		{
			ShowContent loaded = content;
			String key = contentKey();
			int next = page;
			// With loadMode 1 and content already present, the network is skipped and the same
			// object is posted; show recognises it by identity as a redraw.
			if (loadMode != 1 || loaded == null)
			{
				// Example: with page 2 shown, items still to load and an unchanged key, next is 3;
				// a changed key, a fully loaded list or no content yet gives 1.
				next = loaded != null && !loaded.allLoaded && key.equals(loadedKey) ? page + 1 : 1;
				loaded = new ShowContent(ContentLoader.fetch(this, "/content/Show." + ApiConfig.pageExtension
						+ "?ID=" + URLEncoder.encode(actionItem.contentId, "UTF-8") + "&Param="
						+ URLEncoder.encode(loadParam, "UTF-8") + "&Extra=" + URLEncoder.encode(loadExtra, "UTF-8")
						+ "&Page=" + next));
				// A response whose success flag is false becomes an exception, so its message
				// reaches the error dialog.
				if (!loaded.success)
					throw new Exception(loaded.message);
			}
			// show runs through the handler rather than on the loader thread, so the views are
			// changed only there.
			handler.post(new ContentShown(this, loaded, next));
		} catch (Exception e)
		{
			progressDialog.dismiss();
			handler.post(new DialogShowRunnable(this, new AlertDialog.Builder(this).setTitle(R.string.dialog_title)
					.setMessage(String.valueOf(e.getMessage())).setNegativeButton(R.string.dialog_close, null)));
		}
	}

	/**
	 * Three cases. If loaded is the same object as content, it is a redraw with new settings. If
	 * next is above 1, the page's items are appended to the current content. Otherwise the result
	 * replaces content and becomes the page in the history.
	 */
	void show(ShowContent loaded, int next)
	{
		progressDialog.dismiss();
		if (loaded == content)
		{
			render();
			// Called after render: it resets loadMode to 0 and dismisses the text-size dialog if
			// one is open.
			onHtmlReloaded();
		} else if (next > 1)
		{
			content.items.addAll(loaded.items);
			content.allLoaded = loaded.allLoaded;
			page = next;
			// After appending, the content button is clicked just as a user tap would click it.
			contentButton.performClick();
		} else
		{
			content = loaded;
			shareButton.setEnabled(true);
			actionItems = loaded.actions;
			page = next;
			// loadedKey is recorded only when content is replaced, so an appended page keeps the
			// key of the page it continues.
			loadedKey = contentKey();
			if (!innerMode)
				titleText.setText(loaded.title);
			render();
			// An entry is pushed only when the top entry has a different key, so a reload of the
			// current page adds no duplicate; a new entry clears forwardList, because its steps no
			// longer follow.
			if (historyStack.isEmpty() || !contentKey().equals(((HistoryEntry) historyStack.peek()).url))
			{
				historyStack.push(new HistoryEntry(contentKey(), true, false));
				forwardList.clear();
			}
		}
	}

	void render()
	{
		webNavigation = false;
		// Network image loading is switched off on the WebView's settings before the HTML is
		// loaded.
		webView.getSettings().setBlockNetworkImage(true);
		webView.loadDataWithBaseURL("", getHtml(this), "text/html", "utf-8", "");
	}

	/** The page's HTML: the body as sent (original page) or set in the text size, colours and images chosen. */
	public static String getHtml(ContentShowActivity activity)
	{
		SharedPreferences prefs = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		// With NoOptimize set to 1, the body is returned alone, with no title heading and no
		// style.
		if (prefs.getInt("NoOptimize", 0) == 1)
			return activity.content.body;
		int style = prefs.getInt("txtSize", android.R.style.TextAppearance_Small);
		// The stored style id maps to pixels: TextAppearance_Small gives 14, Medium 18 and any
		// other id 22; with nothing stored, Small applies and the size is 14.
		int size = style == android.R.style.TextAppearance_Small ? 14 : style == android.R.style.TextAppearance_Medium ? 18 : 22;
		return "<html><head><meta charset=\"utf-8\"/><style>body{font-size:" + size + "px;"
				+ (prefs.getBoolean("NightMode", false) ? "background:#111111;color:#999999;}" : "background:#ffffff;color:#222222;}")
				+ (prefs.getInt("ShowImg", 1) == 0 ? "img{display:none;}" : "") + "</style></head><body><h3>"
				+ activity.content.title + "</h3>" + activity.content.body + "</body></html>";
	}

	/** After the HTML was rebuilt with new settings. */
	public void onHtmlReloaded()
	{
		loadMode = 0;
		if (textSizeDialog != null)
			textSizeDialog.dismiss();
	}

	/**
	 * Back one page of the history (the caller checks that there is one). Like the history, the
	 * forward list counts the page it leads to at its start: the page the first step back left.
	 */
	public void goBack()
	{
		// Needs at least two history entries. Example: history [A,B,C] and forward empty. Back
		// gives forward [C,C] and history [A,B], and opens B. Back again gives [C,C,B] and [A],
		// and opens A.
		if (forwardList.isEmpty())
			forwardList.add(historyStack.peek());
		forwardList.add(historyStack.pop());
		open((HistoryEntry) historyStack.peek());
	}

	public void goForward()
	{
		// The first element is never removed here; a size above 1 means a real forward step
		// remains. From [C,C,B], forward reopens B and then C, and stops at [C].
		if (forwardList.size() > 1)
		{
			HistoryEntry entry = (HistoryEntry) forwardList.remove(forwardList.size() - 1);
			historyStack.push(entry);
			open(entry);
		}
	}

	private void open(HistoryEntry entry)
	{
		webNavigation = false;
		// Entries whose content flag is false are web URLs, loaded straight into the WebView.
		if (!entry.content)
		{
			webView.loadUrl(entry.url);
		} else if (entry.url.equals(contentKey()))
		{
			render();
		} else
		{
			// The split limit -1 keeps a trailing empty value, so "content:a|" yields "a" and "".
			String[] values = entry.url.substring(8).split("\\|", -1);
			loadParam = values[0];
			loadExtra = values[1];
			// The entry is already on top of historyStack when this load finishes, so show finds
			// the key equal and neither pushes nor clears forwardList.
			new Thread(loadRunnable).start();
		}
	}

	/** The content's details. */
	public void showDetail()
	{
		// Does nothing until a content page has been loaded.
		if (content != null)
			new AlertDialog.Builder(this).setTitle(content.title).setMessage(content.detail)
					.setNegativeButton(R.string.dialog_close, null).show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		SharedPreferences prefs = getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		menu.add(R.string.font_size).setOnMenuItemClickListener(new FontSizeMenuListener(this));
		// Each toggle's label names the action it would take. It reads the same "htmlshow" keys
		// and defaults that getHtml uses.
		menu.add(prefs.getBoolean("NightMode", false) ? R.string.menu_day_mode : R.string.menu_night_mode)
				.setOnMenuItemClickListener(new NightModeMenuListener(this));
		menu.add(prefs.getInt("ShowImg", 1) == 0 ? R.string.menu_show_images : R.string.menu_hide_images)
				.setOnMenuItemClickListener(new ShowImageMenuListener(this));
		menu.add(prefs.getInt("NoOptimize", 0) == 0 ? R.string.menu_optimize_off : R.string.menu_optimize_on)
				.setOnMenuItemClickListener(new NoOptimizeMenuListener(this));
		menu.add(R.string.dialog_close).setOnMenuItemClickListener(new CloseMenuListener(this));
		return true;
	}

	/** The file chosen for the page's upload (requestCode 1) goes to the page. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == 1 && uploadCallback != null)
		{
			// A cancelled or empty result still delivers null, and the callback is cleared so that
			// each request gets exactly one value.
			uploadCallback.onReceiveValue(resultCode == RESULT_OK && data != null ? data.getData() : null);
			uploadCallback = null;
		}
	}

	/** Shows the loaded content on the main thread. */
	static final class ContentShown implements Runnable
	{
		private final ContentShowActivity activity;
		private final ShowContent loaded;
		private final int next;

		ContentShown(ContentShowActivity activity, ShowContent loaded, int next)
		{
			this.activity = activity;
			this.loaded = loaded;
			this.next = next;
		}

		public void run()
		{
			activity.show(loaded, next);
		}
	}

	/**
	 * Static accessors that give outside listener classes read and write access to the private
	 * views and drag state.
	 */
	public static ImageView getBackButton(ContentShowActivity a) { return a.backButton; }
	public static void setBackButton(ContentShowActivity a, ImageView v) { a.backButton = v; }
	public static ImageView getContentButton(ContentShowActivity a) { return a.contentButton; }
	public static void setContentButton(ContentShowActivity a, ImageView v) { a.contentButton = v; }
	public static ImageView getDetailButton(ContentShowActivity a) { return a.detailButton; }
	public static void setDetailButton(ContentShowActivity a, ImageView v) { a.detailButton = v; }
	public static ImageView getFloatBackButton(ContentShowActivity a) { return a.floatBackButton; }
	public static void setFloatBackButton(ContentShowActivity a, ImageView v) { a.floatBackButton = v; }
	public static ImageView getShareButton(ContentShowActivity a) { return a.shareButton; }
	public static void setShareButton(ContentShowActivity a, ImageView v) { a.shareButton = v; }
	public static ImageView getShowBarButton(ContentShowActivity a) { return a.showBarButton; }
	public static void setShowBarButton(ContentShowActivity a, ImageView v) { a.showBarButton = v; }
	public static ImageView getForwardButton(ContentShowActivity a) { return a.forwardButton; }
	public static LinearLayout getToolBar(ContentShowActivity a) { return a.toolBar; }
	public static void setToolBar(ContentShowActivity a, LinearLayout v) { a.toolBar = v; }
	public static View getTopBar(ContentShowActivity a) { return a.topBar; }
	public static View getBottomBar(ContentShowActivity a) { return a.bottomBar; }
	public static View getCompactBar(ContentShowActivity a) { return a.compactBar; }
	public static int getDragLimit(ContentShowActivity a) { return a.dragLimit; }
	public static void setDragLimit(ContentShowActivity a, int v) { a.dragLimit = v; }
	public static int getLastY(ContentShowActivity a) { return a.lastY; }
	public static void setLastY(ContentShowActivity a, int v) { a.lastY = v; }
	public static boolean isDragging(ContentShowActivity a) { return a.dragging; }
	public static void setDragging(ContentShowActivity a, boolean v) { a.dragging = v; }
	public static ValueCallback getUploadCallback(ContentShowActivity a) { return a.uploadCallback; }
	public static void setUploadCallback(ContentShowActivity a, ValueCallback v) { a.uploadCallback = v; }
}

/*
 * Keeps the state of a two-column paged image-and-text grid: CListGridImgTxtView builds it,
 * ImgTxtLoadRunnable loads its pages, and both work through this activity's public fields.
 * actionItem does double duty: a listener puts a tapped cell's action there, and openAction opens
 * it and then restores the list's own item from the intent. showError undoes a failed load.
 */
package cn.ralrotra.client1643090;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.Toast;

import java.util.ArrayList;

import unnamed.ActionGroupItem;
import unnamed.ActionHelper;
import unnamed.CListGridImgTxtView;
import unnamed.DetailContent;
import unnamed.ImgTxtLoadRunnable;
import unnamed.ListReply;

/**
 * A grid of pictures with their texts in two columns ("ActionItem": the list's contentId), loaded a
 * page at a time as the grid scrolls to its end; a cell opens its action.
 */
public class CListGridImgTxtActivity extends BaseActivity {
	public ActionGroupItem actionItem;
	public boolean innerMode;
	public boolean loading;
	public boolean freshLoad = true;
	public GridView gridView;
	public int itemWidth;
	public int page = 1;
	public int pageCount;
	public ProgressDialog progressDialog;
	public ListReply result;
	public ArrayList cells = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new CListGridImgTxtView(this, this));
	}

	public static Runnable getLoadTask(CListGridImgTxtActivity activity) {
		return new ImgTxtLoadRunnable(activity);
	}

	/** Before a cell's action: the menu closes. */
	public static void prepareOpen(CListGridImgTxtActivity activity) {
		(activity.innerMode ? ContentActivityGroup.menuBar : activity.menuBar).hide();
	}

	/** Opens the cell's action that the listener put in actionItem; the grid goes on loading its own list. */
	public static void openAction(CListGridImgTxtActivity activity, Context context) {
		ActionHelper.open(context, activity.actionItem);
		// Without this reset, anything reading actionItem afterwards would see the tapped cell's
		// action instead of the list's item.
		activity.actionItem = (ActionGroupItem) activity.getIntent().getSerializableExtra("ActionItem");
	}

	/** An unsuccessful reply: the load ends, a next page's load steps the page back, and its message shows. */
	public void showError(CListGridImgTxtActivity activity, DetailContent detail) {
		loading = false;
		// Page never drops below 1: a failed page 1 stays 1, while a failed page 4 becomes 3.
		if (page > 1) {
			page--;
		}
		// progressDialog must already have been set by the time an error arrives.
		progressDialog.dismiss();
		Toast.makeText(this, detail.message, Toast.LENGTH_LONG).show();
	}
}

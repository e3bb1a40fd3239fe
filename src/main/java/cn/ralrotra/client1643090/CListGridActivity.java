/*
 * Shows a paged grid built by GridActivityLayout. getLoadTask returns a Runnable that fetches a
 * page on whatever thread runs it and posts the reply to show on the main thread. show ends the
 * load, closes progressDialog, and either reports the error or merges the page into cells, updates
 * the paging and the title, and creates or refreshes the GridItemAdapter. progressDialog must be
 * set before any load finishes.
 */
package cn.ralrotra.client1643090;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.Toast;

import java.util.ArrayList;

import unnamed.ActionGroupItem;
import unnamed.GridActivityLayout;
import unnamed.GridItemAdapter;
import unnamed.ListReply;

/**
 * A grid of pictures with titles in three columns ("ActionItem": the list's contentId), loaded a
 * page at a time as the grid scrolls to its end; a cell runs its action.
 */
public class CListGridActivity extends BaseActivity {
	public ActionGroupItem actionItem;
	public boolean innerMode;
	public boolean loading;
	public GridView gridView;
	public int columnWidth;
	public int page = 1;
	public int pageCount;
	public ProgressDialog progressDialog;
	public ArrayList cells = new ArrayList();
	private boolean freshLoad = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new GridActivityLayout(this, this));
	}

	public static void setFreshLoad(CListGridActivity activity, boolean fresh) {
		activity.freshLoad = fresh;
	}

	/** Loads the page in the background and shows it: a fresh load replaces the cells, else they are added. */
	public static Runnable getLoadTask(final CListGridActivity activity) {
		return new Runnable() {
			public void run() {
				// Marked busy on the worker thread; only show clears it again.
				activity.loading = true;
				// Reads actionItem, page and freshLoad as they are at the moment the task runs.
				final ListReply reply = ListReply.loadPage(activity, activity.actionItem, activity.page, activity.freshLoad);
				activity.handler.post(new Runnable() {
					public void run() {
						activity.show(reply);
					}
				});
			}
		};
	}

	private void show(ListReply reply) {
		loading = false;
		progressDialog.dismiss();
		if (!reply.detail.success) {
			Toast.makeText(this, reply.detail.message, Toast.LENGTH_LONG).show();
			// A failed append undoes one page step, so page 3 falls back to 2; a failed fresh load
			// keeps both page and the existing cells.
			if (!freshLoad) {
				page--;
			}
			return;
		}
		if (freshLoad) {
			cells.clear();
		}
		cells.addAll(reply.entries);
		// After the first success every load appends until setFreshLoad(true) is called again.
		freshLoad = false;
		// The reply's paging replaces the local counters, whatever page was asked for.
		page = reply.paging.page;
		pageCount = reply.paging.pageCount;
		(innerMode ? ContentActivityGroup.titleText : titleText).setText(reply.title);
		// The adapter is made once and also handles cell taps; later loads only notify it.
		if (gridView.getAdapter() == null) {
			GridItemAdapter adapter = new GridItemAdapter(this);
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(adapter);
		} else {
			((GridItemAdapter) gridView.getAdapter()).notifyDataSetChanged();
		}
	}
}

/*
 * run works on a background thread: it marks the activity as loading, fetches a ListReply, and
 * posts the rest to the activity's handler. There the flag clears, the reply is shown or its
 * message toasted, and the list adapter is made or refreshed. show merges the rows and updates the
 * activity's paging state.
 */
package unnamed;

import android.widget.Toast;

import java.util.ArrayList;

import cn.ralrotra.client1643090.CListFullActivity;
import cn.ralrotra.client1643090.ContentActivityGroup;
import cn.ralrotra.client1643090.R;

/**
 * Loads the list's page in the background and shows it: a fresh load replaces the rows, a paging
 * load appends them; while pages remain a "load more" row ends the list. An error shows its message.
 */
public class ListLoadTask implements Runnable {
	private final CListFullActivity activity;

	public ListLoadTask(CListFullActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.loading = true;
		final ListReply reply = ListReply.loadPage(activity, activity.actionItem, activity.page, activity.freshLoad);
		activity.handler.post(new Runnable() {
			public void run() {
				activity.loading = false;
				if (!reply.detail.success) {
					Toast.makeText(activity, reply.detail.message, Toast.LENGTH_LONG).show();
					// A failed paging load undoes the page increment that ListScrollListener made
					// before starting it, so the same page can be asked for again.
					if (!activity.freshLoad) {
						activity.page--;
					}
				} else {
					show(reply);
				}
				// The adapter is set up even after a failure, so the first load attaches the list
				// either way.
				if (activity.listView.getAdapter() == null) {
					activity.listView.setAdapter(new ListItemAdapter(activity, activity));
				} else {
					((ListItemAdapter) activity.listView.getAdapter()).notifyDataSetChanged();
				}
			}
		});
	}

	private void show(ListReply reply) {
		ArrayList entries = CListFullActivity.getEntries(activity);
		if (activity.freshLoad) {
			entries.clear();
		} else if (!entries.isEmpty() && entries.get(entries.size() - 1) instanceof HeaderItem) {
			entries.remove(entries.size() - 1);
		}
		entries.addAll(reply.entries);
		activity.freshLoad = false;
		activity.page = reply.paging.page;
		activity.pageCount = reply.paging.pageCount;
		// Example: page 2 of 5 adds a new load-more row, while page 5 of 5 adds none.
		if (activity.page < activity.pageCount) {
			entries.add(new HeaderItem(activity.getString(R.string.list_load_more)));
		}
		(activity.innerMode ? ContentActivityGroup.titleText : activity.titleText).setText(reply.title);
	}
}

/*
 * On each scroll callback, starts a paging load when the last row is visible, the list is longer
 * than the screen, pages remain and no load is running. It marks the load as not fresh, prepares
 * it, raises the page and runs the activity's load task on a new thread.
 */
package unnamed;

import android.widget.AbsListView;

import cn.ralrotra.client1643090.CListFullActivity;

/** Scrolling to the end of a list longer than the screen loads the next page while pages remain. */
final class ListScrollListener implements AbsListView.OnScrollListener {
	private CListFullActivity activity;

	ListScrollListener(ListActivityLayout layout, CListFullActivity activity) {
		this.activity = activity;
	}

	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Example: 20 rows with 8 visible from row 12 reach the end, while 8 rows that are all
		// visible never page.
		if (visibleItemCount < totalItemCount && firstVisibleItem + visibleItemCount == totalItemCount
				&& activity.page < activity.pageCount && !activity.loading) {
			CListFullActivity.setFreshLoad(activity, false);
			CListFullActivity.prepareLoad(activity);
			activity.page++;
			new Thread(CListFullActivity.getLoadTask(activity)).start();
		}
	}

	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}

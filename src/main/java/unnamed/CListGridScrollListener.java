/*
 * Pages the grid by starting another background load when the user scrolls to the last row and
 * more pages remain.
 */
package unnamed;

import android.widget.AbsListView;

import cn.ralrotra.client1643090.CListGridImgTxtActivity;

final class CListGridScrollListener implements AbsListView.OnScrollListener {
	private CListGridImgTxtView layout;
	/**
	 * First visible index at the last triggered load; it starts at -1, so the first time the end
	 * is reached always qualifies.
	 */
	private int lastFirstVisibleItem;

	CListGridScrollListener(CListGridImgTxtView layout, CListGridImgTxtActivity activity) {
		this.layout = layout;
		lastFirstVisibleItem = -1;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// load the next page once the end of the grid is reached
		if (visibleItemCount < totalItemCount && firstVisibleItem + visibleItemCount == totalItemCount
				&& firstVisibleItem != this.lastFirstVisibleItem && layout.activity.page < layout.activity.pageCount
				&& !layout.activity.loading) {
			// Remembering the position stops repeated callbacks at the same end from loading
			// twice; for example, 10 of 20 items shown from index 10 fires once.
			this.lastFirstVisibleItem = firstVisibleItem;
			layout.activity.freshLoad = false;
			layout.activity.page++;
			layout.activity.progressDialog.show();
			new Thread(CListGridImgTxtActivity.getLoadTask(layout.activity)).start();
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {}
}

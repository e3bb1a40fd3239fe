/*
 * Loads the next page of the grid when scrolling reaches the last item: it shows a new spinner and
 * starts the activity's load task on a fresh thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.AbsListView;

import cn.ralrotra.client1643090.CListGridActivity;
import cn.ralrotra.client1643090.R;

final class GridScrollListener implements AbsListView.OnScrollListener
{
	private GridActivityLayout layout;
	/**
	 * The first visible index at the last trigger; it starts at -1, so the first time the end is
	 * reached always qualifies.
	 */
	private int lastFirstVisible = -1;

	GridScrollListener(GridActivityLayout layout, CListGridActivity activity)
	{
		this.layout = layout;
	}

	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount)
	{
		// Needs more items than fit on screen, the last item visible and a new first index, e.g.
		// first 10, visible 5, total 15 triggers once, and later callbacks still at first 10 are
		// ignored.
		if (visibleItemCount < totalItemCount
		// 加载更多：在滚动的过程中当前可见的最后一行数据的行数的下一行等于总行数时加载更多
				&& (firstVisibleItem + visibleItemCount == totalItemCount)
				&& (firstVisibleItem != this.lastFirstVisible))
		{
			this.lastFirstVisible = firstVisibleItem;

			// Nothing loads past the last page or while a load runs, e.g. page 3 of 3 stops here.
			if (layout.activity.page < layout.activity.pageCount && !layout.activity.loading)
			{
				// The fresh flag is cleared and the page advanced before the thread starts.
				CListGridActivity.setFreshLoad(layout.activity, false);
				layout.activity.page++;
				layout.activity.progressDialog = new ProgressDialog(layout.activity);
				layout.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				layout.activity.progressDialog.setMessage(layout.activity.getString(R.string.loading));
				layout.activity.progressDialog.setCancelable(true);
				layout.activity.progressDialog.setCanceledOnTouchOutside(true);
				layout.activity.progressDialog.show();

				new Thread(CListGridActivity.getLoadTask(layout.activity)).start();
			}
		}
	}

	public final void onScrollStateChanged(AbsListView paramAbsListView,
			int paramInt)
	{
	}
}

/*
 * Handles clicks on header rows, where getView attaches it: hides the row's text and divider,
 * shows its progress bar, advances the page and starts the load task on a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CListFullActivity;
import cn.ralrotra.client1643090.R;

final class LoadMoreRowClickListener implements android.view.View.OnClickListener
{
	private ListItemAdapter adapter;

	LoadMoreRowClickListener(ListItemAdapter adapter)
	{
		this.adapter = adapter;
	}

	public final void onClick(View v)
	{
		CListFullActivity.beforeAction(adapter.activity);
		// This cast requires the adapter to be built with the list activity as its context.
		CListFullActivity.setFreshLoad((CListFullActivity)adapter.context, false);
		v.findViewById(R.id.UpdateTextView).setVisibility(View.GONE);
		v.findViewById(R.id.HeaderSplit).setVisibility(View.GONE);
		v.findViewById(R.id.HeaderProgressBar).setVisibility(View.VISIBLE);
		adapter.activity.page++;
		new Thread(CListFullActivity.getLoadTask(adapter.activity)).start();
	}
}

/*
 * Requests the next page from a header row: runs the pre-action step, clears the fresh flag, hides
 * the row's text and divider, shows its progress bar, advances the page and starts the load task
 * on a new thread. The host's context is cast to the list activity, so the adapter must be built
 * with that activity as its context.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CListFullActivity;
import cn.ralrotra.client1643090.R;

final class LoadMoreClickListener implements android.view.View.OnClickListener
{
	private ListItemAdapter host;

	LoadMoreClickListener(ListItemAdapter host)
	{
		this.host = host;
	}

	public final void onClick(View v)
	{
		CListFullActivity.beforeAction(host.activity);
		CListFullActivity.setFreshLoad((CListFullActivity)host.context, false);
		v.findViewById(R.id.UpdateTextView).setVisibility(View.GONE);
		v.findViewById(R.id.HeaderSplit).setVisibility(View.GONE);
		v.findViewById(R.id.HeaderProgressBar).setVisibility(View.VISIBLE);
		((CListFullActivity)host.context).page++;
		new Thread(CListFullActivity.getLoadTask((CListFullActivity)host.context)).start();
	}
}

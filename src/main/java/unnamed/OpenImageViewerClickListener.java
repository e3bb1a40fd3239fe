/*
 * Opens the image viewer activity for a list entry, passing the entry's own sourceId under the
 * SourceID extra key, after running the list activity's pre-action step.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1643090.CListFullActivity;

final class OpenImageViewerClickListener implements android.view.View.OnClickListener
{
	private ListItemAdapter host;
	private ListEntry item;

	OpenImageViewerClickListener(ListItemAdapter host, ListEntry item)
	{
		this.host = host;
		this.item = item;
	}

	public final void onClick(View v)
	{
		CListFullActivity.beforeAction(host.activity);
		Intent intent = new Intent(host.activity,
				cn.ralrotra.client1643090.ImageViewerActivity.class);
		intent.putExtra("SourceID", item.sourceId);
		host.activity.startActivity(intent);
	}
}

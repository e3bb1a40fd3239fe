/*
 * Opens the same image dialog activity after the pre-action step, but passes the media's own
 * imageId as the SourceID extra rather than a nested image's source id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1643090.CListFullActivity;

final class OpenImageDialogFallbackClickListener implements android.view.View.OnClickListener
{
	private ListItemAdapter host;
	private ListEntry item;

	OpenImageDialogFallbackClickListener(ListItemAdapter host, ListEntry item)
	{
		this.host = host;
		this.item = item;
	}

	public final void onClick(View v)
	{
		CListFullActivity.beforeAction(host.activity);
		Intent intent = new Intent(host.activity,
				cn.ralrotra.client1643090.ImageViewDialogActivity.class);
		// The entry's content and media must be non-null, since both are dereferenced here.
		intent.putExtra("SourceID", item.content.media.imageId);
		host.activity.startActivity(intent);
	}
}

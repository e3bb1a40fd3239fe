/*
 * Opens the image dialog activity for a list entry after the pre-action step, passing the source
 * id of the image inside the entry's content media as the SourceID extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1643090.CListFullActivity;

final class OpenImageDialogClickListener implements android.view.View.OnClickListener
{
	private ListItemAdapter host;
	private ListEntry item;

	OpenImageDialogClickListener(ListItemAdapter host, ListEntry item)
	{
		this.host = host;
		this.item = item;
	}

	public final void onClick(View v)
	{
		CListFullActivity.beforeAction(host.activity);
		Intent intent = new Intent(host.activity,
				cn.ralrotra.client1643090.ImageViewDialogActivity.class);
		// The entry's content, media and image must all be non-null, since each one is
		// dereferenced here.
		intent.putExtra("SourceID", item.content.media.image.sourceId);
		host.activity.startActivity(intent);
	}
}

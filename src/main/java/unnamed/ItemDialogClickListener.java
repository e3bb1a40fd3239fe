/*
 * Handles a tap in a list dialog built from a DetailContent: an index within the items opens that
 * item, and the index just past them starts another load.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1643090.ContentShowActivity;

public final class ItemDialogClickListener implements android.content.DialogInterface.OnClickListener
{
	public ItemDialogClickListener(ContentShowActivity activity1, DetailContent detailcontent)
	{
		activity = activity1;
		content = detailcontent;
	}

	public final void onClick(DialogInterface dialoginterface, int i)
	{
		// With 5 items, indices 0 to 4 open items, index 5 loads more, and any larger index does
		// nothing.
		if (i < content.items.size())
			ActionHelper.open(activity, (ActionGroupItem)content.items.get(i));
		else
		// the entry after the items loads more when not everything is loaded yet
		if (i == content.items.size() && !content.allLoaded)
			(new Thread(activity.loadRunnable)).start();
	}

	private ContentShowActivity activity;
	private DetailContent content;
}

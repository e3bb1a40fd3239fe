/*
 * Builds the content dialog from the activity's current ShowContent: one title per item, plus a
 * load-more entry while not everything is loaded. Taps go to ItemDialogClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1643090.ContentShowActivity;
import cn.ralrotra.client1643090.R;

/**
 * The content button: the content's items in a dialog (tapping one runs it), with a "load more"
 * entry after them while not all items are loaded.
 */
final class ContentCClickListener implements View.OnClickListener
{
	private ContentShowView owner;

	ContentCClickListener(ContentShowView owner, ContentShowActivity activity)
	{
		this.owner = owner;
	}

	public final void onClick(View view)
	{
		ShowContent content = owner.activity.content;
		// Before the content arrives, the button does nothing.
		if (content == null)
			return;
		int count = content.items.size();
		// One extra slot holds the load-more entry: 3 items not all loaded give 4 titles, with
		// load-more at index 3.
		CharSequence[] titles = new CharSequence[content.allLoaded ? count : count + 1];
		for (int i = 0; i < count; i++)
			titles[i] = ((ActionGroupItem) content.items.get(i)).title;
		if (!content.allLoaded)
			titles[count] = owner.activity.getString(R.string.content_load_more);
		new AlertDialog.Builder(owner.activity).setTitle(content.title)
				.setItems(titles, new ItemDialogClickListener(owner.activity, content)).show();
	}
}

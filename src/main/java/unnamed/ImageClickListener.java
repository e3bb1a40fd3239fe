/*
 * Row-image click handler for the person list. It starts the image viewer activity from the
 * adapter's context and passes the row's image value under the "SourceID" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1643090.ImageViewDialogActivity;

final class ImageClickListener implements View.OnClickListener {
	private PersonListAdapter owner;
	private ListItem item;

	ImageClickListener(PersonListAdapter adapter,
			ListItem listitem) {
		owner = adapter;
		item = listitem;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(owner.context,
				ImageViewDialogActivity.class);
		intent.putExtra("SourceID", item.image);
		owner.context.startActivity(intent);
	}
}

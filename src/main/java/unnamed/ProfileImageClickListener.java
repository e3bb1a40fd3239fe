/*
 * Click handler for the extra detail image in a person list row. It starts the image viewer
 * activity from the adapter's context and passes the detail's image under the "SourceID" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1643090.ImageViewDialogActivity;

final class ProfileImageClickListener implements View.OnClickListener {
	private PersonListAdapter owner;
	private DetailInfo info;

	ProfileImageClickListener(PersonListAdapter adapter,
			DetailInfo detailinfo) {
		owner = adapter;
		info = detailinfo;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(owner.context,
				ImageViewDialogActivity.class);
		intent.putExtra("SourceID", info.image);
		owner.context.startActivity(intent);
	}
}

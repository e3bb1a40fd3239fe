/*
 * Opens ShareActivity for the content screen, passing the activity's current action item under
 * "ActionItem" and the content title under "Title" as Intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1643090.ContentShowActivity;
import cn.ralrotra.client1643090.ShareActivity;

final class ShareClickListener2 implements View.OnClickListener
{
	private ContentShowView owner;
	
	ShareClickListener2(ContentShowView paramContentShowView,
			ContentShowActivity paramContentShowActivity) {
		owner = paramContentShowView;
	}
	
	public final void onClick(View paramView)
	{
		Intent localIntent = new Intent(this.owner.activity,
				ShareActivity.class);
		localIntent.putExtra("ActionItem", this.owner.activity.actionItem);
		localIntent.putExtra("Title", this.owner.activity.content.title);
		this.owner.activity.startActivity(localIntent);
	}
}

/*
 * Click listener that finishes the FileListActivity reached through its FileListView; FileListView
 * puts it on the title bar's left button.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.FileListActivity;

final class CloseClickListener
	implements View.OnClickListener
{
	private FileListView view;
	
	CloseClickListener(FileListView paramFileListView,
			FileListActivity paramFileListActivity)
	{
		this.view = paramFileListView;
	}
	
	public final void onClick(View paramView)
	{
		this.view.activity.finish();
	}
}

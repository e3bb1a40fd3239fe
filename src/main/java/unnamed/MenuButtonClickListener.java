/*
 * Click listener that calls toggle() on the menuBar of the FileListActivity held by its
 * FileListView.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.FileListActivity;

final class MenuButtonClickListener
	implements View.OnClickListener
{
	private FileListView view;
	
	MenuButtonClickListener(FileListView paramFileListView,
			FileListActivity paramFileListActivity)
	{
		this.view = paramFileListView;
	}
	
	public final void onClick(View paramView)
	{
		this.view.activity.menuBar.toggle();
	}
}

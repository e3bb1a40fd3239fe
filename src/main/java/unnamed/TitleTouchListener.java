/*
 * Touch listener on the file list title bar: calls hide() on the activity's menuBar and returns
 * false so the touch continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.FileListActivity;

final class TitleTouchListener
		implements View.OnTouchListener
{
	private FileListView view;
	
	TitleTouchListener(FileListView paramFileListView,
			FileListActivity paramFileListActivity)
	{
		this.view = paramFileListView;
	}
	
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		this.view.activity.menuBar.hide();
		return false;
	}
}

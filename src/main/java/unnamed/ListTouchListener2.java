/*
 * Touch listener for the file list in inner mode: calls hide() on ContentActivityGroup's static
 * menuBar and returns false so the list still handles the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.ContentActivityGroup;
import cn.ralrotra.client1643090.FileListActivity;

final class ListTouchListener2 implements View.OnTouchListener
{
	ListTouchListener2(FileListView paramFileListView,
			FileListActivity paramFileListActivity)
	{
	}
	
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}

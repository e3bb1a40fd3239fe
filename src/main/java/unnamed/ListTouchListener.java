/*
 * Attached only in inner mode: any touch on the list closes the shared activity group instance,
 * and it returns false so the list still scrolls and takes clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.CListFullActivity;
import cn.ralrotra.client1643090.ContentActivityGroup;

final class ListTouchListener implements android.view.View.OnTouchListener
{
	ListTouchListener(ListActivityLayout layout, CListFullActivity activity)
	{
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		ContentActivityGroup.instance.close();
		return false;
	}

}

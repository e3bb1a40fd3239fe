/*
 * Tracks the last selected grid cell so the highlight can move: the previous cell gets the stored
 * colour back and the new cell gets the pressed colour.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1643090.CListGridActivity;
import cn.ralrotra.client1643090.R;

// 选中项高亮，并恢复上一个选中项的背景色
final class GridItemSelectionListener implements android.widget.AdapterView.OnItemSelectedListener
{
	private GridActivityLayout layout;
	/**
	 * The colour given back to lastView when the selection moves or is cleared; it starts at 0
	 * while no view is stored.
	 */
	private int lastColor;
	private View lastView = null;

	GridItemSelectionListener(GridActivityLayout layout,
			CListGridActivity activity)
	{
		this.layout = layout;
		this.lastColor = 0;
		this.lastView = null;
	}

	public final void onItemSelected(AdapterView<?> paramAdapterView,
			View paramView, int paramInt, long paramLong)
	{
		try
		{
			if (this.lastView != null)
			{
				this.lastView.setBackgroundColor(this.lastColor);
			}
			// The stored colour is always list_row_bg, not the cell's earlier background, so a
			// cell that loses the selection ends with that colour; any failure while recolouring
			// is swallowed.
			this.lastColor = this.layout.getResources().getColor(
					R.color.list_row_bg);
			this.lastView = paramView;
			paramView.setBackgroundColor(paramView.getResources().getColor(
					R.color.list_row_pressed_bg));
		}
		catch (Exception ex)
		{
		}
	}

	public final void onNothingSelected(AdapterView<?> paramAdapterView)
	{
		if (this.lastView != null)
		{
			this.lastView.setBackgroundColor(this.lastColor);
		}
	}
}

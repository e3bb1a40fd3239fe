package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CListGridActivity;

final class GridBackClickListener implements android.view.View.OnClickListener
{
	private GridActivityLayout layout;

	GridBackClickListener(GridActivityLayout layout, CListGridActivity activity)
	{
		this.layout = layout;
	}

	@Override
	public final void onClick(View paramView)
	{
		// The back button finishes the grid activity.
		layout.activity.finish();
	}
}

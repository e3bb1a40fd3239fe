/*
 * Stacks a centred label above a full-width bar 3 dp high, and gives the bar no colour itself. All
 * sizes are multiples of the pixel size of one dp.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client1643090.ContentActivityGroup;

/** One tab of ContentActivityGroup: its title over a coloured bar that marks the selected tab. */
public class TabItemView extends LinearLayout {
	public TextView label;
	public android.view.View indicator;

	public TabItemView(ContentActivityGroup group, Context context) {
		super(context);
		setOrientation(VERTICAL);
		// Pixels per dp, computed once and then multiplied, for example 10 * dp for the side
		// padding.
		int dp = AppUtils.dipToPx(context, 1);
		setPadding(10 * dp, 0, 10 * dp, 0);
		label = new TextView(context);
		label.setGravity(Gravity.CENTER);
		label.setPadding(0, 8 * dp, 0, 8 * dp);
		addView(label);
		indicator = new android.view.View(context);
		addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, 3 * dp));
	}
}

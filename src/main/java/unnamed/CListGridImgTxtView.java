/*
 * Builds the two-column image-and-text grid screen and wires it into its activity. The constructor
 * inflates the layout, stores the grid, the action item and the item width on the activity, and
 * then installs listeners according to inner mode. In inner mode only a grid touch listener is
 * set; otherwise the title bar, back button and menu button are set up too. Both paths end by
 * showing a cancelable spinner and starting the background load on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1643090.CListGridImgTxtActivity;
import cn.ralrotra.client1643090.CheckAlarmReceiver;
import cn.ralrotra.client1643090.R;

public final class CListGridImgTxtView extends RelativeLayout {
	final CListGridImgTxtActivity activity;

	public CListGridImgTxtView(CListGridImgTxtActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.clist_grid_imgtxt, this);
		// Inner mode comes from the launching intent and decides below whether the title bar is
		// built at all; a missing extra counts as false.
		activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
		// Clears the static counter that CheckNewContentThread adds new-content counts to.
		CheckAlarmReceiver.newCount = 0;
		activity.gridView = (GridView) findViewById(R.id.imgtxt_grid);
		activity.actionItem = (ActionGroupItem) activity.getIntent().getSerializableExtra("ActionItem");
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// For example, a 720-pixel-wide display gives an item width of 360, and a zero reading
		// gives 140.
		int widthPixels = metrics.widthPixels;
		// two columns; fall back to a default width when the display reports none
		activity.itemWidth = (widthPixels == 0 ? 280 : widthPixels) / 2;
		if (activity.innerMode) {
			activity.gridView.setOnTouchListener(new InnerGridTouchListener(this, activity));
		} else {
			activity.initView();
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_title_back));
			activity.btn_left.setOnClickListener(new CListGridBackListener(this, activity));
			activity.btn_menu.setOnClickListener(new CListGridMenuListener(this, activity));
			activity.titlebar.setOnTouchListener(new CListGridTitleTouchListener(this, activity));
			activity.gridView.setOnTouchListener(new CListGridTouchListener(this, activity));
		}
		// The scroll listener is set in both modes, so paging works whether or not the title bar
		// exists.
		activity.gridView.setOnScrollListener(new CListGridScrollListener(this, activity));
		activity.progressDialog = new ProgressDialog(context);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage(activity.getString(R.string.loading));
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(true);
		// The scroll listener later shows this same dialog again when it loads further pages.
		activity.progressDialog.show();
		new Thread(CListGridImgTxtActivity.getLoadTask(activity)).start();
	}
}

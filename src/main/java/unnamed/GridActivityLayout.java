/*
 * Builds the grid screen: inflates the grid layout into itself, fills fields of the owning grid
 * activity, wires touch, selection and scroll listeners, shows a spinner and starts the first page
 * load on a new thread. In inner mode, which comes from the intent, touching the grid closes the
 * shared activity group. Otherwise the title bar and its back and menu buttons are set up, and
 * touches hide the menu bar. The listeners reach that shared state through this layout's activity
 * field.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1643090.CListGridActivity;
import cn.ralrotra.client1643090.CheckAlarmReceiver;
import cn.ralrotra.client1643090.R;

public final class GridActivityLayout extends RelativeLayout
{
	final CListGridActivity activity;
	// 注意构造的参数不仅仅是一个Context还包含Activity（CListGridActivity）
	public GridActivityLayout(CListGridActivity activity, Context context)
	{
		super(context);
		// Assigned before any listener is created, since each listener reaches the activity
		// through this field.
		this.activity = activity;
		RelativeLayout.inflate(context, R.layout.clist_grid, this);
		// 由获取Intent传递的值来决定是否是内部页面
		activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
		CheckAlarmReceiver.newCount = 0;

		// Looked up after inflate, and before the mode branch that attaches a touch listener to
		// it.
		activity.gridView = (GridView) findViewById(R.id.GridView);
		if (activity.innerMode)
		{
			activity.gridView.setOnTouchListener(new GridTouchListener(this,
					activity));
		}
		else
		{
			activity.initView();
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			activity.btn_left.setImageDrawable(getResources().getDrawable(
					R.drawable.ic_title_back));
			activity.btn_left
					.setOnClickListener(new GridBackClickListener(this,
							activity));
			activity.btn_menu
					.setOnClickListener(new GridMenuClickListener(this,
							activity));
			activity.titlebar.setOnTouchListener(new GridTitleTouchListener(
					this, activity));
			activity.gridView.setOnTouchListener(new GridListTouchListener(this,
					activity));
		}
		activity.actionItem = (ActionGroupItem) activity.getIntent().getSerializableExtra("ActionItem");
		// About a third of the screen width per column, less a margin, e.g. a width of 360 gives
		// 360 / 3 - 10 = 110, which dipToPx then converts.
		activity.columnWidth = AppUtils.dipToPx(context, AppUtils.getScreenWidth(activity) / 3 - 10);
		activity.gridView.setColumnWidth(activity.columnWidth);
		activity.gridView.setOnItemSelectedListener(new GridItemSelectionListener(
				this, activity));

		activity.gridView.setOnScrollListener(new GridScrollListener(this, activity));

		activity.progressDialog = new ProgressDialog(context);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage(activity.getString(R.string.loading));
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(true);
		// The spinner is shown before the load thread starts.
		activity.progressDialog.show();

		// Started last, once actionItem, the column width and the listeners are in place.
		new Thread(CListGridActivity.getLoadTask(activity)).start();
	}
}

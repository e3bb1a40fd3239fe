/*
 * Builds the list screen: inflates the list layout into itself, fills fields of the owning list
 * activity, wires listeners and starts the first load on a background thread. In inner mode, read
 * from the intent, touching the list closes the shared activity group. Otherwise the title bar is
 * shown: its back button finishes the activity, its menu button toggles the menu bar, and touches
 * on the title bar or list hide that bar.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1643090.CListFullActivity;
import cn.ralrotra.client1643090.CheckAlarmReceiver;
import cn.ralrotra.client1643090.R;

public final class ListActivityLayout extends RelativeLayout
{
	final CListFullActivity activity;
	//注意构造的参数不仅仅是一个Context还包含Activity（CListFullActivity）
	public ListActivityLayout(CListFullActivity activity, Context context)
	{
		super(context);
		this.activity = activity;
		RelativeLayout.inflate(context, R.layout.channel_show_list, this);
		// 由获取Intent传递的值来决定是否是内部页面
		activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
		CheckAlarmReceiver.newCount = 0;
		
		activity.listView = (ListView)findViewById(R.id.ChannelShowListView);
		// Sets a one-pixel divider between rows.
		activity.listView.setDividerHeight(1);
		if (activity.innerMode)
		{
			activity.listView.setOnTouchListener(new ListTouchListener(this, activity));
		}
		else
		{
			activity.initView();
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_title_back));
			activity.btn_left.setOnClickListener(new BackClickListener(this, activity));
			activity.btn_menu.setOnClickListener(new MenuClickListener(this, activity));
			activity.titlebar.setOnTouchListener(new TitleBarTouchListener(this, activity));
			activity.listView.setOnTouchListener(new ListMenuTouchListener(this, activity));
		}
		
		// The scroll listener is set in both modes.
		activity.listView.setOnScrollListener(new ListScrollListener(this, activity));
		// Read from the intent before prepareLoad and the load thread, which run last.
		activity.actionItem = (ActionGroupItem) activity.getIntent().getSerializableExtra("ActionItem");
		CListFullActivity.prepareLoad(activity);
		
		// 在后台获取列表内容
		new Thread(CListFullActivity.getLoadTask(activity)).start();
	}
}

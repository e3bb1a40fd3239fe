package cn.ralrotra.client1643090.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1643090.R;
import cn.ralrotra.client1643090.component.MyListView;

/**
 * Vertical channel navigation: wraps the list from the same layout as ImagetxtSummary. Callers
 * fill list directly.
 */
class ModulePageLayout$Channelnavigate_V extends LinearLayout {

	public ModulePageLayout$Channelnavigate_V(ModulePageLayout mpl, Context context) {
		super(context);
		this.modulePageLayout = mpl;
		inflate(context, R.layout.iosview_itemlist_feedtablelist_v3, this);
		list = (MyListView) findViewById(R.id.iosview_list);	
	}

    final ModulePageLayout modulePageLayout;
	MyListView list;
}

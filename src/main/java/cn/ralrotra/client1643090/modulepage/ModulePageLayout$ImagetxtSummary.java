package cn.ralrotra.client1643090.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1643090.R;
import cn.ralrotra.client1643090.component.MyListView;

/**
 * Image-text summary list; callers fill list directly.
 */
class ModulePageLayout$ImagetxtSummary extends LinearLayout {

	public ModulePageLayout$ImagetxtSummary(ModulePageLayout mpl, Context context) {
		super(context);
		this.modulePageLayout = mpl;
		inflate(context, R.layout.iosview_itemlist_feedtablelist_v3, this);
		list = (MyListView) findViewById(R.id.iosview_list);	
	}

    final ModulePageLayout modulePageLayout;
	MyListView list;
}

package cn.ralrotra.client1643090.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1643090.R;
import cn.ralrotra.client1643090.component.MyGridView;

/**
 * Horizontal channel navigation: wraps the grid from iosview_channelnavigate_h. Callers fill grid
 * directly.
 */
class ModulePageLayout$Channelnavigate_H extends LinearLayout {

	public ModulePageLayout$Channelnavigate_H(ModulePageLayout mpl, Context context) {
		super(context);
		this.modulePageLayout = mpl;
		inflate(context, R.layout.iosview_channelnavigate_h, this);
		grid = (MyGridView) findViewById(R.id.iosview_grid);		
	}

    final ModulePageLayout modulePageLayout;
	MyGridView grid;
}

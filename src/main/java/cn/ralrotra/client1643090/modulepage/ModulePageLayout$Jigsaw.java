package cn.ralrotra.client1643090.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.AppUtils;

class ModulePageLayout$Jigsaw extends LinearLayout {

	public ModulePageLayout$Jigsaw(ModulePageLayout mpl, Context context, String jigsawStyle) {
		super(context);
		this.modulePageLayout = mpl;
		
		// jigsawStyle is resolved to a layout by name.
		view = View.inflate(context, AppUtils.getLayoutId(context, jigsawStyle), this);
		// Fixed 8:5 box: full screen width, height 5/8 of it, e.g. 720 → 450.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mpl.screenWidth, mpl.screenWidth*5/8);
        view.setLayoutParams(lp);
	}

    final ModulePageLayout modulePageLayout;
	View view;
}

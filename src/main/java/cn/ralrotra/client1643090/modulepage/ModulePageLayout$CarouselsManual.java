package cn.ralrotra.client1643090.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1643090.R;
import cn.ralrotra.client1643090.component.MyGallery;

/**
 * 横向滚动
 */
class ModulePageLayout$CarouselsManual extends LinearLayout {

	/**
	 * Hand-swiped carousel. It reuses the auto carousel layout, but uses spacing 0 and does not
	 * hide the arrow overlay.
	 */
	public ModulePageLayout$CarouselsManual(ModulePageLayout mpl, Context context) {
		super(context);
		this.modulePageLayout = mpl;
		inflate(context, R.layout.iosview_carousels_auto, this);

		gallery = (MyGallery) findViewById(R.id.iosview_gallery);

		//不需要间距
		gallery.setSpacing(0);
	}

    final ModulePageLayout modulePageLayout;
	private MyGallery gallery;	
}

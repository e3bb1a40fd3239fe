package cn.ralrotra.client1643090.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1643090.R;
import cn.ralrotra.client1643090.component.MyGallery;

/**
 * 全屏横滚 or 单图轮播
 */
class ModulePageLayout$CarouselsAuto extends LinearLayout {

	/**
	 * Auto-scrolling carousel row. AutoCarouselTask reads and writes gallery and flag. The arrow
	 * overlay of the shared layout is hidden here.
	 */
	public ModulePageLayout$CarouselsAuto(ModulePageLayout mpl, Context context) {
		super(context);
		this.modulePageLayout = mpl;
		inflate(context, R.layout.iosview_carousels_auto, this);

		gallery = (MyGallery) findViewById(R.id.iosview_gallery);

		layout = (RelativeLayout) findViewById(R.id.iosview_left_right_arrow);
		layout.setVisibility(View.GONE);

		//不需要间距
		gallery.setSpacing(-1);
	}

    final ModulePageLayout modulePageLayout;
	MyGallery gallery;
	private RelativeLayout layout;

	/*******************************
	 * 自动播放方向：true 向前，false 向后
	 ********************************/
	boolean flag = true;
}

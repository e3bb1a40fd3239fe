package cn.ralrotra.client1643090.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1643090.R;
import cn.ralrotra.client1643090.component.MyGallery;
import cn.ralrotra.client1643090.component.PointPageView;

/**
 * 单图轮播(带DOT)
 *
 */
class ModulePageLayout$SingleCarousels_Dot extends LinearLayout{
	
	MyGallery gallery;
	PointPageView pageView;//图片轮播提示View
	
	/*******************************
	 * 自动播放方向：true 向前，false 向后
	 ********************************/
	boolean flag = true;
	
	/**
	 * Single-image carousel with dots. It shows the point view and hides the arrows of the shared
	 * layout. DotAutoPlayTask drives gallery and flag.
	 */
	public ModulePageLayout$SingleCarousels_Dot(ModulePageLayout mpl, Context context) {
		super(context);
		this.modulePageLayout = mpl;
        inflate(context, R.layout.iosview_carousels_auto, this);
        gallery = (MyGallery) findViewById(R.id.iosview_gallery);
        arrowlayout = (RelativeLayout) findViewById(R.id.iosview_left_right_arrow);
        pageView = (PointPageView) findViewById(R.id.iosview_point_pageview);
        
        pageView.setVisibility(View.VISIBLE);
        arrowlayout.setVisibility(View.GONE);

		/**
		 * 间距设成-1
		 */
		gallery.setSpacing(-1);
	}

	/**
	 * DotSelectedListener calls this with the gallery position, so dot index equals item index.
	 */
	public void movePoint(int position) {
		pageView.setPageIndex(position);
	}

    final ModulePageLayout modulePageLayout;
	private RelativeLayout arrowlayout;
}

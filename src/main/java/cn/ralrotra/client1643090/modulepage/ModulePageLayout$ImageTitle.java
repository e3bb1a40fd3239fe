package cn.ralrotra.client1643090.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1643090.R;
import cn.ralrotra.client1643090.component.FrameImageView;

/**
 * Single image title block; same layout as ImageLink, callers load image directly.
 */
class ModulePageLayout$ImageTitle extends LinearLayout {

	public ModulePageLayout$ImageTitle(ModulePageLayout mpl, Context context) {
		super(context);
		this.modulePageLayout = mpl;
		inflate(context, R.layout.iosview_imagetxt_single_image_v, this);
		image = (FrameImageView) findViewById(R.id.iosview_icon);
	}

    final ModulePageLayout modulePageLayout;
	FrameImageView image;
}

package cn.ralrotra.client1643090.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1643090.R;
import cn.ralrotra.client1643090.component.FrameTextView;

/**
 * Plain text link; callers set text content and style.
 */
class ModulePageLayout$TextLink extends LinearLayout {

	public ModulePageLayout$TextLink(ModulePageLayout mpl, Context context) {
		super(context);
		this.modulePageLayout = mpl;
        inflate(context, R.layout.iosview_textview, this);
        text = (FrameTextView) findViewById(R.id.iosview_text);
	}

    final ModulePageLayout modulePageLayout;
	FrameTextView text;
}

/*
 * Builds a text title block by inflating module_text_title into this LinearLayout, then keeps its
 * FrameTextView in text and the owning ModulePageLayout in layout.
 */
package cn.ralrotra.client1643090.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1643090.R;
import cn.ralrotra.client1643090.component.FrameTextView;

//文字标题模块
class TextTitle extends LinearLayout {
    FrameTextView text;
    final ModulePageLayout layout;

    public TextTitle(ModulePageLayout layout, Context context) {
        super(context);
        this.layout = layout;
        inflate(context, R.layout.module_text_title, this);
        text=(FrameTextView)this.findViewById(R.id.module_text_title_text);
    }
}

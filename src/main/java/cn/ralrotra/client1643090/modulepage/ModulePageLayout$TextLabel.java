package cn.ralrotra.client1643090.modulepage;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import cn.ralrotra.client1643090.R;
import cn.ralrotra.client1643090.component.FrameTextView;

import unnamed.ModuleStyle;

class ModulePageLayout$TextLabel extends LinearLayout {

	/**
	 * One navigation label. selected picks style state 1 or 2 and the matching text colour.
	 */
	public ModulePageLayout$TextLabel(ModulePageLayout mpl, Context context, ModuleStyle moduleStyle, boolean selected) {
		super(context);
		this.modulePageLayout = mpl;
        inflate(context, R.layout.iosview_textview, this);
        text = (FrameTextView) findViewById(R.id.iosview_text);
        if((moduleStyle.columns > 0) && (moduleStyle.style>1)){
			// Only when columns > 0 and style > 1. Screen width less 20 px is split between
			// columns, minus 3. Example: (720 - 20) / 4 - 3 = 172.
			text.getLayoutParams().width = (mpl.screenWidth-20)/moduleStyle.columns - 3;
			//导航属于风格3的话，不自动换行
			if(moduleStyle.style == 3){
				text.setSingleLine(true);
			}
		}

        text.setStyle(moduleStyle, selected ? 1 : 2, mpl.colorSchema);
        if(selected){
        	text.setTextColor(moduleStyle.selectedTextColor);
        }else{
        	text.setTextColor(moduleStyle.textColor);
        }
		// Size and padding are fixed for every style.
		text.setTextSize(15);
		text.setPadding(10, 10, 10, 10);

		//居中-靠左-靠右
		switch(moduleStyle.textAlign){
        case 1:
        	text.setGravity(Gravity.CENTER);
        	break;
        case 2:
        	text.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        	break;
        case 3:
        	text.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        	break;
        }
	}

    final ModulePageLayout modulePageLayout;
	FrameTextView text;
}

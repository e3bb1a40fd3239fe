package cn.ralrotra.client1643090.modulepage;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client1643090.R;

/**
 * 搜索框
 *
 */
class ModulePageLayout$Search extends LinearLayout {

	/**
	 * Search bar. SearchClickListener reads text on click; button is the submit view.
	 */
	public ModulePageLayout$Search(ModulePageLayout mpl, Context context) {
		super(context);
		this.modulePageLayout = mpl;
		inflate(context, R.layout.iosview_search, this);
		text = (EditText) findViewById(R.id.iosview_searchtext);
		button = (TextView) findViewById(R.id.iosview_searchsubmit);		
	}

    final ModulePageLayout modulePageLayout;
	EditText text;
	TextView button;
}

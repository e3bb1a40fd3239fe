/*
 * Turns the search box text into an action. The text is URL-encoded, substituted into the style's
 * search URL template, wrapped in ActionTarget and ActionGroupItem, and opened via ActionHelper.
 */
package cn.ralrotra.client1643090.modulepage;

import android.view.View;

import java.net.URLEncoder;

import unnamed.ActionHelper;
import unnamed.ModuleStyle;
import unnamed.ActionGroupItem;
import unnamed.ActionTarget;

/**
 * 搜索
 */
class SearchClickListener implements View.OnClickListener {
	SearchClickListener(ModulePageLayout mpl, ModulePageLayout.Search search, ModuleStyle mstyle){
		this.modulePageLayout = mpl;
		this.search = search;
        this.moduleStyle = mstyle;		
	}
	
    final ModulePageLayout modulePageLayout;
    final ModulePageLayout.Search search;
    final ModuleStyle moduleStyle;

	@Override
	public void onClick(View view) {
	    try {
	        // Encoding turns spaces into '+', so "a b" becomes "a+b". String.replace then fills
	        // every {zhuiword} occurrence.
	        String keyword = URLEncoder.encode(search.text.getText().toString());
	        String url = moduleStyle.searchUrl.replace("{zhuiword}", keyword);
	        ActionTarget reply = new ActionTarget(url);
	        ActionGroupItem action = new ActionGroupItem(reply);
	        ActionHelper.open(modulePageLayout.context, action);
        } catch (Exception e) {
            // Any exception is printed and the tap is otherwise ignored.
            e.printStackTrace();
        }
	}		
}

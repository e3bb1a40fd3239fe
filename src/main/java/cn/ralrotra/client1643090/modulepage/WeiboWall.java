/*
 * Builds the Weibo wall block by inflating module_weibo_wall into this LinearLayout, then keeps
 * its MyListView in list and the owning ModulePageLayout in layout.
 */
package cn.ralrotra.client1643090.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1643090.R;
import cn.ralrotra.client1643090.component.MyListView;

//微博墙
class WeiboWall extends LinearLayout {

    MyListView list;
    final ModulePageLayout layout;

    public WeiboWall(ModulePageLayout layout, Context context) {
        super(context);
        this.layout = layout;
        inflate(context, R.layout.module_weibo_wall, this);
        list = (MyListView) this.findViewById(R.id.module_weibo_wall_list);
    }
}

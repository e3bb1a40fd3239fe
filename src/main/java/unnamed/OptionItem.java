/*
 * One option list entry: a display name and a numeric id. OptionListAdapter uses the id as the row
 * id and to choose the row's click action.
 */
package unnamed;

import cn.ralrotra.client1643090.OptionListActivity;

public final class OptionItem {

    String name = "";
    int id = 0;

    public OptionItem(OptionListActivity activity, String name, int id) {
        this.name = name;
        this.id = id;
    }
}

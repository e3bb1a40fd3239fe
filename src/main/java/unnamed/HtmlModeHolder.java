/*
 * Holds no state; its constructor takes an activity but neither stores nor uses it.
 */
package unnamed;

import cn.ralrotra.client1643090.HtmlModeActivity;

public final class HtmlModeHolder {
    public HtmlModeHolder(HtmlModeActivity activity) {
        super();
    }
}

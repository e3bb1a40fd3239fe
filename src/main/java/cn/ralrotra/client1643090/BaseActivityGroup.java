/*
 * Gives group screens one static MenuBar, shared by every instance and the screens inside them.
 */
package cn.ralrotra.client1643090;

import android.app.ActivityGroup;

import cn.ralrotra.client1643090.component.MenuBar;

/** Base of the screens that run other screens inside them: the menu bar those inner screens share. */
public class BaseActivityGroup extends ActivityGroup {
	public static MenuBar menuBar;
}

/*
 * Caches a menu row's icon and name views so the adapter can reuse them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class MenuItemHolder {
	ImageView iconImage;
	TextView nameText;

	MenuItemHolder(OptionListAdapter adapter) {
	}
}

/*
 * Caches a thumbnail row's image and title views in the row's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ThumbnailHolder {

	ImageView image;

	TextView title;

	ThumbnailHolder(final ThumbnailAdapter adapter) {
		super();
	}
}

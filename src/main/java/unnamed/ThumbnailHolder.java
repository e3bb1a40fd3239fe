package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder for one grid cell's views, stored as that cell's tag.
 */
final class ThumbnailHolder {

	ImageView image;

	TextView title;

	private ThumbnailHolder(final ThumbnailAdapter adapter) {
		super();
	}

	/**
	 * The byte argument is ignored.
	 */
	ThumbnailHolder(final ThumbnailAdapter ThumbnailAdapter1,
			final byte byte1) {
		this(ThumbnailAdapter1);
	}
}

/*
 * Caches a grid cell's text and image views, so a reused cell skips findViewById.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class GridImgTxtViewHolder {
	TextView text;
	ImageView image;

	GridImgTxtViewHolder(GridImgTxtAdapter adapter) {}
}

/*
 * Groups a grid cell's thumbnail and title views in one object; the constructor does nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class GridItemViewHolder
{
	ImageView thumbnail;
	TextView titleText;

	GridItemViewHolder(GridItemAdapter adapter)
	{
	}
}

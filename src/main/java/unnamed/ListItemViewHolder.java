/*
 * Groups the views of one list row in one object; its only constructor is private and empty, so
 * instances can be made only inside this class.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class ListItemViewHolder
{
	RelativeLayout rowLayout;
	TextView titleText;
	TextView dateText;
	TextView subtitleText;
	TextView sourceText;
	TextView timeText;
	ImageView thumbnail;
	TextView commentText;
	TextView countText;
	ImageView badge;
	ImageView avatarImage;

	private ListItemViewHolder(ListItemAdapter host)
	{
	}
}

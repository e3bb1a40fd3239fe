/*
 * Holds the child views of one inflated person list row. The adapter stores it as the row's tag so
 * that a recycled row can be rebound without looking its views up again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class ItemViewHolder {
	ImageView icon;
	TextView title;
	TextView subtitle;
	ImageView image;
	RelativeLayout extraLayout;
	TextView extraTitle;
	TextView extraSubtitle;
	ImageView extraImage;
	TextView detailLine1;
	TextView detailLine2;
	TextView footer;

	ItemViewHolder(PersonListAdapter personlistadapter) {
	}
}

package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class GridItemViewHolder {
	TextView text;
	ImageView image;

	GridItemViewHolder(GridImgTxtAdapter adapter) {}
}

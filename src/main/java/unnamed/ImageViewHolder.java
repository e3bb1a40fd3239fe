/*
 * Caches a row's icon and label views so ImageListAdapter can rebind a reused row without looking
 * them up again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ImageViewHolder {

    ImageView icon;

    TextView label;

    ImageViewHolder(ImageListAdapter adapter){}
}

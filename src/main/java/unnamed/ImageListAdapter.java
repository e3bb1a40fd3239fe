/*
 * Backs the image viewer's action list, turning each ActionGroupItem into a row with an icon, a
 * label and a click handler. getView reuses a row when its tag holds an ImageViewHolder; otherwise
 * it inflates item_image and caches the two child views in a new holder. The item's type sets the
 * content: TYPE_HOME goes to the main screen through MainClickListener, and TYPE_SAVE_IMAGE starts
 * a download through DownloadClickListener. Both listeners read the package-visible context and
 * activity fields.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1643090.ImageViewerActivity;
import cn.ralrotra.client1643090.R;

import java.util.ArrayList;

public final class ImageListAdapter extends BaseAdapter {

    Context context;

    final ImageViewerActivity activity;

    private ArrayList items;

    private LayoutInflater inflater;

    public ImageListAdapter(ImageViewerActivity activity, Context context, ArrayList items) {
        super();
        this.activity = activity;
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount() {
        return items.size();
    }

    /**
     * Items must be ActionGroupItem instances; getView casts them unchecked.
     */
    public final Object getItem(int i) {
        return items.get(i);
    }

    /**
     * The position doubles as the id, so ids follow positions rather than items.
     */
    public final long getItemId(int i) {
        return i;
    }

    public final View getView(int i, View view, ViewGroup viewgroup) {
        ImageViewHolder holder;
        View row;
        // The instanceof check keeps a recycled view that carries some other tag from being cast
        // to the holder.
        if (view != null && view.getTag() != null && (view.getTag() instanceof ImageViewHolder)) {
            holder = (ImageViewHolder)view.getTag();
            row = view;
        } else {
            holder = new ImageViewHolder(this);
            // Inflated with a null parent, so no parent layout params are applied to the row.
            row = inflater.inflate(R.layout.item_image, null);
            holder.icon=((ImageView)row.findViewById(R.id.image_item_image));
            holder.label=((TextView)row.findViewById(R.id.image_item_name));
            row.setTag(holder);
        }
        // Types other than these two change nothing, so a recycled row keeps what it showed
        // before.
        switch (((ActionGroupItem)items.get(i)).type) {
            case ActionGroupItem.TYPE_HOME:
                holder.icon.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.ic_home_white_24dp));
                holder.label.setText(activity.getResources().getString(R.string.home));
                // A new listener is set on every bind, so a reused row takes the action of its
                // current item.
                row.setOnClickListener(new MainClickListener(this));
                break;
            case ActionGroupItem.TYPE_SAVE_IMAGE:
                holder.icon.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.ic_file_download_white_24dp));
                holder.label.setText(activity.getResources().getString(R.string.savepic));
                row.setOnClickListener(new DownloadClickListener(this));
                break;
        }
        return row;
    }
}

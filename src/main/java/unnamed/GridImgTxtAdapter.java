/*
 * An adapter over the activity's cells list that draws each ListEntry into a grid_cell view whose
 * image is two thirds of itemWidth high. A GridImgTxtViewHolder kept as the view's tag is reused,
 * so inflating and view lookups happen only once per view. Images come from the activity's
 * imageDownload, with graybmp shown in the meantime.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client1643090.CListGridImgTxtActivity;
import cn.ralrotra.client1643090.R;

/** The cells of CListGridImgTxtActivity: picture and text of each entry; a tap opens the entry's action. */
final class GridImgTxtAdapter extends BaseAdapter {
	CListGridImgTxtActivity activity;
	Context context;

	GridImgTxtAdapter(CListGridImgTxtActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	public int getCount() {
		return activity.cells.size();
	}

	public Object getItem(int position) {
		return activity.cells.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup parent) {
		GridImgTxtViewHolder holder;
		if (view == null) {
			view = View.inflate(context, R.layout.grid_cell, null);
			holder = new GridImgTxtViewHolder(this);
			holder.image = (ImageView) view.findViewById(R.id.grid_cell_image);
			holder.text = (TextView) view.findViewById(R.id.grid_cell_text);
			// Example: an itemWidth of 300 gives an image 200 pixels high; integer division drops
			// any remainder.
			holder.image.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, activity.itemWidth * 2 / 3));
			view.setTag(holder);
		} else {
			holder = (GridImgTxtViewHolder) view.getTag();
		}
		// Cells must hold ListEntry objects (HeaderItem included), or this cast throws.
		ListEntry entry = (ListEntry) activity.cells.get(position);
		holder.text.setText(entry.title);
		activity.imageDownload.download(context, entry.imageUrl, holder.image, activity.graybmp, 0, 0, null, 0);
		// Only the first action opens on a tap. An entry with no actions gets a null listener,
		// which also clears a listener left from the entry the reused view showed before.
		view.setOnClickListener(entry.actions.size() > 0
				? new GridItemClickListener(this, (ActionGroupItem) entry.actions.get(0)) : null);
		return view;
	}
}

/*
 * Feeds the activity's cells into grid_cell views and also serves as the grid's item-click
 * listener. Each view's holder is kept in its tag, and the thumbnail is three quarters of
 * columnWidth high. A click looks the entry up again by position instead of reading it from the
 * view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import cn.ralrotra.client1643090.CListGridActivity;
import cn.ralrotra.client1643090.R;

/** The cells of CListGridActivity: picture and title of each entry; a tap runs the entry's action. */
public class GridItemAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
	private final CListGridActivity activity;

	public GridItemAdapter(CListGridActivity activity) {
		this.activity = activity;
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
		GridItemViewHolder holder;
		if (view == null) {
			view = View.inflate(activity, R.layout.grid_cell, null);
			holder = new GridItemViewHolder(this);
			holder.thumbnail = (android.widget.ImageView) view.findViewById(R.id.grid_cell_image);
			holder.titleText = (android.widget.TextView) view.findViewById(R.id.grid_cell_text);
			// Example: a columnWidth of 200 gives a 150 pixel thumbnail. The height is set only
			// when the view is made, so a reused view keeps its first height.
			holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, activity.columnWidth * 3 / 4));
			view.setTag(holder);
		} else {
			holder = (GridItemViewHolder) view.getTag();
		}
		ListEntry entry = (ListEntry) activity.cells.get(position);
		holder.titleText.setText(entry.title);
		// graybmp stays in the thumbnail until the download finishes.
		activity.imageDownload.download(activity, entry.imageUrl, holder.thumbnail, activity.graybmp, 0, 0, null, 0);
		return view;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListEntry entry = (ListEntry) activity.cells.get(position);
		// An entry with no actions does nothing; otherwise the menu bar is hidden before its first
		// action opens through ActionHelper.
		if (entry.actions.size() > 0) {
			activity.menuBar.hide();
			ActionHelper.open(activity, (ActionGroupItem) entry.actions.get(0));
		}
	}
}

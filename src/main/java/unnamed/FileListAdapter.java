/*
 * List adapter for the file browser: row 0 is the parent-directory entry and every other row shows
 * the file or folder whose path sits at the same position in FileListActivity.getPaths. Each row
 * gets an alternating background, a RowTouchListener for press feedback and a RowClickListener
 * that navigates or asks to select the file. Files show their last-modified time and a
 * rounded-down size, while folders and the parent row hide that line. Rows are recycled, so each
 * field set for one kind of row is set again for the others.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1643090.FileListActivity;
import cn.ralrotra.client1643090.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class FileListAdapter extends BaseAdapter
{
	private LayoutInflater inflater;
	private int layoutId;
	final FileListActivity activity;
	/**
	 * Only checked for null in getView; row content comes from the activity's paths at the same
	 * index, so the two lists must stay aligned.
	 */
	private ArrayList items;
	
	public FileListAdapter(FileListActivity paramFileListActivity,
			Context paramContext, ArrayList paramArrayList)
	{
		this.activity = paramFileListActivity;
		this.items = paramArrayList;
		this.layoutId = R.layout.file_list_item;
		inflater = ((LayoutInflater) paramContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}
	
	public final int getCount()
	{
		return items.size();
	}
	
	public final Object getItem(int paramInt)
	{
		return items.get(paramInt);
	}
	
	/**
	 * Positions double as ids; rows have no stable id.
	 */
	public final long getItemId(int paramInt)
	{
		return paramInt;
	}
	
	public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
	{
		// Inflates only when no recycled row is given; a recycled row keeps old text and listeners
		// until the code below overwrites them.
		if (paramView == null)
			paramView = inflater.inflate(layoutId, paramViewGroup, false);
		
		String item = (String) items.get(paramInt);
		// A null item returns the row as inflated or recycled, with nothing set here.
		if (item != null)
		{
			// Odd rows take list_row_bg and even rows list_row_alt_bg; RowTouchListener restores
			// the same colours by the same parity.
			if (paramInt % 2 == 1)
				paramView.setBackgroundColor(paramView.getResources().getColor(R.color.list_row_bg));
			else
				paramView.setBackgroundColor(paramView.getResources().getColor(R.color.list_row_alt_bg));
			
			paramView.setOnTouchListener(new RowTouchListener(this, paramInt));
			
			TextView nameText = (TextView) paramView.findViewById(R.id.item_name);
			nameText.setVisibility(View.VISIBLE);
			// row 0 is the entry for the parent directory
			if (paramInt > 0)
			{
				// Positions above 0 index into getPaths, not into items.
				File localFile = new File((String) FileListActivity.getPaths(this.activity).get(paramInt));
				// Folders show the folder icon and hide the info line.
				if (localFile.isDirectory())
				{
					((ImageView) paramView.findViewById(R.id.item_icon))
						.setImageDrawable(paramView.getResources().getDrawable(R.drawable.ic_folder));
					paramView.findViewById(R.id.item_info).setVisibility(View.GONE);
				} else
				{
					((ImageView) paramView.findViewById(R.id.item_icon))
						.setImageDrawable(paramView.getResources().getDrawable(R.drawable.ic_file));
					TextView infoText = (TextView) paramView.findViewById(R.id.item_info);
					Date localDate = new Date(localFile.lastModified());
					Calendar localCalendar = Calendar.getInstance();
					localCalendar.setTime(localDate);
					// Month is zero-based, hence +1.
					String date = String.format("%1$4d-%2$02d-%3$02d %4$02d:%5$02d",
							localCalendar.get(Calendar.YEAR), localCalendar.get(Calendar.MONTH) + 1,
							localCalendar.get(Calendar.DAY_OF_MONTH), localCalendar.get(Calendar.HOUR_OF_DAY),
							localCalendar.get(Calendar.MINUTE));
					
					long length = localFile.length();
					// Sizes round down to whole units: below 1024 the byte count, below 1048576
					// whole KB, else whole MB, so 1536 gives 1KB and 3145728 gives 3MB.
					String size = length < 1024L ? String.format("%d字节", length)
							: (length >= 1024L) && (length < 1048576L) ? String.format("%dKB", length / 1024L)
							: (length >= 1048576L) ? String.format("%dMB", length / 1024L / 1024L) : "";
					// Date and size are joined by four spaces.
					infoText.setText(date + "    " + size);
					// Made visible again because a recycled folder row may have hidden it.
					infoText.setVisibility(View.VISIBLE);
				}
				nameText.setText(localFile.getName());
			} else
			{
				((ImageView) paramView.findViewById(R.id.item_icon))
					.setImageDrawable(paramView.getResources().getDrawable(R.drawable.ic_folder_up));
				nameText.setText(R.string.parent_directory);
				paramView.findViewById(R.id.item_info).setVisibility(View.GONE);
			}
			nameText.setMinLines(2);
			// The progress bar is hidden on every filled row.
			paramView.findViewById(R.id.HeaderProgressBar).setVisibility(View.GONE);
			// A new click listener for this position replaces any left on a recycled row.
			paramView.setOnClickListener(new RowClickListener(this, paramInt));
		}
		
		return paramView;
	}
}

/*
 * Click handler for one file list row. Row 0 moves to the parent of the path stored at index 0, a
 * folder row opens that folder, and a file row asks for confirmation in a dialog whose OK button
 * hands the path to ConfirmDialogListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1643090.FileListActivity;
import cn.ralrotra.client1643090.R;

import java.io.File;

final class RowClickListener
	implements View.OnClickListener
{
	private int position;
	final FileListAdapter adapter;
	
	RowClickListener(FileListAdapter paramFileListAdapter, int position)
	{
		this.adapter = paramFileListAdapter;
		this.position = position;
	}
	
	public final void onClick(View paramView)
	{
		// Does nothing when position is not a valid index into paths, for example position 5 with
		// 5 paths.
		if (FileListActivity.getPaths(this.adapter.activity).size() <= this.position)
			return;
		
		if (this.position == 0)
		{
			File file = new File((String) FileListActivity.getPaths(this.adapter.activity).get(position));
			// At the root getParent() is null, so the click does nothing.
			if (file.getParent() == null)
				return;
			
			// listFiles may return null for a parent that cannot be read.
			FileListActivity.showDirectory(this.adapter.activity, file.getParent(),
					file.getParentFile().listFiles());
		} else
		{
			File file = new File((String) FileListActivity.getPaths(this.adapter.activity).get(position));
			if (file.isDirectory())
			{
				// The absolute path becomes the name of the directory shown.
				FileListActivity.showDirectory(this.adapter.activity, file.getAbsolutePath(),
						file.listFiles());
			} else
			{
				String path = (String) FileListActivity.getPaths(this.adapter.activity).get(position);
				
				new AlertDialog.Builder(paramView.getContext())
					.setIcon(R.drawable.icon)
					.setTitle(R.string.dialog_title)
					.setMessage(R.string.file_select_confirm)
					.setPositiveButton(R.string.dialog_ok,
							new ConfirmDialogListener(this, path))
					.setNegativeButton(R.string.dialog_cancel,
							new CancelDialogListener(this)).show();
			}
		}
	}
}

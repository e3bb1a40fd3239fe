/*
 * Lists a directory as rows whose display names and absolute paths are kept side by side. The
 * names go to the adapter and the paths stay in the activity. showDirectory rebuilds both: first
 * ".." for the directory itself, then the sorted folders, then the sorted files. The view built in
 * onCreate and the adapter reach the state through the static accessors.
 */
package cn.ralrotra.client1643090;

import android.os.Bundle;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.FileListAdapter;
import unnamed.FileListView;

/**
 * File browser. The chosen file's path comes back as the result Intent's action (RESULT_OK).
 */
public class FileListActivity extends BaseActivity {
	public ListView listView;
	private boolean innerMode;
	/** One path per row: row 0 holds the directory shown (its parent is opened from there). */
	private final ArrayList<String> paths = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new FileListView(this, this));
	}

	public static ArrayList getPaths(FileListActivity activity) {
		return activity.paths;
	}

	public static boolean isInnerMode(FileListActivity activity) {
		return activity.innerMode;
	}

	public static void setInnerMode(FileListActivity activity, boolean innerMode) {
		activity.innerMode = innerMode;
	}

	/** Lists row 0 (the parent) and then the folders and the files of path, each by name. */
	public static void showDirectory(FileListActivity activity, String path, File[] files) {
		ArrayList<String> items = new ArrayList<String>();
		// paths is cleared and refilled in step with items, so row i always pairs with
		// paths.get(i).
		activity.paths.clear();
		items.add("..");
		activity.paths.add(path);
		// A null array shows only the ".." row; the array is cloned, so sorting leaves the
		// caller's array in its order.
		File[] sorted = files == null ? new File[0] : files.clone();
		Arrays.sort(sorted);
		// Pass 0 adds the directories and pass 1 the files, each in File's natural path order;
		// example: b/, a.txt and a/ come out as a/, b/, a.txt.
		for (int pass = 0; pass < 2; pass++) {
			for (File file : sorted) {
				if (file.isDirectory() == (pass == 0)) {
					items.add(file.getName());
					activity.paths.add(file.getAbsolutePath());
				}
			}
		}
		activity.listView.setAdapter(new FileListAdapter(activity, activity, items));
	}
}

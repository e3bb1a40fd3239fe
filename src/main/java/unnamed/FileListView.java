/*
 * Builds the file browser screen into a FileListActivity and opens the file system root. The
 * InnerMode extra is read first because it picks the wiring. In inner mode, list touches hide
 * ContentActivityGroup's shared menuBar and that bar gets the activity. Otherwise the activity's
 * own title bar is shown, with a back button that finishes, a menu button that toggles the menu
 * bar, and touch listeners on title and list. In both modes the activity's menuBar gets the
 * activity before showDirectory lists "/".
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1643090.ContentActivityGroup;
import cn.ralrotra.client1643090.FileListActivity;
import cn.ralrotra.client1643090.R;

import java.io.File;

public final class FileListView extends RelativeLayout
{
	final FileListActivity activity;
	
	public FileListView(FileListActivity paramFileListActivity, Context paramContext)
	{
		super(paramContext);
		this.activity = paramFileListActivity;
		// Inflated before findViewById so the list view exists.
		inflate(paramContext, R.layout.channel_show_list, this);
		
		// Defaults to false when the extra is absent, which selects the standalone title-bar mode.
		FileListActivity.setInnerMode(paramFileListActivity,
				paramFileListActivity.getIntent().getBooleanExtra("InnerMode", false));
		paramFileListActivity.listView = ((ListView) findViewById(R.id.ChannelShowListView));
		if (FileListActivity.isInnerMode(paramFileListActivity))
		{
			paramFileListActivity.listView.setOnTouchListener(new ListTouchListener2(this, paramFileListActivity));
			ContentActivityGroup.menuBar.setlistAdapter(paramFileListActivity, null);
		} else
		{
			// initView is called before any title bar field below is used.
			paramFileListActivity.initView();
			paramFileListActivity.leftLayout.setVisibility(View.VISIBLE);
			paramFileListActivity.titlebar.setVisibility(View.VISIBLE);
			paramFileListActivity.btn_left.setImageDrawable(getResources()
					.getDrawable(R.drawable.ic_title_back));
			paramFileListActivity.btn_left.setOnClickListener(new CloseClickListener(this,
					paramFileListActivity));
			paramFileListActivity.btn_menu.setOnClickListener(new MenuButtonClickListener(this,
					paramFileListActivity));
			paramFileListActivity.titlebar.setOnTouchListener(new TitleTouchListener(this,
					paramFileListActivity));
			paramFileListActivity.listView.setOnTouchListener(new ActionMenuTouchListener(this, paramFileListActivity));
		}
		paramFileListActivity.menuBar.setlistAdapter(paramFileListActivity, null);
		
		// Starts at "/"; listFiles can return null when a directory cannot be read.
		FileListActivity.showDirectory(paramFileListActivity, "/", new File("/").listFiles());
	}
}

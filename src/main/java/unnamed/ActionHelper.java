/*
 * Maps an action's type to the activity that shows it, builds the intent that carries the action
 * under "ActionItem", and starts it. showActions puts a list of actions in a dialog and opens the
 * one picked through the same path. intentFor is the only place where type codes meet screens, so
 * open and showActions do nothing for a type it does not know.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;

import cn.ralrotra.client1643090.*;

/** Runs actions: opens the screen that shows each kind, with the action as "ActionItem". */
public class ActionHelper {
	/** The screen for the action's type (ActionGroupItem.TYPE_*); null for a type no screen shows. */
	public static Intent intentFor(Context context, ActionGroupItem action) {
		Class screen;
		switch (action.type) {
		case ActionGroupItem.TYPE_LIST: screen = CListFullActivity.class; break;
		case ActionGroupItem.TYPE_GRID: screen = CListGridActivity.class; break;
		case ActionGroupItem.TYPE_GRID_IMGTXT: screen = CListGridImgTxtActivity.class; break;
		case ActionGroupItem.TYPE_ACTION_PAGE: screen = ActionActivity.class; break;
		case ActionGroupItem.TYPE_CONTENT: screen = ContentShowActivity.class; break;
		case ActionGroupItem.TYPE_WEB: screen = HtmlModeActivity.class; break;
		case ActionGroupItem.TYPE_COMMODITY: screen = CommodityDetailPageActivity.class; break;
		case ActionGroupItem.TYPE_PERSON: screen = PersonDetailPageActivity.class; break;
		case ActionGroupItem.TYPE_MAP_LIST: screen = CListMapActivity.class; break;
		case ActionGroupItem.TYPE_MAP_CARD: screen = MapCardActivity.class; break;
		case ActionGroupItem.TYPE_IMAGE: screen = ImageViewerActivity.class; break;
		case ActionGroupItem.TYPE_MEDIA: screen = MediaPlayerActivity.class; break;
		case ActionGroupItem.TYPE_FILES: screen = FileListActivity.class; break;
		case ActionGroupItem.TYPE_WEB_APP: screen = PhoneGap.class; break;
		case ActionGroupItem.TYPE_GROUP: screen = ContentActivityGroup.class; break;
		case ActionGroupItem.TYPE_HOME: screen = main.class; break;
		case ActionGroupItem.TYPE_LOGIN: screen = LoginActivity.class; break;
		// Unknown types, TYPE_SAVE_IMAGE among them, have no screen; open then starts nothing.
		default: return null;
		}
		Intent intent = new Intent(context, screen);
		// The action is Serializable, so the whole item travels in the extra, not only its id.
		intent.putExtra("ActionItem", action);
		if (screen == main.class) {
			// CLEAR_TOP together with SINGLE_TOP brings back an existing home screen and closes
			// the screens above it, instead of stacking a second one.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		} else if (screen == ImageViewerActivity.class) {
			intent.putExtra("SourceID", action.url); // the viewer shows the picture of its "SourceID"
		}
		return intent;
	}

	/**
	 * Starts the action's screen, or does nothing when intentFor returns null.
	 */
	public static void open(Context context, ActionGroupItem action) {
		Intent intent = intentFor(context, action);
		if (intent != null) {
			context.startActivity(intent);
		}
	}

	/** Lets the user pick one of the actions and runs it. */
	public static void showActions(final Context context, final ArrayList actions) {
		// Titles are taken in list order, so the dialog's which index points at the same element
		// of actions; every element must be an ActionGroupItem for the cast.
		String[] titles = new String[actions.size()];
		for (int i = 0; i < titles.length; i++) {
			titles[i] = ((ActionGroupItem) actions.get(i)).title;
		}
		new AlertDialog.Builder(context).setTitle(R.string.choose_action)
				.setItems(titles, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The list is read again when the user taps, so it must not change while
						// the dialog is open.
						open(context, (ActionGroupItem) actions.get(which));
					}
				}).show();
	}
}

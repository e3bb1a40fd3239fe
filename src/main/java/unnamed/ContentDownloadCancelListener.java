/*
 * Negative button of the download dialog; it is built with its ContentDownloadListener but keeps
 * no reference to it.
 */
package unnamed;

import android.content.DialogInterface;

/** Declining only closes the dialog, so nothing is downloaded. */
final class ContentDownloadCancelListener implements DialogInterface.OnClickListener
{
	ContentDownloadCancelListener(ContentDownloadListener owner)
	{
	}

	public final void onClick(DialogInterface dialog, int which)
	{
	}
}

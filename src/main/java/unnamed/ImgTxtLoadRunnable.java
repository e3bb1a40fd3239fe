/*
 * Loads one page of content for an image-text activity on a background thread, then posts the
 * outcome back through the activity's handler as an error, success or failure runnable.
 */
package unnamed;

import cn.ralrotra.client1643090.CListGridImgTxtActivity;

public final class ImgTxtLoadRunnable implements Runnable
{
	final CListGridImgTxtActivity activity;

	public ImgTxtLoadRunnable(CListGridImgTxtActivity activity)
	{
		this.activity = activity;
	}

	public final void run()
	{
		// Raised before the load begins; within this method, only the exception path lowers it
		// again.
		this.activity.loading = true;
		try
		{
			this.activity.result = ContentLoader.load(this.activity, this.activity.actionItem, this.activity.page, 0, this.activity.freshLoad);
			// Cleared once a load returns, so later calls pass false as the fresh argument.
			this.activity.freshLoad = false;
			if (!this.activity.result.detail.success)
			{
				this.activity.handler.post(new ShowLoadErrorRunnable(this, this.activity.result.detail));
				return;
			}
			else
			{
				// The page count and current page are taken from the result's paging data, so
				// later page checks use those values.
				this.activity.pageCount = this.activity.result.paging.pageCount;
				this.activity.page = this.activity.result.paging.page;
				this.activity.handler.post(new ImgTxtLoadSuccessRunnable(this));
			}
		}
		catch (Exception ex)
		{
			// On an exception the spinner is dismissed and the flag lowered here, before the
			// failure runnable is posted.
			this.activity.progressDialog.dismiss();
			this.activity.loading = false;
			this.activity.handler.post(new ImgTxtLoadFailRunnable(this, ex));
			return;
		}
	}
}

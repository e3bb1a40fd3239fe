/*
 * Passes a failed load's detail to the image-text activity's showError; ImgTxtLoadRunnable posts
 * it through the handler when a result is not successful.
 */
package unnamed;

final class ShowLoadErrorRunnable implements Runnable
{
	private ImgTxtLoadRunnable task;
	private DetailContent result;

	ShowLoadErrorRunnable(ImgTxtLoadRunnable task, DetailContent result)
	{
		this.task = task;
		this.result = result;
	}

	public final void run()
	{
		this.task.activity.showError(this.task.activity, this.result);
	}
}

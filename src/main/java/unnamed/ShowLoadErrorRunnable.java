package unnamed;

/**
 * Posted when a load returns an unsuccessful detail, and shows that detail through showError on
 * the UI thread.
 */
final class ShowLoadErrorRunnable implements Runnable
{
	private ImgTxtLoadRunnable task;
	private DetailContent result;
	private String message;

	ShowLoadErrorRunnable(ImgTxtLoadRunnable task, DetailContent result,
			String message)
	{
		this.task = task;
		this.result = result;
		this.message = message;
	}

	public final void run()
	{
		this.task.activity.showError(this.task.activity, this.result);
	}
}

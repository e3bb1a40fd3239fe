/*
 * Carries a loaded DetailContent back to the loader's activity and passes it to showResult when
 * run from the activity's handler.
 */
package unnamed;

final class ApplyContentRunnable
	implements Runnable
{
	private LoadHtmlRunnable loader;
	private DetailContent content;
	ApplyContentRunnable(LoadHtmlRunnable loadhtmlrunnable, DetailContent detailcontent)
	{
		loader = loadhtmlrunnable;
		content = detailcontent;
	}

	public final void run()
	{
		loader.activity.showResult(loader.activity, content);
	}

}

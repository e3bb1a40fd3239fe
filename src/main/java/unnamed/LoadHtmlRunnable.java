/*
 * Loads a commodity detail page off the UI thread and sends the outcome back through the
 * activity's handler. A loading flag on the activity stops runs from overlapping: it is set here,
 * PostLoadRunnable clears it after a success, and it is cleared here when an exception is caught.
 * On success the detail content is applied and PostLoadRunnable is posted. A result without
 * success posts ApplyContentRunnable with that result, and an exception posts LoadErrorRunnable.
 */
package unnamed;

import cn.ralrotra.client1643090.CommodityDetailPageActivity;

public final class LoadHtmlRunnable implements Runnable {
    final CommodityDetailPageActivity activity;

    public LoadHtmlRunnable(CommodityDetailPageActivity commoditydetailpageactivity) {
        super();
        activity = commoditydetailpageactivity;
    }

    public final void run() {
        // A run that starts while another is loading returns at once and does nothing.
        if (!CommodityDetailPageActivity.isLoading(activity)) {
            CommodityDetailPageActivity.setLoading(activity, true);
            ContentLoader.log("ZhuiDebug", "StartLoadingHtml");

            try {
                // The type, item and extra values come from the activity's current request, and
                // the page data is stored on the activity before its result is checked.
                CommodityDetailPageActivity.setPageData(
                        activity,
                        ContentLoader.load(activity, CommodityDetailPageActivity.getRequest(activity).typeId,
                                CommodityDetailPageActivity.getRequest(activity).itemId, "",
                                CommodityDetailPageActivity.getRequest(activity).extra, 1, 0, "", "", 200,
                                CommodityDetailPageActivity.getRequest(activity), true));
                ContentLoader.log("ZhuiDebug", "EndLoadingHtml");
                if (CommodityDetailPageActivity.getPageData(activity).result.success) {
                    activity.applyDetail(
                            activity,
                            CommodityDetailPageActivity.getPageData(activity).detail.content);
                    (CommodityDetailPageActivity.getHandler(activity)).post(new PostLoadRunnable(
                            this));
                    CommodityDetailPageActivity.getProgressDialog(activity).dismiss();
                } else {
                    DetailContent dc = CommodityDetailPageActivity.getPageData(activity).result;
                    (CommodityDetailPageActivity.getHandler(activity))
                            .post(new ApplyContentRunnable(this, dc));

                }
            } catch (Exception exception) {
                // The flag is cleared before the error is posted, so a retry from the error dialog
                // can start a new load.
                CommodityDetailPageActivity.setLoading(activity, false);
                CommodityDetailPageActivity.getProgressDialog(activity).dismiss();
                (CommodityDetailPageActivity.getHandler(activity))
                        .post(new LoadErrorRunnable(this, exception));
            }
        }
    }

}

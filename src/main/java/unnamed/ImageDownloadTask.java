/*
 * Saves a remote image to external storage off the main thread. The constructor picks the target
 * path and shows a toast. doInBackground then fetches the image through the image service with the
 * shared auth query appended. onPostExecute reports the saved path only if the fetch did not
 * throw.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import cn.ralrotra.client1643090.R;

import java.io.File;
import java.net.URLEncoder;

public final class ImageDownloadTask extends AsyncTask {

    private Context context;

    private String result;

    private boolean success = false;

    private String savePath;

    private String url;

    public ImageDownloadTask(Context context, String url) {
        this.context = context;
        this.url = url;
        // The folder is created and savePath is set only when storage is mounted; otherwise just
        // the reftotwenty_six toast appears.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            new File("/sdcard/Downlaods/").mkdirs();
            // The saved file keeps the name that AppUtils.fileNameOf derives from the URL.
            savePath = "/sdcard/Downlaods/" + AppUtils.fileNameOf(url);
            Toast.makeText(context, context.getString(R.string.downloading), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, context.getString(R.string.reftotwenty_six), Toast.LENGTH_LONG).show();
        }
    }

    protected final Object doInBackground(Object[] params) {
        try {
            // The target URL goes in encoded after "U=" and is followed by the shared query
            // string.
            result = HttpHelper.download(context, "http://apiimg.client.example/utility/ImageShow.ashx?ShowOrg=1&U=" + URLEncoder.encode(url) + ApiConfig.authParams(context), savePath);
            // success becomes true only after download returns normally. Any exception leaves it
            // false and is only printed.
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    protected final void onPostExecute(Object o) {
        if (success) {
            // result is the value HttpHelper.download returned, shown after the file_save_to
            // label.
            Toast.makeText(context, context.getString(R.string.file_save_to) + "：" + result, Toast.LENGTH_LONG).show();
        }
        super.onPostExecute(o);
    }
}

/*
 * Baidu map SDK callback listener. It logs network and permission errors and warns the user with a
 * toast through the global MyApplication instance.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client1643090.MyApplication;
import cn.ralrotra.client1643090.R;

import com.baidu.mapapi.MKGeneralListener;

public final class MapGeneralListener implements MKGeneralListener {
	
    /**
     * Every network-state callback shows the network error toast, whatever iError holds.
     */
    public final void onGetNetworkState(int iError) {
        ContentLoader.log("MyGeneralListener", "onGetNetworkState error is " + iError);
        Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(R.string.network_error), Toast.LENGTH_LONG).show();
    }

    public final void onGetPermissionState(int iError) {
        ContentLoader.log("MyGeneralListener", "onGetPermissionState error is " + iError);
        // Only code 300 shows the toast and sets mapKeyValid to false; other codes are only
        // logged.
        if (iError == 300) {
            Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(R.string.network_error), Toast.LENGTH_LONG).show();
            MyApplication.instance.mapKeyValid = false;
        }
    }
}

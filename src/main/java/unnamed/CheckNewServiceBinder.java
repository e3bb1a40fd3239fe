/*
 * Binder with no methods of its own; the service passed in is not kept.
 */
package unnamed;

import android.os.Binder;

import cn.ralrotra.client1643090.CheckNewService;

public final class CheckNewServiceBinder extends Binder {
	public CheckNewServiceBinder(CheckNewService service) {}
}

/*
 * Empty object that ContentShowView registers with the WebView as a JavaScript interface.
 */
package unnamed;

import cn.ralrotra.client1643090.ContentShowActivity;

final class JsEventBridge
{
	JsEventBridge(ContentShowView contentshowview, ContentShowActivity contentshowactivity)
	{
	}
}

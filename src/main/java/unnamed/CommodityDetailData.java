/*
 * Parses a commodity page from server JSON into nested parts: the commodity with its pictures and
 * button, a link, a banner, a product and gallery entries. Missing sections become empty objects
 * through obj, so every part is built and its strings are empty rather than null; optional actions
 * and buttons stay null. CommodityPageData wraps the reply that ContentLoader.load returns, and
 * CommodityRequest tracks which page to ask for next.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** The content of a commodity page: the commodity, its link, banner, product and gallery. */
public class CommodityDetailData
{
	public Commodity commodity;
	public DetailLink link;
	public DetailBanner banner;
	public DetailProduct product;
	public ArrayList galleryItems = new ArrayList();

	public CommodityDetailData(JSONObject o)
	{
		// Every part is built even when its key is absent, because obj supplies an empty object.
		commodity = new Commodity(obj(o, "commodity"));
		link = new DetailLink(obj(o, "link"));
		banner = new DetailBanner(obj(o, "banner"));
		product = new DetailProduct(obj(o, "product"));
		JSONArray a = o.optJSONArray("galleryItems");
		// A missing gallery array leaves the list empty.
		for (int i = 0; a != null && i < a.length(); i++)
			galleryItems.add(new GalleryItem(a.optJSONObject(i)));
	}

	static JSONObject obj(JSONObject o, String key)
	{
		JSONObject r = o.optJSONObject(key);
		// Never null, so the part constructors can call opt methods without a check.
		return r == null ? new JSONObject() : r;
	}

	/** The action under "action", or null when there is none. */
	static ActionGroupItem action(JSONObject o)
	{
		JSONObject a = o.optJSONObject("action");
		// Unlike in ContentItem and ContentListItem, a missing action stays null here, so readers
		// must check it.
		return a == null ? null : ActionGroupItem.fromJson(a);
	}

	public static class Commodity
	{
		public String title, detail, secondaryDetail, strikeText, firstNote, secondNote, thirdNote;
		public String[] pictureUrls;
		public ActionGroupItem action;
		public DetailButton button;

		Commodity(JSONObject o)
		{
			title = o.optString("title");
			detail = o.optString("detail");
			secondaryDetail = o.optString("secondaryDetail");
			strikeText = o.optString("strikeText");
			firstNote = o.optString("firstNote");
			secondNote = o.optString("secondNote");
			thirdNote = o.optString("thirdNote");
			JSONArray a = o.optJSONArray("pictureUrls");
			// The array is sized first; with no pictureUrls its length is 0, so the loop never
			// touches a.
			pictureUrls = new String[a == null ? 0 : a.length()];
			for (int i = 0; i < pictureUrls.length; i++)
				pictureUrls[i] = a.optString(i);
			action = action(o);
			// has is checked so that a missing button stays null.
			button = o.has("button") ? new DetailButton(o.optJSONObject("button")) : null;
		}
	}

	public static class DetailButton
	{
		public boolean visible, disabled;
		public int style;
		public String label;

		DetailButton(JSONObject o)
		{
			// Absent flags read as false, and an absent style reads as 0.
			visible = o.optBoolean("visible");
			disabled = o.optBoolean("disabled");
			style = o.optInt("style");
			label = o.optString("label");
		}
	}

	public static class DetailBanner
	{
		public ActionGroupItem action;
		public DetailButton button;

		DetailBanner(JSONObject o)
		{
			action = action(o);
			button = o.has("button") ? new DetailButton(o.optJSONObject("button")) : null;
		}
	}

	public static class DetailLink
	{
		public String title, subtitle, description;
		public ActionGroupItem action;

		DetailLink(JSONObject o)
		{
			title = o.optString("title");
			subtitle = o.optString("subtitle");
			description = o.optString("description");
			action = action(o);
		}
	}

	public static class DetailProduct
	{
		public String title, imageUrl, icon;
		public ActionGroupItem action;

		DetailProduct(JSONObject o)
		{
			title = o.optString("title");
			imageUrl = o.optString("imageUrl");
			icon = o.optString("icon");
			action = action(o);
		}
	}

	/** What ContentLoader.load gives for a commodity page: the result, title, menu and content. */
	public static class CommodityPageData
	{
		public DetailContent result;
		public String title;
		public ArrayList menuItems;
		public CommodityPageDetail detail = new CommodityPageDetail();

		public CommodityPageData(JSONObject o)
		{
			// DetailContent is built from the whole reply; load reads its complete flag to decide
			// whether to advance the page.
			result = new DetailContent(o);
			title = o.optString("title");
			menuItems = ActionGroupItem.listFromJson(o.optJSONArray("menuItems"));
			detail.content = o.optJSONObject("content");
		}
	}

	public static class CommodityPageDetail
	{
		/** The page's content as JSON; the activity's applyDetail turns it into CommodityDetailData. */
		public Object content;
	}

	/**
	 * Which page to load: from the activity's "ActionItem"; page: the picker's page, one more for
	 * each load while the picker is not complete.
	 */
	public static class CommodityRequest
	{
		public String typeId, itemId, extra;
		/**
		 * Starts at 1. load sends page - 1 + this value, so a page argument of 1 with this at 1
		 * asks for page 1.
		 */
		public int page = 1;

		public CommodityRequest(ActionGroupItem item)
		{
			// The numeric action type is sent as text, and the action's url travels as the Extra
			// parameter.
			typeId = String.valueOf(item.type);
			itemId = item.contentId;
			extra = item.url;
		}
	}
}

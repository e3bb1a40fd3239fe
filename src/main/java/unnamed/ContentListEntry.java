/*
 * Concrete subclass of ContentListItem that adds only a fixed serialization version.
 */
package unnamed;

public final class ContentListEntry extends ContentListItem {
	private static final long serialVersionUID = 4928038244174773571L;
}

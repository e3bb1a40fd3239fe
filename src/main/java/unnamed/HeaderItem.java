/*
 * A ListEntry with only its title set; every other field keeps ListEntry's defaults.
 */
package unnamed;

/** The row after the last entry while pages remain: a tap loads the next page. */
public class HeaderItem extends ListEntry {
	public HeaderItem(String title) {
		this.title = title;
	}
}

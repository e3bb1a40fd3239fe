/*
 * A plain holder of one history step's address and two flags, all set by the constructor and read
 * directly.
 */
package unnamed;

/**
 * One page of a web screen's history: its address, whether it is the screen's own content
 * (shown from its HTML, the address is then a key of the content) or a web page loaded by address.
 */
public class HistoryEntry
{
	public String url;
	public boolean content;
	public boolean web;

	public HistoryEntry(String url, boolean content, boolean web)
	{
		this.url = url;
		this.content = content;
		this.web = web;
	}
}

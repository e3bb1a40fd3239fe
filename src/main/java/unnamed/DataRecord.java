/*
 * An empty serializable record; the fixed serialVersionUID keeps its stored forms matching this
 * class.
 */
package unnamed;

import java.io.Serializable;

public class DataRecord implements Serializable {
	private static final long serialVersionUID = 1L;

	public DataRecord() {
	}
}

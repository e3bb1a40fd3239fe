/*
 * Concrete subclass of DataRecord that adds only a fixed serialization version.
 */
package unnamed;

public final class DataRecordEntry extends DataRecord {
	private static final long serialVersionUID = 6743961097064079874L;
}

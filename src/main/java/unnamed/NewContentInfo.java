/*
 * A plain field holder with no logic; every field starts at its zero or null default.
 */
package unnamed;

/**
 * What the new-content notification hands to AlarmAlert.
 */
final class NewContentInfo {
	String newContent;
	long newLastId;
	int scid;
	int softId;
	int zhuiId;
	int zhuiType;

	NewContentInfo() {
	}
}

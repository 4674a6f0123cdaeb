/*
 * Holds a version number and turns it into an ordering key and a display string. A non-null
 * IntIdSetEntry registry changes both results: sortKey then returns minor + 9 and toString returns
 * the bare label.
 */
package net;

public class SemanticVersion {
	private int major;
	private int minor;
	private int patch;
	private String label;
	
	/**
	 * Patch defaults to 0, so new SemanticVersion(1, 8) matches 1.8.0.
	 */
	public SemanticVersion(final int major, final int minor) {
		this(major, minor, 0);
	}
	
	public SemanticVersion(final int major, final int minor, final int patch) {
		// A null label makes toString print only the three numbers.
		this(major, minor, patch, null);
	}
	
	public SemanticVersion(final int major, final int minor, final int patch, final String label) {
		this.major = major;
		this.minor = minor;
		this.patch = patch;
		this.label = label;
	}

	public int getMajor() {
		return major;
	}

	public int getMinor() {
		return minor;
	}

	public int getPatch() {
		return patch;
	}
	
	// Two-digit minor versions use major * 100 + minor; otherwise major * 100 + minor * 10 + patch (capped at 9).
	public int sortKey() {
		final Object[] registry = IntIdSetEntry.getRegistry();
		if(registry != null) {
			return this.minor + 9;
		}
		int sort = this.major * 100;
		if(this.minor > 9) {
			sort += this.minor;
		}else {
			sort += (this.minor * 10);
			sort += (this.patch > 9) ? 9 : this.patch;
		}
		return sort;
	}
	
	@Override
	public String toString() {
		// With a registry present this may return null when no label was given.
		if(IntIdSetEntry.getRegistry() != null) return this.label;
		// Both branches pass major, minor and patch to the helpers with "." strings between them;
		// a non-null label is passed last with no separator before it.
		return this.label == null ? StringBuilderHelper.appendInt(StringBuilderHelper.appendString(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(new StringBuilder(), ""), this.major), "."), this.minor), "."), this.patch).toString() : StringBuilderHelper.appendString(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(new StringBuilder(), ""), this.major), "."), this.minor), "."), this.patch), this.label).toString();
	}
}

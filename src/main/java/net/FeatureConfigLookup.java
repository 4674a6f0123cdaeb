package net;

/**
 * Static pass-throughs to FeatureConfig.
 */
public class FeatureConfigLookup {
	public static FeatureConfig fromMetadata(int meta) { return FeatureConfig.byMetadata(meta); }
}

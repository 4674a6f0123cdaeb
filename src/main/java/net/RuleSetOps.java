package net;

/**
 * Static forwarders onto a chunk's compiled state, under the names RenderChunk calls them by:
 * isEnabled asks whether a layer's buffer was begun (the flag markUnlocked sets), isUnlocked
 * whether a layer was left without quads (RuleSet.isEnabled: no markBlocked for it).
 */
public class RuleSetOps {
    public static boolean isEnabled(RuleSet ruleSet, RenderLayer layer) { return ruleSet.isUnlocked(layer); }
    public static boolean isUnlocked(RuleSet ruleSet, RenderLayer layer) { return ruleSet.isEnabled(layer); }
    public static void markUnlocked(RuleSet ruleSet, RenderLayer layer) { ruleSet.markUnlocked(layer); }
    public static void addEntry(RuleSet ruleSet, TileEntity entry) { ruleSet.addEntry(entry); }
    public static BufferState getSprite(RuleSet ruleSet) { return ruleSet.getContext(); }
    public static void addSprite(RuleSet ruleSet, BufferState state) { ruleSet.setContext(state); }
    public static void addSprite(RuleSet ruleSet, CompatibilityMatrix visibility) { ruleSet.setComparator(visibility); }
}

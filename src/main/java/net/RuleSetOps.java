package net;

public class RuleSetOps {
    public static boolean isEnabled(RuleSet ruleSet, RenderLayer layer) { return ruleSet.isEnabled(layer); }
    public static boolean isUnlocked(RuleSet ruleSet, RenderLayer layer) { return ruleSet.isUnlocked(layer); }
    public static void markUnlocked(RuleSet ruleSet, RenderLayer layer) { ruleSet.markUnlocked(layer); }
    public static void addEntry(RuleSet ruleSet, TileEntity entry) { ruleSet.addEntry(entry); }
    public static BufferState getSprite(RuleSet ruleSet) { return ruleSet.getContext(); }
    public static void addSprite(RuleSet ruleSet, BufferState state) { ruleSet.setContext(state); }
    public static void addSprite(RuleSet ruleSet, CompatibilityMatrix visibility) { ruleSet.setComparator(visibility); }
}

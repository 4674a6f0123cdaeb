package net;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"all"})

public class RewriterProvider {
    private final Registry4 source;
    private final IntTransform fallbackRewriter;
    private final int maxDepth;

    private static final String messagePrefix;

    static {
        messagePrefix = "".intern();
    }

    public RewriterProvider(Registry4 source, @Nullable IntTransform fallbackRewriter) {
        this.maxDepth = 8;
        this.source = source;
        this.fallbackRewriter = fallbackRewriter;
    }

    public void register(ConfigNode y) {
        HandlerRegistry.register(this.source, y, new RegistrationHandler(this));
    }

    @Nullable
    protected IntTransform getRewriter(RewriteType ch) {
        boolean e = AbstractDataFixer.isStrict();

        switch(ch) {
        case BLOCK:
            // Only checks for a mapping when the strict flag is set
            return e && ItemMerger.getBlockMapping(HandlerRegistry.lookup(this.source)) == null ? null : (i) -> {
                return ItemMerger.mapBlockId(HandlerRegistry.lookup(this.source), i);
            };
        case ENTITY:
            return this.fallbackRewriter;
        case ITEM:
            return e && ItemMerger.getItemMapping(HandlerRegistry.lookup(this.source)) == null ? null : (i) -> {
                return ItemMerger.mapItemId(HandlerRegistry.lookup(this.source), i);
            };
        default:
            throw new IllegalArgumentException(RewriterProvider.messagePrefix + ch);
        }
    }

    @Nullable
    public RewriteType typeOf(int i) {
        switch(i) {
        case 0:
            return RewriteType.BLOCK;
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
            return RewriteType.ITEM;
        case 6:
        case 7:
            return RewriteType.ENTITY;
        default:
            return null;
        }
    }

    static Registry4 getSource(RewriterProvider provider) {
        return provider.source;
    }
}

package net;

import java.util.ArrayList;
import java.util.List;

/**
 * The rewrites an entity rewriter runs on the entries of entity data lists. Each rewrite applies
 * to entries of one index (or any) of entities of one type (and, when asked, the types that are
 * kinds of it; or any type). filter() narrows the rewriter's set to such entries; removed(),
 * toIndex() and handle() then add the rewrite for them. Rewrites run in the order added.
 */
public class MetaHandlers {
    /**
     * A rewrite of one entry; it returns the entry to keep, or null to drop it.
     */
    @FunctionalInterface
    public interface Handler {
        ListEntry2 handle(Event event) throws Exception;
    }

    /**
     * One entry of an entity's data list as a rewrite sees it.
     */
    public static final class Event {
        private final int entityId;
        private final TreeNode entityType;
        private final ListEntry2 entry;
        private final List<ListEntry2> list;
        private final Context2 connection;

        Event(int entityId, TreeNode entityType, ListEntry2 entry, List<ListEntry2> list, Context2 connection) {
            this.entityId = entityId;
            this.entityType = entityType;
            this.entry = entry;
            this.list = list;
            this.connection = connection;
        }

        public int getEntityId() {
            return this.entityId;
        }

        public ListEntry2 getEntry() {
            return this.entry;
        }

        public List<ListEntry2> getList() {
            return this.list;
        }

        public Context2 getConnection() {
            return this.connection;
        }
    }

    private final List<MetaHandlers> rewrites;
    private final TreeNode type;
    private final boolean subtypes;
    private final int index;
    private Handler handler;

    public MetaHandlers() {
        this(new ArrayList<>(), null, false, -1);
    }

    private MetaHandlers(List<MetaHandlers> rewrites, TreeNode type, boolean subtypes, int index) {
        this.rewrites = rewrites;
        this.type = type;
        this.subtypes = subtypes;
        this.index = index;
    }

    /**
     * The entries at index of entities of exactly that type.
     */
    public static MetaHandlers filter(MetaHandlers set, TreeNode type, int index) {
        return filter(set, type, false, index);
    }

    /**
     * The entries at index of entities of that type, and of the types that are kinds of it when
     * subtypes is set.
     */
    public static MetaHandlers filter(MetaHandlers set, TreeNode type, boolean subtypes, int index) {
        return new MetaHandlers(set.rewrites, type, subtypes, index);
    }

    /**
     * The matching entries are dropped.
     */
    public static void removed(MetaHandlers filter) {
        handle(filter, event -> null);
    }

    /**
     * The matching entries move to the new index.
     */
    public static void toIndex(MetaHandlers filter, int index) {
        handle(filter, event -> {
            event.getEntry().setId(index);
            return event.getEntry();
        });
    }

    public static void handle(MetaHandlers filter, Handler handler) {
        MetaHandlers rewrite = new MetaHandlers(filter.rewrites, filter.type, filter.subtypes, filter.index);
        rewrite.handler = handler;
        filter.rewrites.add(rewrite);
    }

    private boolean matches(TreeNode entityType, ListEntry2 entry) {
        if (this.index != -1 && entry.getId() != this.index) {
            return false;
        }
        if (this.type == null) {
            return true;
        }
        if (entityType == null) {
            return false;
        }
        return this.subtypes ? entityType.hasAncestor(this.type) : entityType.isSameAs(this.type);
    }

    /**
     * Runs the rewrites that match on the entry; a dropped entry leaves the list.
     */
    public void apply(int entityId, TreeNode entityType, ListEntry2 entry, List<ListEntry2> list, Context2 connection) throws Exception {
        for (MetaHandlers rewrite : this.rewrites) {
            if (!rewrite.matches(entityType, entry)) {
                continue;
            }
            ListEntry2 kept = rewrite.handler.handle(new Event(entityId, entityType, entry, list, connection));
            if (kept == null) {
                list.remove(entry);
                return;
            }
            if (kept != entry) {
                list.set(list.indexOf(entry), kept);
                entry = kept;
            }
        }
    }
}

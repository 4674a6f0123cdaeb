package net;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The module holding the client's waypoints; the server command adds, removes, clears and lists
 * them, and saves the set (see ConfigSaver).
 */
public class FontProvider extends Module {
    private static final Logger LOGGER = LogManager.getLogger();
    private final ContainerEntry selected = new ContainerEntry("default");

    public FontProvider(Client client) {
        super(client, "Waypoints", ElementType2.PLAYER, "Holds the waypoints of the server command.");
    }

    public Logger getTag() {
        return LOGGER;
    }

    public void addChild(WorldLabel label) {
        this.selected.getLabels().add(label);
    }

    public ContainerEntry getSelected() {
        return this.selected;
    }

    /** Removes the waypoints of that name; true when there was one. */
    public boolean hasChild(String name) {
        return this.selected.getLabels().removeIf(label -> label.getName().equals(name));
    }

    public List getChildren() {
        return this.selected.getLabels();
    }
}

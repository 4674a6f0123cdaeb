package net;

import java.util.ArrayList;
import java.util.List;

/**
 * A window of the tabbed module editor: its place and size on the screen (it may not grow past
 * its largest height) and the tabs across its top.
 */
public class HudEditor {
    private final List<Object> elements = new ArrayList<>();
    private double x;
    private double y;
    private double width;
    private double height;
    private double maxHeight;

    public HudEditor(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.maxHeight = height;
    }

    /** The window's tabs, left to right. */
    public List getElements() {
        return this.elements;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public void setPosition(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getWidth() {
        return this.width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return this.height;
    }

    public void setHeight(double height) {
        this.height = Math.min(height, this.maxHeight);
    }

    public void setMaxHeight(double maxHeight) {
        this.maxHeight = maxHeight;
        this.height = Math.min(this.height, maxHeight);
    }

    /** Takes over the other window's place and size. */
    public void loadConfig(HudEditor other) {
        this.x = other.x;
        this.y = other.y;
        this.width = other.width;
        this.maxHeight = other.maxHeight;
        this.height = other.height;
    }

    /** Hands this window's place and size to the other one. */
    public void saveConfig(HudEditor other) {
        other.loadConfig(this);
    }
}

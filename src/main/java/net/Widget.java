package net;

/**
 * The sound a block makes: a sound name with its volume and pitch. Breaking, stepping on and
 * placing the block all play that name unless a subclass names another.
 */
public class Widget {
    public final String name;
    public final float volume;
    public final float pitch;

    public Widget(String name, float volume, float pitch) {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    public String getName() {
        return this.name;
    }

    public float getValue() {
        return this.volume;
    }

    public float getMaxValue() {
        return this.pitch;
    }

    /** The sound of breaking the block. */
    public String getLabel() {
        return this.name;
    }

    /** The sound of stepping on (or hitting) the block. */
    public String getText() {
        return this.name;
    }

    /** The sound of placing the block: the breaking sound. */
    public String getDescription() {
        return this.getLabel();
    }
}

package net;

/** A source with a primary resource and two values. */
public interface FlowSource {
    ResourceId getPrimary();

    int getSecondaryValue();

    int getTertiaryValue();
}

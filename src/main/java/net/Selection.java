package net;

import java.util.List;

/** A panel of setting components as its parts reach it. */
public interface Selection {
    List entries();

    boolean isActive();

    Module module();

    DropdownWidget settings();
}

package net;

import java.util.List;

/** A window of setting panels (see Selection), one of them chosen, as its parts reach it. */
public interface DropdownWidget {
    Selection getSelected();

    void setSelected(Selection selection);

    List getChildren();

    void render(int mouseX, int mouseY);

    Handler2 getLayout();
}

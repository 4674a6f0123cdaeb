package net;

/** Something that holds a scroll list. */
public interface ModelHolder {
    ModelData model();
}

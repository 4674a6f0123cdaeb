package net;

/**
 * What a transform applies to: for animation instructions the part's rotation, scale or
 * pre-rotation; for item drawing the place the item is drawn in.
 */
public enum TransformType {
    ROT,
    SCALE,
    PREROT,
    NONE,
    THIRD_PERSON,
    FIRST_PERSON,
    HEAD,
    GUI,
    GROUND,
    FIXED
}

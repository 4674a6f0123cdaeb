package net;

/**
 * Links a part drawn between two others to the part before it and the part after it. The
 * posable models build these parts as ModelParts and TransformedRenderers.
 */
public class ParentLinker {
    public static TransformedRenderer attach(TransformedRenderer part, ModelPart2 parent) { return part.setParent((ModelPart) parent); }
    public static TransformedRenderer attachTo(TransformedRenderer part, ModelPart parent) { return part.setParent(parent); }
    public static ModelPart finish(TransformedRenderer part, boolean drawChildren) { return part.setDrawChildrenWhenHidden(drawChildren); }
    public static void link(ModelPart2 part, ModelPart child) { ((TransformedRenderer) part).setChild(child); }
}

package net;

/** A model made of the parts a model file describes; it has no parts of its own. */
public class ModelBaseImpl extends EntityState {
}

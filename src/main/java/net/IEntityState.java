package net;

/** An entity state sent through an EventChannel. */
public interface IEntityState {
}

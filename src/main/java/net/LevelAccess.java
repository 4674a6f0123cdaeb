package net;

/** Gathers baked models with their weights: adds one, and gives the model or the weighted choice among them. */
public interface LevelAccess {
    LevelAccess applyWith(EntityQuery query, int value);

    EntityQuery getEntityQuery();

    WeightedDelegate getWeightedDelegate();
}

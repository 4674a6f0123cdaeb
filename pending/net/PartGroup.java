package net;

/** A group of model parts moved together: its own transform and the pivot it turns about. */
public class PartGroup {
    public Vector3fTween transform = new Vector3fTween();
    public Vector3fTween pivot = new Vector3fTween();
}

package net;

/** The element type of ModelPart's guard array; the array is only ever tested for null. */
public class FlowMarker {
}

package net;

import java.util.ArrayList;

/** A merchant's trade offers, in the order they are shown. */
public class Attachment extends ArrayList<Effect> {
}

package net;

import java.util.Map;

/** Something that hands out a map. */
public interface MapProvider {
    Map getMap();
}

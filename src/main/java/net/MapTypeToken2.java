package net;

import com.google.common.reflect.TypeToken;

import java.util.Map;

/**
 * Type token for a map of string keys to Countable2 values.
 */
class MapTypeToken2 extends TypeToken<Map<String, Countable2>> {

    final Owner owner;

    MapTypeToken2(Owner owner) {
        this.owner = owner;
    }
}

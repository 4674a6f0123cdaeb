package net;

import com.google.common.base.Function;

import java.util.Arrays;
import java.util.List;

/** Turns one combination array of CartesianUtils into a list. */
final class ListConverter implements Function<Object[], List<Object>> {
    ListConverter(IteratorAccessMarker marker) {
    }

    @Override
    public List<Object> apply(Object[] array) {
        return Arrays.asList(array);
    }
}

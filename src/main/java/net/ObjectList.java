package net;

import java.util.List;

/** A list of objects read and changed by index. */
public interface ObjectList<T> extends List<T> {

}

/*
 * A Guava Function mapping each ResourceSource to the name that ResourceHelper3 gives it.
 */
package net;

import com.google.common.base.Function;

class NameFunction implements Function<ResourceSource, String> {
  NameFunction(NameLookup lookup) {
    this.source = lookup;
  }

  @Override
  public String apply(ResourceSource resource) {
    return ResourceHelper3.getName(resource);
  }

  final NameLookup source;
}

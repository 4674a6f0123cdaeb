/*
 * A Callable that returns the held NamedSource's name each time it is called.
 */
package net;

import java.util.concurrent.Callable;

class NameSupplier implements Callable<String> {
  NameSupplier(NamedSource source) {
    this.source = source;
  }

  @Override
  public String call() throws Exception {
    return this.source.getName();
  }

  final NamedSource source;
}

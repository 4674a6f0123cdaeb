package net;

import org.checkerframework.checker.nullness.qual.Nullable;

public final class TranslucentParam extends ParamBase {
  public TranslucentParam(@Nullable World4 world, int first, int second, int third, int fourth, int fifth) {
    super(world, first, -1996488705, second, third, fourth, fifth);
  }
}

package net;

public interface Holder3 {
   Setting get();
}

package net;

public enum Axis {
   X, Y, Z
}

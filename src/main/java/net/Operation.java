package net;

/** How an animation modifier combines its operand with the value. */
public enum Operation {
    SET,
    ADD,
    SUBSTRACT,
    MULTIPLY,
    DIVIDE
}

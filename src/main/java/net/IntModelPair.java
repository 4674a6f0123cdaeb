/*
 * Holds an int index together with a Goal. Both fields are public and can be changed.
 */
package net;

class IntModelPair {
    public Goal model;
    public int index;

    public IntModelPair(int index, Goal model) {
        this.index = index;
        this.model = model;
    }
}

/*
 * A marker interface with no methods; implementing it adds no behaviour.
 */
package net;

public interface PairValue {

}

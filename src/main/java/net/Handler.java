/*
 * A single-method callback that receives an InventoryCursor as craftMatrix.
 */
package net;

public interface Handler {

	void handle(InventoryCursor craftMatrix);

}

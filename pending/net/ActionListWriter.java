/*
 * Registers a single handler for its packet, a RecipeBookSync built around this writer.
 */
package net;

class ActionListWriter extends Logger2
{
	final RecipeSource owner;
	
	ActionListWriter(final RecipeSource owner) {
		this.owner = owner;
	}
	
	@Override
	public void registerMap() {
		this.handler(new RecipeBookSync(this));
	}
}

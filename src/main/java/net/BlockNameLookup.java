/*
 * Callable that yields the type name of the tag stored under a key in an NbtCompound, by indexing
 * Tag2.NAMES with the tag's type id.
 */
package net;

import java.util.concurrent.Callable;

class BlockNameLookup implements Callable<String>
{
  final String key;
  final NbtCompound owner;
  BlockNameLookup(NbtCompound owner, String key)
  {
	this.owner = owner;
	this.key = key;
  }
  @Override public String call() throws Exception
  {
	return Tag2.NAMES[((Tag2) MapHelper2.getValue(NbtCompound.getTagMap(this.owner), key)).getTypeId()];
  }
}

package net;

/**
 * One stored block entry: its type, flags, data, mode and a count that can be changed.
 */
public interface ValueStore {
	byte getType();

	byte getFlags();

	short getValueAt(int index);

	byte getMode();

	int size();

	void setCount(int value);
}

package net;

import java.util.List;

/**
 * Holds two flags and a list of integers behind final fields and exposes them as a Resource.
 */
public class IntValues2 implements Resource
{
	private final boolean flagA;
	private final boolean flagB;
	private final List<Integer> values;

	public IntValues2(boolean flagA, boolean flagB, List<Integer> values)
	{
		this.flagA = flagA;
		this.flagB = flagB;
		this.values = values;
	}

	public boolean getFlagA()
	{
		return this.flagA;
	}

	public boolean getFlagB()
	{
		return this.flagB;
	}

	public List<Integer> getValues()
	{
		// Callers get the result of CollectionUtils.unmodifiableList rather than the stored list
		// itself.
		return CollectionUtils.unmodifiableList(this.values);
	}
}

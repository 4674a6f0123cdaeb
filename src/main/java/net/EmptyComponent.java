/*
 * A single shared chat component with no children: every add overload throws
 * UnsupportedOperationException, iteration and splitting yield nothing, and toString returns text
 * fixed once in the static block.
 */
package net;

import java.util.Iterator;
import java.util.Spliterator;

import org.checkerframework.checker.nullness.qual.NonNull;

final class EmptyComponent extends AbstractComponent
{

	private static EmptyComponent instance;

	private static final String cachedText;

	static
	{
		final char[] chars = "".toCharArray();
		final int length = chars.length;
		int index = 0;
		final int key = 6;
		boolean decode = length <= 1;
		String text = null;
		while (true)
		{
			if (decode)
			{
				int mask;
				switch (index % 7)
				{
					case 0:
						mask = 63;
						break;
					case 1:
						mask = 117;
						break;
					case 2:
						mask = 72;
						break;
					case 3:
						mask = 93;
						break;
					case 4:
						mask = 66;
						break;
					case 5:
						mask = 101;
						break;
					default:
						mask = 64;
						break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
				decode = false;
				continue;
			}
			if (length <= index)
			{
				text = new String(chars).intern();
				break;
			}
			decode = true;
		}
		cachedText = text;
	}

	static EmptyComponent getInstance()
	{
		final int state = AbstractComponent.getFlowState();
		EmptyComponent result = EmptyComponent.instance;
		// When getFlowState reports 0, the stored field is returned as is, which is null until a
		// call with a nonzero state has created the instance.
		if (state == 0)
		{
			return result;
		}
		// Creation happens on the first call with a nonzero state; later calls reuse that object.
		if (result == null)
		{
			EmptyComponent.instance = new EmptyComponent();
		}
		return EmptyComponent.instance;
	}

	/**
	 * All three add overloads throw rather than return a new component, so callers must not use
	 * this instance to build text.
	 */
	@Override
	public ChatComponent add(ChatComponent text)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ChatComponent add(String text)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ChatComponent add(Style style)
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Spliterator and iterator both come from empty helpers, so loops over this component run zero
	 * times.
	 */
	@Override
	public Spliterator<ChatComponent> spliterator()
	{
		return EmptySpliteratorHelper.emptySpliterator();
	}

	@NonNull
	@Override
	public Iterator<ChatComponent> iterator()
	{
		return EmptyIteratorHelper.emptyIterator();
	}

	@NonNull
	@Override
	public String toString()
	{
		return EmptyComponent.cachedText;
	}

}

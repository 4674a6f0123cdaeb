/*
 * Splits a text input's content at the word being completed and passes argument strings back
 * through the context stack. accept pushes the cursor position, then the word's start and the
 * length left after it, then reads a count and that many strings, pushing each string back with a
 * false flag.
 */
package net;

class ArgSplitAction implements Consumer2 {

	final ActionOwner owner;
	
	ArgSplitAction(ActionOwner owner) {
		this.owner = owner;
	}
	
	@Override
	public void accept(Packet3 context) throws Exception {
		int prefixStart = 0, prefixEnd = 0;

		Logger3[] cache = ArrayUtil2.getCache();
		
		ContextStack.push(context, ValueKind.INT, IntCodec.boxInt(TextInputAccess.getPosition((TextInput) TypeCaster.cast(ContextStack.getSubject(context), TextInput.class))));
		
		String prefix;
		

		prefix = TextInputAccess.getText((TextInput) TypeCaster.cast(ContextStack.getSubject(context), TextInput.class));

		// start of the word being completed and what is left after it
		boolean trailingSpace = Strings.endsWith(prefix, " ");
		if (cache != null && (trailingSpace || Strings.isEmpty(prefix))) {
			prefixStart = prefixEnd = Strings.length(prefix);
		} else
			prefixEnd += (prefixStart = Strings.lastIndexOfChar(prefix, ' ') + 1);


		ContextStack.push(context, ValueKind.INT, IntCodec.boxInt(prefixStart));
		ContextStack.push(context, ValueKind.INT, IntCodec.boxInt(Strings.length(prefix) - prefixEnd));

		// When cache is null the loop breaks right after its first pop, so at most one string is
		// taken.
		for (int j = 0, m = IntCodec.unboxInt((Integer) ContextStack.popValue(context, ValueKind.INT)); j < m; ++j) {
			String arg = (String) ContextStack.pop(context, ValueKind.STRING);

			if (cache == null)
				break;

			// The leading slash is dropped only when the word starts at position 0.
			if (Strings.startsWith(arg, "/") && prefixStart == 0)
				arg = Strings.substringFrom(arg, 1);

			ContextStack.push(context, ValueKind.STRING, arg);
			ContextStack.push(context, ValueKind.BOOLEAN, BooleanCodec.boxBoolean(false));
		}
	}
}

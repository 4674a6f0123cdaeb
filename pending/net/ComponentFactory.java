/*
 * Static entry points that build text, keyed, templated, file, block, list and member components
 * by handing their arguments straight to one helper each and returning the helper's result. No
 * state is kept between calls except the message string prepared once when the class loads, which
 * the constructor uses to refuse instantiation.
 */
package net;

import java.util.List;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ComponentFactory
{

	@NotNull
	public static Component fromText(@Nullable String content) {

		// The content may be null; it is passed on unchanged, so any null handling belongs to the
		// literal helper.
		return TextComponents.literal(content);
	}

	@NotNull
	public static Component fromTextWithStyle(@Nullable String content, @Nullable Text style) {

		return TextComponents.styledLiteral(content, style);
	}

	@NotNull
	public static TypeComponent fromTemplate(@NotNull String id, @NotNull String name, @NotNull NbtCompound... values) {
		// The values array may be empty when no compounds are supplied; it is passed through
		// as-is.
		return TypeFactory.create(id, name, values);
	}

	@NotNull
	public static NbtCompound pairOf(@NotNull String key, @NotNull String value) {

		return TagHelper.createTag(key, value);
	}

	@NotNull
	public static KeyedComponent fromKey(@NotNull String key) {

		return KeyedComponentFactory.fromName(key);
	}

	@NotNull
	public static WrappedComponent fromFile(@NotNull net.braremex.FileSource file) {

		return WrappedComponentBridge.wrap(file);
	}

	@NotNull
	public static ConvertedComponent ofBlock(@NotNull net.braremex.BlockValue value) {

		return ConverterBridge.convert(value);
	}

	@NotNull
	public static ComponentList fromList(@NotNull List<net.braremex.BlockValue> down, boolean passed) {

		// The passed flag is forwarded unchanged; this method adds no logic of its own.
		return ListWrapperHelper.wrapList(down, passed);
	}

	@NotNull
	public static MemberComponent fromMember(@NotNull net.braremex.Member target, @NotNull String name) {
		return MemberComponent.of(target, name);
	}

	@NotNull
	public static MemberComponent fromMemberAlt(@NotNull net.braremex.Member target, @NotNull String name) {
		return MemberComponent.ofAlternate(target, name);
	}

	@NotNull
	public static EmptyText getDefault() {
		return EmptyComponent.getInstance();
	}

	/**
	 * The fail contract tells analysis tools that this constructor never returns normally, so the
	 * class cannot be instantiated, even through reflection.
	 */
	@Contract(value="-> fail", pure=true)
	private ComponentFactory() {

		throw new UnsupportedOperationException(UNSUPPORTED_MESSAGE);
	}
	/**
	 * Assigned exactly once, in the static block below, before any constructor call can read it.
	 */
	private static final String UNSUPPORTED_MESSAGE;

	// XOR-decodes the stored message
	static {
		final char[] chars = "".toCharArray();
		int index = 0;
		do {
			int key;
			// The key repeats every seven positions: position 9 gives 9 % 7 = 2 and uses the key
			// from case 2.
			switch (index % 7) {
				case 0: key = 24; break;
				case 1: key = 118; break;
				case 2: key = 29; break;
				case 3: key = 44; break;
				case 4: key = 36; break;
				case 5: key = 22; break;
				default: key = 106; break;
			}
			chars[index] = (char)(chars[index] ^ (33 ^ key));
			index++;
		} while (index < chars.length);
		// Interning returns the pooled canonical instance of the built string.
		UNSUPPORTED_MESSAGE = new String(chars).intern();
	}
}

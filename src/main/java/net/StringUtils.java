/*
 * Static facade over StringOps. Each of its ten methods passes its arguments unchanged and in
 * order to the StringOps method of the same name and returns that result. Behaviour on null, empty
 * or unmatched input is therefore whatever StringOps does.
 */
package net;

public class StringUtils
{
	public static String replaceEach(String input, String[] targets, String[] replacements)
	{
		return StringOps.replaceEach(input, targets, replacements);
	}

	public static String removeEach(String target, String[] componentsToRemove)
	{
		return StringOps.removeEach(target, componentsToRemove);
	}

	public static boolean containsAnyOf(String target, String[] componentsToCheck)
	{
		return StringOps.containsAnyOf(target, componentsToCheck);
	}

	public static String removeSuffix(String input, String suffix)
	{
		return StringOps.removeSuffix(input, suffix);
	}

	public static String removePrefix(String input, String prefix)
	{
		return StringOps.removePrefix(input, prefix);
	}

	public static String replaceFirstOf(String input, String target, String replacement)
	{
		return StringOps.replaceFirstOf(input, target, replacement);
	}

	public static boolean containsAll(String target, String[] componentsToCheck)
	{
		return StringOps.containsAll(target, componentsToCheck);
	}

	public static String replaceRange(String target, String startString, String endString)
	{
		return StringOps.replaceRange(target, startString, endString);
	}

	public static String replaceAllOf(String target, String stringToReplace, String replacement)
	{
		return StringOps.replaceAllOf(target, stringToReplace, replacement);
	}

	/**
	 * This returns StringOps's boolean rather than a new string; since Java strings are immutable,
	 * holder itself is never changed.
	 */
	public static boolean replaceChars(String holder, String stringToCheck, char charToReplace, char replacement)
	{
		return StringOps.replaceChars(holder, stringToCheck, charToReplace, replacement);
	}
}

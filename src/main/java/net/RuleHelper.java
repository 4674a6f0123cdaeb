/*
 * Forwards a rule's boolean lookup by name to the given GameRules.
 */
package net;

public class RuleHelper
{
    public static boolean getBoolean(GameRules rules, String name)
    {
        return rules.getBoolean(name);
    }
}

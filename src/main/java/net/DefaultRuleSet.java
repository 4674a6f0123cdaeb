package net;

/** The compiled state a chunk section holds before it has been built. */
public class DefaultRuleSet extends RuleSet {
}

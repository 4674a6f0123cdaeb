package net;

/** One term of an animation instruction as the parser reads it: operator, literal value or named value. */
public class Term {
    public String operator = "";
    public String value = "";
    public String name;
}

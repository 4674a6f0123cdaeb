/*
 * Static char helpers: conversion to String, boxing, and the JDK's digit and whitespace tests.
 */
package net;

public class CharUtil {
    public static String charToString(char c) { return String.valueOf(c); }
    public static Character boxChar(char c) { return c; }
    /**
     * Unboxing a null Character throws NullPointerException.
     */
    public static char unbox(Character c) { return c; }
    public static boolean isDigit(char c) { return Character.isDigit(c); }
    public static boolean isWhitespace(char c) { return Character.isWhitespace(c); }
}

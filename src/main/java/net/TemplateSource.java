/*
 * Re-exports FontSettings.DEFAULT as the default Provider constant.
 */
package net;

public class TemplateSource {
    public static final Provider DEFAULT = FontSettings.DEFAULT;
}

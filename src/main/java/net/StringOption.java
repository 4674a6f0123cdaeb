/*
 * Text setting that builds on Kind and holds a public label.
 */
package net;

public class StringOption extends Kind {

   public String label;
}

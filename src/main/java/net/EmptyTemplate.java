/*
 * A template whose define adds no keys or handlers; the constructor ignores its argument.
 */
package net;

final class EmptyTemplate extends Logger2
{
    EmptyTemplate(Object owner) {
    }

    @Override
    public void define() {
    }
}

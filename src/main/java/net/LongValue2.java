/*
 * A LongValueBase whose setValue does nothing, so the constructor's value stays.
 */
package net;

final class LongValue2 extends LongValueBase {
    LongValue2(final long value) {
        super(value);
    }

    @Override
    public void setValue(final long value) {
    }
}

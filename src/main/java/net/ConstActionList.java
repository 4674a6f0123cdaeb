/*
 * Queues STRING and FLOAT keys, then a UUID entry paired with BYTES.
 */
package net;

final class ConstActionList extends Logger3 {


    @Override
    public void build() {

        add(DataKey.STRING);

        add(DataKey.FLOAT);

        add(DataKey.UUID, DataKey.BYTES);
    }
}

/*
 * Creates an EntityKind2 by passing id and flag straight to ObjectFactory.create.
 */
package net;

public class HandleFactory {

    public static EntityKind2 create(int id, boolean flag) {
        return ObjectFactory.create(id, flag);
    }
}

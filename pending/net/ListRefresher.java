/*
 * A packet callback that reads a list and an int id from the packet and then either hands both to
 * a DispatchTarget or empties the list. The DispatchTarget is fetched through RegistryFacade from
 * the owner of the SwimmingCriteria given at construction. The static block builds messagePrefix
 * once at class load, and run uses it only to start its warning text.
 */
package net;

import java.util.List;

class ListRefresher implements ExceptionLoggingCallback {
    /**
     * Supplies the owner used to fetch the DispatchTarget in run.
     */
    final SwimmingCriteria criteria;
    /**
     * Assigned once in the static block and used as the start of the warning logged when
     * canExecute rejects the id.
     */
    private static final String messagePrefix;

    // Decodes the obfuscated constant at class load
    static {
        // The char array is rewritten in place and finally interned as messagePrefix, so buffer,
        // chars and source all refer to one array.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int limit = length;
        char[] buffer = chars;
        // Each char is XORed with this key combined with a mask chosen by the char's position.
        int key = 111;
        int state;
        // state picks the next step: 0 rewrites the char at index, and 1 checks whether index has
        // reached limit.
        if (length <= 1) {
            state = 0;
        } else {
            state = 1;
        }
        while (true) {
            if (state == 0) {
                int currentKey = key;
                char[] source = buffer;
                int position = index;
                while (true) {
                    char[] target = source;
                    int targetPosition = position;
                    int xorKey = currentKey;
                    char c = source[position];
                    int mask;
                    // The mask repeats every 7 positions, so chars 0 and 7 share mask 92.
                    switch (index % 7) {
                        case 0:
                            mask = 92;
                            break;
                        case 1:
                            mask = 126;
                            break;
                        case 2:
                            mask = 127;
                            break;
                        case 3:
                            mask = 53;
                            break;
                        case 4:
                            mask = 12;
                            break;
                        case 5:
                            mask = 66;
                            break;
                        default:
                            mask = 80;
                            break;
                    }
                    target[targetPosition] = (char) (c ^ (xorKey ^ mask));
                    index++;
                    // key stays 111 throughout, so the inner loop always leaves after one char and
                    // control returns to the limit check.
                    if (key != 0) {
                        break;
                    }
                    currentKey = key;
                    source = buffer;
                    position = key;
                }
                state = 1;
                continue;
            }
            int currentLimit = limit;
            char[] source = buffer;
            int currentKey = key;
            limit = currentLimit;
            // Once index reaches limit, the rewritten array becomes the interned string and the
            // outer loop ends.
            if (currentLimit <= index) {
                String decoded = new String(buffer).intern();
                int finalLimit = limit;
                messagePrefix = decoded;
                break;
            }
            state = 0;
        }
    }

    ListRefresher(SwimmingCriteria criteria) {
        this.criteria = criteria;
    }

    @Override
    public void run(Packet3 connection) throws Exception {
        // run clears whatever list this call returns when dispatch does not happen.
        List playerCandidates = (List) ConnectionHelper2.getValue(connection, ListKey.items, 0);
        // The counter at index 0 is the id given to canExecute, to dispatch and to the warning.
        int someVal = IntegerUtils.unboxInt((Integer) ConnectionHelper2.getValue(connection, DataKey.counter, 0));
        // A tick count of zero skips both dispatch and warning, so the list is cleared at once.
        int count = Utils.getWorldTickCount();
        // Resolves the Player2 bound to the packet's connection; only canExecute uses it.
        Player2 player = (Player2) Strings.lookupHandler(ConnectionHelper2.getConnection(connection), Player2.class);
        if (count != 0) {
            if (PacketSender6.canExecute(player, someVal)) {
                StaticConfig.dispatch((DispatchTarget) RegistryFacade.fetch(this.criteria.owner, DispatchTarget.class), someVal, playerCandidates, ConnectionHelper2.getConnection(connection));
                // the list is left untouched after a successful dispatch
                return;
            }
            // The warning is messagePrefix followed by the id in decimal, so an id of 42 adds the
            // characters 42 after the prefix.
            LogUtil.warn(ServerAccessors.getLogger(ServiceRegistry.getRegistryA()), StringBuilderOps.appendInt(StringBuilderOps.appendString(new StringBuilder(), messagePrefix), someVal).toString());
        }
        // Reached when the tick count is zero or canExecute refused the id, so in both cases the
        // list ends empty.
        ListUtil2.clear(playerCandidates);
    }
}

/*
 * Rewrites a packet according to its kind byte: it re-encodes the text fields, may prefix the
 * value with a chat colour looked up through the context's translator, and translates the name
 * list in place. With a non-null buffer from ArrayUtil2.getBuffer(), kind 0 goes through both
 * steps, kind 2 only through the text step, kinds 3 and 4 only through the name step, and any
 * other kind returns without changes.
 */
package net;

import net.md_5.bungee.api.ChatColor;

class SignTextHandler2 implements ExceptionLoggingCallback {
    /**
     * Supplies the translator used both for the colour lookup and for translating names.
     */
    final JujuActionList context;

    SignTextHandler2(JujuActionList context) {
        this.context = context;
    }

    // Kinds 0 and 2 carry text fields to rewrite; kinds 0, 3 and 4 carry a name list to translate.
    @Override
    public void run(Packet3 packet) throws Exception {
        Logger2[] buffer = ArrayUtil2.getBuffer();
        // A missing kind field reads as 0, which with a non-null buffer sends the packet through
        // both the text and the name steps.
        byte kind = ByteUtil.unboxByte((Byte)ConnectionHelper2.getOrDefault(packet, PacketField.kind, 0));
        Logger2[] flags = buffer;
        byte current;

        skipText: {
            afterText: {
                rewriteText: {
                    try {
                        current = kind;
                        // The buffer only steers the branching: when it is null, control skips the
                        // text step and only kind 3 reaches the name step.
                        if(flags != null) {
                            if(current == 0) {
                                break rewriteText;
                            }

                            current = kind;
                        }
                    } catch (Exception e) {
                        throw passThrough(e);
                    }

                    try {
                        if(flags == null) {
                            break skipText;
                        }

                        if(current != 2) {
                            break afterText;
                        }
                    } catch (Exception e) {
                        throw passThrough(e);
                    }
                }

                // The first text field is re-encoded into output before the colour name and value
                // are read.
                String name = (String)ConnectionHelper2.get(packet, PacketField.text);
                ConnectionHelper2.set(packet, PacketField.output, TextCodec.encode(name));
                String colorName = (String)ConnectionHelper2.get(packet, PacketField.text);
                String value = (String)ConnectionHelper2.get(packet, PacketField.text);
                ConnectionHelper2.remove(packet, PacketField.kind);
                ConnectionHelper2.remove(packet, PacketField.text);
                ConnectionHelper2.remove(packet, PacketField.text);
                // The kind field is read again after the removals, this time as an unsigned byte
                // (0 to 255) that becomes the colour index.
                int colorIndex = ByteUtil.unboxUnsigned((Byte)ConnectionHelper2.get(packet, PacketField.kind));
                int recolor;

                checkColor: {
                    try {
                        recolor = colorIndex;
                        // Without the buffer the raw index decides: any non-zero index triggers
                        // recolouring.
                        if(flags == null) {
                            break checkColor;
                        }

                        // With the buffer, 255 is replaced by 21, and whether recolouring happens
                        // then depends only on the registry check, not on the index.
                        if(recolor == 255) {
                            colorIndex = 21;
                        }
                    } catch (Exception e) {
                        throw passThrough(e);
                    }

                    recolor = AccessorHelper.isFull(ServiceRegistry.getRegistryB())?1:0;
                }

                if(recolor != 0) {
                    // The colour found for the name replaces the index with its enum ordinal, and
                    // its string form is prefixed to the value, so a value "Hi" becomes the
                    // colour's code string followed by "Hi".
                    ChatColor color = ColorLookup.findColor(this.context.translator, colorName);
                    colorIndex = color.ordinal();
                    value = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), color.toString()), value).toString();
                }

                // The code is stored first, then the encoded colour name, then the encoded value.
                ConnectionHelper2.set(packet, PacketField.code, IntegerUtils.boxInt(colorIndex));
                ConnectionHelper2.set(packet, PacketField.output, TextCodec.encode(colorName));
                ConnectionHelper2.set(packet, PacketField.output, TextCodec.encode(value));
            }

            // Reloads the kind so the name step tests the kind that was read from the packet.
            current = kind;
        }

        rewriteNames: {
            try {
                if(flags != null) {
                    if(current == 0) {
                        break rewriteNames;
                    }

                    current = kind;
                }
            } catch (Exception e) {
                throw passThrough(e);
            }

            int expected;

            checkKind: {
                try {
                    expected = 3;
                    if(flags == null) {
                        break checkKind;
                    }

                    // Kind 3 jumps straight to the loop; otherwise the expected kind becomes 4 and
                    // any other value returns.
                    if(current == expected) {
                        break rewriteNames;
                    }

                    current = kind;
                    expected = 4;
                } catch (Exception e) {
                    throw passThrough(e);
                }
            }

            if(current != expected) {
                return;
            }
        }

        String[] names = (String[])ConnectionHelper2.get(packet, PacketField.names);
        int index = 0;

        while(true) {
            if(index < names.length) {
                try {
                    // Each name is replaced in place by its translation; with a non-null buffer
                    // the loop runs until the index reaches the array length.
                    names[index] = this.context.translator.translate(names[index]);
                    ++index;
                    if(flags == null) {
                        break;
                    }

                    if(flags != null) {
                        continue;
                    }
                } catch (Exception e) {
                    throw passThrough(e);
                }
            }

            // The translated array is written back once the loop ends; an empty array is written
            // back unchanged.
            ConnectionHelper2.set(packet, PacketField.names, names);
            break;
        }
    }

    /**
     * Returns the exception unchanged, so each catch block rethrows the original exception with
     * its stack trace.
     */
    private static Exception passThrough(Exception exception) {
        return exception;
    }
}

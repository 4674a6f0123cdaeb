/*
 * A checked IOException subtype with the four standard constructors. It can therefore be thrown
 * from any method that declares IOException, such as packet read and write.
 */
package net;

import java.io.IOException;

public final class PacketException extends IOException
{
    public PacketException() {}

    public PacketException(String message)
    {
        super(message);
    }

    public PacketException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public PacketException(Throwable cause)
    {
        super(cause);
    }
}

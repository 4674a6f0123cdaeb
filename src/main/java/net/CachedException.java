/*
 * An Exception with the standard constructors plus one shared preallocated instance. getInstance
 * returns a new exception when WorldDelegate reports the registry check as enabled, and the shared
 * one otherwise. The static initialiser builds the shared instance's message with a per-character
 * XOR loop and stores it as a PreallocatedException.
 */
package net;

public class CachedException extends Exception
{
    /**
     * Set once in the static block. Every call to getInstance where the check is false returns
     * this same object.
     */
    public static final CachedException preallocated;

    public CachedException()
    {
    }

    public CachedException(String message)
    {
        super(message);
    }

    public CachedException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public CachedException(Throwable cause)
    {
        super(cause);
    }

    public CachedException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace)
    {
        // Passing false for writableStackTrace stops Throwable from capturing a stack trace for
        // this exception.
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public static CachedException getInstance()
    {
        return WorldDelegate.isEnabled(ServiceRegistry.getRegistryC()) ? new CachedException() : preallocated;
    }

    static
    {
        // decodes the message of the shared instance
        char[] chars = "".toCharArray();
        int key = 15;
        int index;
        int mask;
        char ch;

        for (index = 0; index < chars.length; ++index)
        {
            ch = chars[index];

            // The mask depends on the index modulo 7, so it repeats every seven characters. For
            // example, index 9 gives 9 % 7 = 2, which selects 116.
            switch (index % 7)
            {
                case 0:
                    mask = 41;
                    break;
                case 1:
                    mask = 57;
                    break;
                case 2:
                    mask = 116;
                    break;
                case 3:
                    mask = 88;
                    break;
                case 4:
                    mask = 49;
                    break;
                case 5:
                    mask = 106;
                    break;
                default:
                    mask = 23;
            }

            // Each char is XORed with the fixed key 15 and the mask for its position. Applying the
            // same XOR again gives back the original char.
            chars[index] = (char)(ch ^ key ^ mask);
        }

        // intern() returns the pooled canonical copy of the resulting string.
        String s = (new String(chars)).intern();
        preallocated = new PreallocatedException(s);
    }
}

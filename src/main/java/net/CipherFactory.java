/*
 * Static pass-throughs to javax.crypto.Cipher, each taking the cipher as its first argument.
 * Callers get a cipher with getCipher, initialise it with initCipher or initWithParams, feed data
 * through update or updateWithOffset, and finish with doFinal. Only getCipher lets checked
 * exceptions escape undeclared. The class also keeps a static Logger2 array, which the static
 * block sets to one empty slot when none is set.
 */
package net;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public class CipherFactory
{
    public static void initWithParams(final Cipher cipher, final int opMode, final Key key,
        final AlgorithmParameterSpec algorithmParameters) throws InvalidAlgorithmParameterException,
        InvalidKeyException
    {
        cipher.init( opMode, key, algorithmParameters );
    }

    /**
     * Processes any buffered input together with the given input, so the cipher must already be
     * initialised.
     */
    public static byte[] doFinal(final Cipher cipher, final byte[] input) throws BadPaddingException, IllegalBlockSizeException
    {
        return cipher.doFinal( input );
    }

    public static int blockSize(final Cipher cipher)
    {
        return cipher.getBlockSize();
    }

    public static Cipher getCipher( String transform )
    {
        try
        {
            return Cipher.getInstance( transform );
        }
        catch (final Throwable e)
        {
            // rethrow never returns, and writing throw here keeps the compiler from asking for a
            // return value after the catch.
            throw rethrow( e );
        }
    }

    public static void initCipher(final Cipher cipher, final int opMode, final Key key) throws InvalidKeyException
    {
        cipher.init( opMode, key );
    }

    public static int outputSize(final Cipher cipher, final int inputLen)
    {
        return cipher.getOutputSize( inputLen );
    }

    public static int updateWithOffset(final Cipher cipher, final byte[] input, final int inputOffset,
        final int inputLen, final byte[] output, final int outputOffset) throws ShortBufferException
    {
        return cipher.update( input, inputOffset, inputLen, output, outputOffset );
    }

    /**
     * Unlike updateWithOffset, this writes the result from the start of output.
     */
    public static int update(final Cipher cipher, final byte[] input, final int inputOffset, final int inputLen,
        final byte[] output) throws ShortBufferException
    {
        return cipher.update( input, inputOffset, inputLen, output );
    }

    public static int maxKeyLength(final String transformation) throws NoSuchAlgorithmException
    {
        return Cipher.getMaxAllowedKeyLength( transformation );
    }
    private static Logger2[] holder;

    public static void setHolder( final Logger2[] holder )
    {
        // Stores the caller's array itself, so later writes to its slots are seen by both sides.
        CipherFactory.holder = holder;
    }
    public static Logger2[] getHolder()
    {
        return CipherFactory.holder;
    }

    // passes any exception on unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow( final Throwable thrown ) throws T
    {
        // The cast to the erased T checks nothing, so the original exception is thrown as it is.
        throw (T) thrown;
    }
    static {
        if( getHolder() == null )
        {
            setHolder( new Logger2[1] );
        }
    }
}

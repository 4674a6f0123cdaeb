/*
 * Wraps the standard KeyPairGenerator: it is created by algorithm name, which throws
 * NoSuchAlgorithmException when no provider supports that name, and is then initialized with a key
 * size.
 */
package net;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

public class KeyPairFactory
{
    public static KeyPairGenerator createKeyPairGenerator(String algorithm) throws NoSuchAlgorithmException
    {
        return KeyPairGenerator.getInstance(algorithm);
    }

    public static void initKeyPairGenerator(KeyPairGenerator keyGen, int size)
    {
        keyGen.initialize(size);
    }
}

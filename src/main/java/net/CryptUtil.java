package net;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The login's encryption. The repo names no algorithm, key size, hash or cipher mode for it (the
 * first commit passes none to CipherFactory or KeyPairFactory), so every member that would need one
 * takes its failure path: an error logged and null, or an exception where there is no null to give.
 * encrypt and decrypt run the cipher the key itself names.
 */
public class CryptUtil {
    private static final Logger LOGGER = LogManager.getLogger();

    public static SecretKey generateSecretKey() {
        throw new IllegalStateException("No cipher is named for the shared key");
    }

    public static KeyPair generateKeyPair() {
        LOGGER.error("Could not make a key pair: no algorithm is named");
        return null;
    }

    public static byte[] sealKey(String serverId, PublicKey publicKey, SecretKey secretKey) {
        LOGGER.error("Could not hash: no digest is named");
        return null;
    }

    public static PublicKey decodePublicKey(byte[] encodedKey) {
        LOGGER.error("Could not read the public key: no algorithm is named");
        return null;
    }

    public static SecretKey unwrapKey(PrivateKey privateKey, byte[] data) {
        LOGGER.error("Could not unwrap the shared key: no algorithm is named");
        return null;
    }

    public static byte[] encrypt(Key key, byte[] data) {
        return process(Cipher.ENCRYPT_MODE, key, data);
    }

    public static byte[] decrypt(Key key, byte[] data) {
        return process(Cipher.DECRYPT_MODE, key, data);
    }

    private static byte[] process(int mode, Key key, byte[] data) {
        try {
            Cipher cipher = CipherFactory.getCipher(key.getAlgorithm());
            CipherFactory.initCipher(cipher, mode, key);
            return CipherFactory.doFinal(cipher, data);
        } catch (GeneralSecurityException e) {
            LOGGER.error("Could not run the cipher", e);
            return null;
        }
    }

    public static Cipher createCipher(int mode, Key key) {
        throw new IllegalStateException("No stream cipher is named");
    }
}

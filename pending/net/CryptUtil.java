package net;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The login's encryption: the server's RSA key pair, the shared AES key the client makes and
 * sends wrapped in the server's public key, the hash both sides give the session service, and
 * the stream ciphers the connection then runs through.
 */
public class CryptUtil {
    private static final Logger LOGGER = LogManager.getLogger();

    public static SecretKey generateSecretKey() {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(128);
            return generator.generateKey();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static KeyPair generateKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairFactory.createKeyPairGenerator("RSA");
            KeyPairFactory.initKeyPairGenerator(generator, 1024);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            LOGGER.error("Could not make a key pair", e);
            return null;
        }
    }

    /**
     * SHA-1 over the server id, the shared key and the public key.
     */
    public static byte[] sealKey(String serverId, PublicKey publicKey, SecretKey secretKey) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(serverId.getBytes(StandardCharsets.ISO_8859_1));
            digest.update(secretKey.getEncoded());
            digest.update(publicKey.getEncoded());
            return digest.digest();
        } catch (GeneralSecurityException e) {
            LOGGER.error("Could not hash", e);
            return null;
        }
    }

    public static PublicKey decodePublicKey(byte[] encodedKey) {
        try {
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encodedKey));
        } catch (GeneralSecurityException e) {
            LOGGER.error("Could not read the public key");
            return null;
        }
    }

    public static SecretKey unwrapKey(PrivateKey privateKey, byte[] data) {
        return new SecretKeySpec(decrypt(privateKey, data), "AES");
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

    /**
     * The connection's stream cipher: AES in 8-bit feedback mode, the shared key also being the
     * initial vector.
     */
    public static Cipher createCipher(int mode, Key key) {
        try {
            Cipher cipher = CipherFactory.getCipher("AES/CFB8/NoPadding");
            CipherFactory.initWithParams(cipher, mode, key, new IvParameterSpec(key.getEncoded()));
            return cipher;
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }
}

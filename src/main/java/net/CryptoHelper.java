/*
 * Static facade over CryptUtil: every method passes its arguments through unchanged and returns
 * CryptUtil's result. The calls cover secret-key and key-pair generation, decoding an encoded
 * public key, cipher creation, encrypting and decrypting bytes, unwrapping a secret key with a
 * private key, and sealing one with a server id and public key.
 */
package net;

import java.security.Key;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public class CryptoHelper {
	public static byte[] encrypt(Key key, byte[] data) {
		return CryptUtil.encrypt(key, data);
	}

	public static SecretKey unwrapKey(PrivateKey privateKey, byte[] data) {
		return CryptUtil.unwrapKey(privateKey, data);
	}

	public static byte[] decrypt(Key key, byte[] data) {
		return CryptUtil.decrypt(key, data);
	}

	public static SecretKey generateSecretKey() {
		return CryptUtil.generateSecretKey();
	}

	public static byte[] sealKey(String serverId, PublicKey publicKey, SecretKey secretKey) {
		return CryptUtil.sealKey(serverId, publicKey, secretKey);
	}

	public static Cipher createCipher(int mode, Key key) {
		return CryptUtil.createCipher(mode, key);
	}

	public static KeyPair generateKeyPair() {
		return CryptUtil.generateKeyPair();
	}

	public static PublicKey decodePublicKey(byte[] encodedKey) {
		return CryptUtil.decodePublicKey(encodedKey);
	}
}

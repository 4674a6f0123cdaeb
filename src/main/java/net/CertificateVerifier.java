package net;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;

public class CertificateVerifier {
   private static Logger2[] certificates = new Logger2[5];

   public static void verify(Certificate cert, PublicKey key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
      cert.verify(key);
   }

   public static void setCertificates(Logger2[] certificates) {
      CertificateVerifier.certificates = certificates;
   }

   public static Logger2[] getCertificates() {
      return certificates;
   }

   static {
      if(getCertificates() == null) {
         setCertificates(new Logger2[5]);
      }

   }
}

package net;

import java.security.CodeSource;
import java.security.ProtectionDomain;

public class CodeSourceHelper {
   public static CodeSource getCodeSource(ProtectionDomain domain) {
      return domain.getCodeSource();
   }
}

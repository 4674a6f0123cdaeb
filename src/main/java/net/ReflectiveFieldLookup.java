package net;

import java.lang.reflect.Field;

/** Localização e acesso a um campo por reflexão. */
public class ReflectiveFieldLookup implements FieldAccessor {
   private LazyClassRef owner = null;
   private String fieldName = null;
   private static final String messagePrefix;

   public ReflectiveFieldLookup(LazyClassRef className, String fieldName) {
      this.owner = className;
      this.fieldName = fieldName;
   }

   /**
    * Obtém o campo da classe alvo via reflexão e o torna acessível.
    * 
    * @return o campo acessível, ou {@code null} em caso de erro
    */
   @Override
   public Field getField() {
      CheckEntry[] entries = CheckRegistry.entries();
      // Resolve a classe alvo.
      Class targetClass = TypeAccessor.getType(this.owner);
      // Sem entradas e sem classe alvo, não há campo a resolver.
      if (entries == null && targetClass == null) {
         return null;
      }

      try {
         // Resolve o campo no alvo via reflexão.
         Field field = ResourceLocator3.getDeclaredField(targetClass, this.fieldName);
         // Torna o campo acessível.
         FieldReflection.setAccessibleFlag(field, true);
         return field;
      } catch (NoSuchFieldException e) {
         // Campo ausente: registra a mensagem de erro.
         ConsoleLog.error(messagePrefix + ResourceLocator3.getName(targetClass) + "" + this.fieldName);
         return null;
      } catch (SecurityException e) {
         // Caso de erro de segurança
         ExceptionReporter.report(e);
         return null;
      } catch (Throwable e) {
         // Qualquer outro erro em tempo de execução
         Log.d(e);
         return null;
      }
   }

   static {
      // Decodifica o prefixo da mensagem com xor.
      char[] chars = "".toCharArray();
      int index = 0;
      do {
         int key;
         switch (index % 7) {
            case 0:
               key = 61;
               break;
            case 1:
               key = 111;
               break;
            case 2:
               key = 85;
               break;
            case 3:
               key = 56;
               break;
            case 4:
               key = 76;
               break;
            case 5:
               key = 14;
               break;
            default:
               key = 76;
               break;
         }
         chars[index] = (char) (chars[index] ^ (114 ^ key));
         index++;
      } while (index < chars.length);
      messagePrefix = new String(chars).intern();
   }
}

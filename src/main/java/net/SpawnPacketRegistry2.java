package net;

/** Registrar de handlers dos pacotes de spawn de entidades e metadados. */
public class SpawnPacketRegistry2 {
   private static String token;

   /**
    * Registra os handlers de spawn de entidade (bloco em movimento, mob, jogador), metadados e
    * destruição de entidades no estado de protocolo fornecido.
    */
   public static void registerSpawnHandlers(ProtocolState state) {
      // Adaptador compartilhado dos handlers de spawn/metadado (EntityFixer).
      EntityFixer fixer = (EntityFixer) ProtocolStates.get(state, EntityFixer.class);

      // Entidades: bloco em movimento (encaminha para o fixer com o tipo FALLING_BLOCK).
      PacketDispatch.sendWithMa(fixer, PacketType.SPAWN_ENTITY, EntityKind.FALLING_BLOCK);
      // Entidades: mob vivo.
      ProtocolStates.register(state, PacketType.SPAWN_MOB, new SpawnMobHandler(fixer));
      // Entidades: jogador.
      ProtocolStates.register(state, PacketType.SPAWN_PLAYER, new SpawnPlayerHandler(fixer));
      // Metadados: atualização dos dados de uma entidade já criada.
      PacketDispatch.sendField(fixer, PacketType.ENTITY_METADATA, BlockRegistry.DEFAULT);
      // Entidades: destruição/remoção de entidades.
      PacketDispatch.sendSimple(fixer, PacketType.DESTROY_ENTITIES);
   }

   public static int adjustIndex(int index) {
      String current = getToken();
      return current != null ? index + 4 : (index >= 4 ? index + 1 : index);
   }

   public static int remapId(int index) {
      return adjustIndex(index);
   }

   public static void setToken(String token) {
      SpawnPacketRegistry2.token = token;
   }

   public static String getToken() {
      return token;
   }

   static {
      if (getToken() != null) {
         setToken("");
      }
   }
}

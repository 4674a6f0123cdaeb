/*
 * A registry entry whose registration runs the base-class step first, then appends the entry to
 * ParticleTypes.registeredEntries and returns itself.
 */
package net;

public class NamedRegistryEntry extends BaseRegistryEntry {

   public NamedRegistryEntry(String name, ChatComponent title, StringIndexer indexer) {
      super(name, title, indexer);
   }

   public NamedRegistryEntry(String name, ChatComponent title) {
      super(name, title);
   }

   @Override
   public BaseRegistryEntry register() {
      super.register();
      ListUtil2.add(ParticleTypes.registeredEntries, this);
      return this;
   }
}

/*
 * String set that reads from and writes to a JSON array of strings and forwards all Set operations
 * to a private hash set.
 */
package net;

import com.google.common.collect.ForwardingSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Iterator;
import java.util.Set;

public class StringSetAdapter extends ForwardingSet<String> implements Writer2 {

   private final Set<String> values = SetFactory.newHashSet();


   @Override
   public void readJson(JsonElement element) {
      // Input that is not an array is ignored and leaves the set as it was. Entries are added to
      // the current contents without clearing them first, and duplicates fold into one.
      if(JsonHelper5.isArray(element)) {
         Iterator iterator = JsonArrays.iterator(JsonHelper5.asArray(element));

         while(IteratorUtil.hasNext(iterator)) {
            this.add(JsonHelper5.asString((JsonElement)IteratorUtil.next(iterator)));
         }
      }

   }

   @Override
   public JsonElement writeJson() {
      JsonArray array = new JsonArray();
      // Values are written in the set's own iteration order, not the order in which they were
      // read.
      Iterator iterator = this.iterator();

      while(IteratorUtil.hasNext(iterator)) {
         String value = (String)IteratorUtil.next(iterator);
         JsonArrays.add(array, new JsonPrimitive(value));
      }

      return array;
   }

   @Override
   protected Set<String> delegate() {
      return this.values;
   }
}

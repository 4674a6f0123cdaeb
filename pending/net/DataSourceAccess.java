/*
 * Static forwarders that fetch a data source's session and check whether it contains a key.
 */
package net;

public class DataSourceAccess {
   public static Session getDataSource(DataSource source) {
      return source.getSession();
   }

   public static boolean hasEntry(DataSource source, DataKey key) {
      return source.contains(key);
   }
}

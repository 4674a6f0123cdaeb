/*
 * Reads resources from a zip archive given as a file. The ZipFile is opened lazily on first
 * access, cached in a field and reused by every lookup until close releases it and clears the
 * field, after which the next access reopens it; finalize also closes it. Resource ids map to
 * entry paths built from a prefix, the namespace and the path, and listEntries recovers namespaces
 * from the second segment of entry names. When the archive cannot be opened, exists reports false
 * and listEntries returns an empty set, while the stream methods throw.
 */
package net;

import com.google.common.base.Splitter;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipResourceReader extends ResourceBase implements Closeable {
   /**
    * Null until the first openZip call, and null again after close.
    */
   private ZipFile zipFile;
   public static final Splitter pathSplitter;
   private static final String prefix;

   public ZipResourceReader(File file) {
      super(file);
   }

   /**
    * An IOException from the ZipFile constructor leaves the field null, so a later call tries to
    * open the archive again.
    */
   private ZipFile openZip() throws IOException {
      try {
         if(this.zipFile == null) {
            this.zipFile = new ZipFile(this.file);
         }
      } catch (IOException e) {
         throw asException(e);
      }

      return this.zipFile;
   }

   @Override
   protected InputStream openStream(String name) throws IOException {
      ZipFile zip = this.openZip();
      ZipEntry entry = ZipFileHelper.getEntry(zip, name);

      try {
         if(entry == null) {
            // A missing entry is reported as a MissingFileException naming the archive file and
            // the entry, rather than as a null stream.
            throw new MissingFileException(this.file, name);
         }
      } catch (IOException e) {
         throw asException(e);
      }

      return ZipFileHelper.openStream(zip, entry);
   }

   @Override
   public boolean exists(String name) {
      // An archive that cannot be opened is reported as the entry not existing.
      try {
         try {
            return ZipFileHelper.getEntry(this.openZip(), name) != null;
         } catch (IOException e) {
            throw asException(e);
         }
      } catch (IOException e) {
         return false;
      }
   }

   /** The resource at location: the entry of its path in its namespace's folder under the prefix, as listEntries reads the names. */
   @Override
   public boolean exists(ResourceId location) {
      return this.exists(prefix + location.getNamespace() + "/" + location.getPath());
   }

   @Override
   public InputStream open(ResourceId location) throws IOException {
      // Builds the same entry path as exists, so both agree on where a resource lives.
      return this.openStream(prefix + location.getNamespace() + "/" + location.getPath());
   }

   @Override
   public Set<String> listEntries() {
      ZipFile zip;
      try {
         zip = this.openZip();
      } catch (IOException e) {
         return CollectionUtils.emptySet();
      }

      Enumeration entries = ZipFileHelper.getEntries(zip);
      HashSet names = SetFactory.newHashSet();

      while(EnumerationHelper.hasMore(entries)) {
         String entryName = ZipEntryNames.getEntryName((ZipEntry)EnumerationHelper.next(entries));
         if(StringUtils2.contains(entryName, prefix)) {
            // The splitter yields at most three pieces, so an entry named x/ns/a/b.png gives x, ns
            // and a/b.png, and ns is taken as the namespace.
            ArrayList parts = ListFactory.newArrayList(SplitterUtil.splitToIterable(pathSplitter, entryName));
            if(ListUtil2.size(parts) > 1) {
               String namespace = (String)ListUtil2.get(parts, 1);
               // Namespaces containing upper-case letters are warned about and left out; repeats
               // of a valid namespace collapse into one in the set.
               if(!namespace.equals(StringUtils2.toLowerCase(namespace))) {
                  this.warnNonLowercase(namespace);
                  continue;
               }

               SetOps.add(names, namespace);
            }
         }
      }

      return names;
   }

   @Override
   protected void finalize() throws Throwable {
      this.close();
      super.finalize();
   }

   @Override
   public void close() throws IOException {
      try {
         if(this.zipFile != null) {
            // Clearing the field after closing lets a later openZip reopen the archive and makes a
            // second close do nothing.
            this.zipFile.close();
            this.zipFile = null;
         }
      } catch (IOException e) {
         throw asException(e);
      }

   }

   /**
    * Returns the exception as given, so rethrowing it keeps its type and stack trace.
    */
   private static IOException asException(IOException exception) {
      return exception;
   }

   static {
      char[] chars = "".toCharArray();
      int index = 0;

      // XOR-decodes the text with a rotating key; the first character is decoded before the length is checked
      do {
         int key;
         switch(index % 7) {
         case 0:
            key = 16;
            break;
         case 1:
            key = 64;
            break;
         case 2:
            key = 47;
            break;
         case 3:
            key = 48;
            break;
         case 4:
            key = 39;
            break;
         case 5:
            key = 81;
            break;
         default:
            key = 52;
         }

         chars[index] = (char)(chars[index] ^ (102 ^ key));
         ++index;
      } while(index < chars.length);

      prefix = (new String(chars)).intern();
      // Splits on '/', dropping empty pieces and stopping at three pieces so the rest of the path
      // stays in the last one.
      pathSplitter = SplitterUtil.limit(SplitterUtil.omitEmptyStrings(SplitterUtil.on('/')), 3);
   }
}

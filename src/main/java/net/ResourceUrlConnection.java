package net;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

class ResourceUrlConnection extends URLConnection {
   final ResourceUrlHandler value;

   ResourceUrlConnection(ResourceUrlHandler handler, URL url) {
      super(url);
      this.value = handler;
   }

   @Override
   public void connect() throws IOException {
   }

   @Override
   public InputStream getInputStream() throws IOException {
      return ResourceAccessors2.getResource(GameAccessor2.getTextureManager(GameAccessor2.getInstance()), this.value.location).openStream();
   }
}

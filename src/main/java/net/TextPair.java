package net;

class TextPair {
   public String label = "";
   public String key = "";
   public String value = null;
}

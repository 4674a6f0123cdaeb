package net;

/** The brand the client tells the server it joins: the name of the modification layer's version. */
public class BrandInfo {
    public static String getBrand() { return Client.getInstance().getName(); }
}

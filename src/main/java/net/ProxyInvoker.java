package net;

public class ProxyInvoker {
  public static Object read(ComponentMapper componentMapper, JsonReader2 jsonReader2) throws StateException {
    return componentMapper.mapValue(jsonReader2);
  }

  public static void write(ComponentMapper componentMapper, JsonReader2 jsonReader2) throws StateException {
    componentMapper.applyEach(jsonReader2);
  }
}

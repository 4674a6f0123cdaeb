/*
 * Static helpers that set a RequestBuilder's handler, options and source and then build it; each
 * returns what the builder's own method returns, so calls can chain.
 */
package net;

public class RequestBuilderForwarder {
    public static RequestBuilder withTask(RequestBuilder bg, ServerTask z) {
        return bg.setHandler(z);
    }

    public static RequestBuilder withLifecycle(RequestBuilder bg, Lifecycle ws) {
        return bg.setOptions(ws);
    }

    public static RequestBuilder withHost(RequestBuilder bg, ServerHost i) {
        return bg.setSource(i);
    }

    public static Request build(RequestBuilder bg) {
        return bg.build();
    }
}

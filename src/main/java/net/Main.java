/*
 * Parses the command line with jopt-simple into a GameClient's constructor arguments, then calls
 * the client's run method and passes its return value to System.exit.
 */
package net;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Proxy;

import joptsimple.OptionParser;
import joptsimple.OptionSet;
import joptsimple.OptionSpec;

/**
 * Starts the client: reads the launch options (folder, window size, proxy, demo, version name), makes
 * the client and runs it; the process ends with the client's exit status.
 */
public class Main {
    public static void main(String[] args) {
        OptionParser parser = new OptionParser();
        // Unknown options are skipped instead of making parse throw.
        parser.allowsUnrecognizedOptions();
        // Each option with defaultsTo gives its default when it is absent, e.g. with no options
        // the client gets 1280 by 720 and the current folder.
        OptionSpec<File> gameDir = parser.accepts("dataDir").withRequiredArg().ofType(File.class).defaultsTo(new File("."));
        OptionSpec<Integer> width = parser.accepts("width").withRequiredArg().ofType(Integer.class).defaultsTo(1280);
        OptionSpec<Integer> height = parser.accepts("height").withRequiredArg().ofType(Integer.class).defaultsTo(720);
        OptionSpec<String> proxyHost = parser.accepts("proxyHost").withRequiredArg();
        OptionSpec<Integer> proxyPort = parser.accepts("proxyPort").withRequiredArg().ofType(Integer.class).defaultsTo(1080);
        OptionSpec<String> version = parser.accepts("versionName").withRequiredArg().defaultsTo("");
        // demo takes no value; only whether it is present is checked, through options.has.
        OptionSpec<Void> demo = parser.accepts("demo");
        // An option given without its required value makes parse throw, and no client is made.
        OptionSet options = parser.parse(args);
        String host = (String) OptionValues.getOptionValue(proxyHost, options);
        // Without proxyHost no proxy is used and proxyPort is ignored; with proxyHost alone, a
        // SOCKS proxy on port 1080 is made.
        Proxy proxy = host == null ? Proxy.NO_PROXY : new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(host, (Integer) OptionValues.getOptionValue(proxyPort, options)));
        GameClient client = new GameClient((File) OptionValues.getOptionValue(gameDir, options), (Integer) OptionValues.getOptionValue(width, options),
                (Integer) OptionValues.getOptionValue(height, options), proxy, options.has(demo), (String) OptionValues.getOptionValue(version, options));
        System.exit(client.run());
    }
}

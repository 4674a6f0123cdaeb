/*
 * Parses a Typesafe Config document from a Reader through ConfigFactory.parseReader, with the
 * syntax and origin settings taken from the given parse options.
 */
package net;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;
import com.typesafe.config.ConfigParseOptions;

import java.io.Reader;

public class ConfigLoader {
  public static Config parseConfig(Reader reader, ConfigParseOptions options) {
    return ConfigFactory.parseReader(reader, options);
  }
}

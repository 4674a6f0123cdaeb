package net;

public interface ConfigNode extends NamedEnum {}

package org.talbevex.prtg.config;

/**
 * The base configuration of a server.
 */
public interface ConfigInterface {
    public int getPort();
}

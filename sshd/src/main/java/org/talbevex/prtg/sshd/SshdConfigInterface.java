/*
 * Extends the general configuration contract with SSH-specific settings: users, public keys and a
 * path prefix.
 */
package org.talbevex.prtg.sshd;

import java.util.List;
import java.util.Properties;

import org.talbevex.prtg.config.ConfigInterface;

public interface SshdConfigInterface extends ConfigInterface {
    public Properties getUsers();
    public List<String> getPublicKeys();
    public String getPrtgPathPrefix();
}

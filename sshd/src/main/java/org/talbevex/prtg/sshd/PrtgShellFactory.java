/*
 * Supplies the SSH server's shell: each create call returns a fresh PrtgShellCommand, and all of
 * them share the config object passed in at construction.
 */
package org.talbevex.prtg.sshd;

import org.apache.sshd.common.Factory;
import org.apache.sshd.server.Command;

public class PrtgShellFactory implements Factory<Command> {

    private final SshdConfigInterface configInterface;

    public PrtgShellFactory (SshdConfigInterface configInterface) {
        this.configInterface = configInterface;
    }

    @Override
    public Command create() {
        return new PrtgShellCommand(configInterface);
    }

}

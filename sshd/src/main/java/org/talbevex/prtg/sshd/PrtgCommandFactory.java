/*
 * Turns each command string the SSH server asks for into a new PrtgCommand; every command built
 * here shares the one config object given to the constructor.
 */
package org.talbevex.prtg.sshd;

import org.apache.sshd.server.Command;
import org.apache.sshd.server.CommandFactory;

public class PrtgCommandFactory implements CommandFactory {

    private final SshdConfigInterface configInterface;

    public PrtgCommandFactory (SshdConfigInterface configInterface) {
        this.configInterface = configInterface;
    }

    @Override
    public Command createCommand(String command) {
        return new PrtgCommand(configInterface, command);
    }
    
}

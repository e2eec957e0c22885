package org.talbevex.prtg.sshd;

import java.io.ByteArrayOutputStream;

/**
 * An interactive session: every non-empty line read from the channel is handled as an exec
 * request; the session ends at the end of the input or on the line exit.
 */
public class PrtgShellCommand extends PrtgCommand {

    public PrtgShellCommand (SshdConfigInterface configInterface) {
        super(configInterface, null);
    }

    @Override
    public void run() {
        try {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            for (int c = in.read(); c != -1; c = in.read()) {
                if (c != '\n' && c != '\r') {
                    line.write(c);
                    continue;
                }
                String command = line.toString().trim();
                line.reset();
                if (command.equals("exit")) {
                    break;
                }
                if (!command.isEmpty()) {
                    execute(command);
                }
            }
            callback.onExit(0);
        } catch (Exception e) {
            callback.onExit(1, String.valueOf(e.getMessage()));
        }
    }

}

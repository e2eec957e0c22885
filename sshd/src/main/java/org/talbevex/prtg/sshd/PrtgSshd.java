package org.talbevex.prtg.sshd;

import java.io.IOException;
import java.nio.file.Paths;

import org.apache.sshd.common.config.keys.KeyUtils;
import org.apache.sshd.common.config.keys.PublicKeyEntry;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;

/**
 * Starts the SSH server that PRTG's SSH sensors log in to.
 */
public class PrtgSshd {

    /** Kept in the working directory: generated on the first start, reused afterwards. */
    public static final String HOST_KEY_FILE = "hostkey.ser";

    public static SshServer start(SshdConfigInterface config) throws IOException {
        SshServer server = SshServer.setUpDefaultServer();
        server.setPort(config.getPort());
        SimpleGeneratorHostKeyProvider hostKey = new SimpleGeneratorHostKeyProvider(Paths.get(HOST_KEY_FILE));
        hostKey.setAlgorithm(KeyUtils.EC_ALGORITHM);
        hostKey.setKeySize(256);
        server.setKeyPairProvider(hostKey);
        server.setPasswordAuthenticator((user, password, session) -> password.equals(config.getUsers().getProperty(user)));
        // An authorized_keys line is "type base64 comment"; the first two parts name the key.
        server.setPublickeyAuthenticator((user, key, session) -> config.getPublicKeys().stream()
                .map(line -> line.split("\\s+"))
                .anyMatch(parts -> parts.length > 1 && PublicKeyEntry.toString(key).equals(parts[0] + " " + parts[1])));
        server.setCommandFactory(new PrtgCommandFactory(config));
        server.setShellFactory(new PrtgShellFactory(config));
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        SshServer server = start(new SshdConfig(Paths.get(args[0])));
        System.out.println("Listening on port " + server.getPort());
        Thread.currentThread().join();
    }

}

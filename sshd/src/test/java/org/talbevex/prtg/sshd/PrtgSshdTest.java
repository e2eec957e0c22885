/*
 * Starts the real server once for the class on a temporary folder that holds a sensor script under
 * the prefix, a user file and a key file, and drives it with an SSH client. Each call of run or
 * login opens its own session as user prtg. JUnit makes a new instance per test, so out and err
 * hold only that test's channel output.
 */
package org.talbevex.prtg.sshd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.EnumSet;

import org.apache.sshd.client.SshClient;
import org.apache.sshd.client.channel.ClientChannel;
import org.apache.sshd.client.channel.ClientChannelEvent;
import org.apache.sshd.client.session.ClientSession;
import org.apache.sshd.common.config.keys.PublicKeyEntry;
import org.apache.sshd.server.SshServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class PrtgSshdTest {

    private static String prefix;
    private static KeyPair listedKey;
    private static SshServer server;
    private static SshClient client;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    @BeforeClass
    public static void startServer() throws Exception {
        Path folder = Files.createTempDirectory("prtg-sshd");
        prefix = folder + "/scripts/";
        Files.createDirectory(folder.resolve("scripts"));
        // The script writes its first two arguments into a result document and a warning to
        // stderr, then exits with 3, so stdout, stderr and status can be checked apart. It is made
        // executable so ProcessBuilder can start it directly.
        Files.writeString(Path.of(prefix, "sensor.sh"), "#!/bin/sh\necho \"<prtg><result><channel>$1</channel>"
                + "<value>$2</value></result></prtg>\"\necho warning >&2\nexit 3\n").toFile().setExecutable(true);
        listedKey = newKey();
        // Port 0 lets the server bind any free port; the tests read it back from server.getPort().
        Files.writeString(folder.resolve("sshd.properties"),
                "port=0\nprtgPathPrefix=" + prefix + "\nusers=users.properties\npublicKeys=keys\n");
        Files.writeString(folder.resolve("users.properties"), "prtg=secret\n");
        // A comment line, a blank line and a key followed by the comment test exercise both the
        // file filter and the two-part key match.
        Files.writeString(folder.resolve("keys"), "# listed\n\n" + PublicKeyEntry.toString(listedKey.getPublic()) + " test\n");
        server = PrtgSshd.start(new SshdConfig(folder.resolve("sshd.properties")));
        client = SshClient.setUpDefaultClient();
        client.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        client.stop();
        server.stop();
    }

    private static KeyPair newKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        return generator.generateKeyPair();
    }

    private static boolean login(String password, KeyPair key) throws Exception {
        try (ClientSession session = client.connect("prtg", "localhost", server.getPort()).verify(10000).getSession()) {
            if (password != null) {
                session.addPasswordIdentity(password);
            } else {
                session.addPublicKeyIdentity(key);
            }
            // await returns false on a timeout, and a refused login leaves the session
            // unauthenticated, so either case gives false.
            return session.auth().await(10000) && session.isAuthenticated();
        }
    }

    /** Sends the input on a new channel of a logged-in session; returns the exit status. */
    private int run(String exec, String input) throws Exception {
        try (ClientSession session = client.connect("prtg", "localhost", server.getPort()).verify(10000).getSession()) {
            session.addPasswordIdentity("secret");
            session.auth().verify(10000);
            // A null exec opens a shell, whose input is then read line by line.
            ClientChannel channel = exec == null ? session.createShellChannel() : session.createExecChannel(exec);
            channel.setIn(new ByteArrayInputStream(input.getBytes()));
            channel.setOut(out);
            channel.setErr(err);
            channel.open().verify(10000);
            // Waiting for CLOSED lets all output arrive before the exit status is read.
            channel.waitFor(EnumSet.of(ClientChannelEvent.CLOSED), 10000);
            return channel.getExitStatus();
        }
    }

    @Test
    public void execRunsScriptUnderPrefix() throws Exception {
        assertEquals(3, run(prefix + "sensor.sh Load 3", ""));
        assertEquals("<prtg><result><channel>Load</channel><value>3</value></result></prtg>\n", out.toString());
        assertEquals("warning\n", err.toString());
    }

    @Test
    public void execOutsidePrefixIsNotRun() throws Exception {
        assertEquals(1, run("/bin/echo hi", ""));
        // The error document starts with the XML declaration and names the refused command in its
        // text.
        assertTrue(out.toString(), out.toString().matches("<\\?xml.*<error>1</error><text>.*/bin/echo hi</text></prtg>"));
    }

    @Test
    public void execOfMissingScriptGivesErrorDocument() throws Exception {
        // The missing file fails at process start, which also yields an error document and status
        // 1.
        assertEquals(1, run(prefix + "missing.sh", ""));
        assertTrue(out.toString(), out.toString().matches(".*<error>1</error><text>.*missing.sh.*</text>.*"));
    }

    @Test
    public void shellRunsEachLineUntilExit() throws Exception {
        // \r ends the first line just as \n does, the blank line is skipped, and exit stops the
        // shell before C; the status is 0 although each script exited with 3.
        assertEquals(0, run(null, prefix + "sensor.sh A 1\r" + prefix + "sensor.sh B 2\n\nexit\n" + prefix + "sensor.sh C 3\n"));
        assertTrue(out.toString(), out.toString().contains("<channel>A</channel><value>1</value>"));
        assertTrue(out.toString(), out.toString().contains("<channel>B</channel><value>2</value>"));
        assertFalse(out.toString(), out.toString().contains("<channel>C</channel>"));
    }

    @Test
    public void loginByPasswordAndByListedKey() throws Exception {
        assertTrue(login("secret", null));
        assertFalse(login("wrong", null));
        assertTrue(login(null, listedKey));
        // A freshly made key that is not in the file is refused.
        assertFalse(login(null, newKey()));
    }

}

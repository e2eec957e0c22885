/*
 * Reads every setting once in the constructor into final fields, which the getters return as they
 * are. The users and publicKeys entries name files that resolve against the main file's folder. A
 * missing port, users or publicKeys entry makes the constructor throw.
 */
package org.talbevex.prtg.sshd;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

/**
 * Reads the configuration from one properties file: port, prtgPathPrefix, users (a properties
 * file of user=password lines) and publicKeys (a file in authorized_keys form). The two paths
 * resolve against the folder of the configuration file.
 */
public class SshdConfig implements SshdConfigInterface {

    private final int port;
    private final String prtgPathPrefix;
    private final Properties users;
    private final List<String> publicKeys;

    public SshdConfig (Path file) throws IOException {
        Properties config = load(file);
        // toAbsolutePath gives a bare name such as sshd.properties a parent folder.
        Path folder = file.toAbsolutePath().getParent();
        port = Integer.parseInt(config.getProperty("port").trim());
        prtgPathPrefix = config.getProperty("prtgPathPrefix");
        users = load(folder.resolve(config.getProperty("users")));
        // Lines are trimmed, then blank lines and # lines are dropped; for example, a comment, an
        // empty line and one key line leave one entry.
        publicKeys = Files.readAllLines(folder.resolve(config.getProperty("publicKeys"))).stream()
                .map(String::trim)
                .filter(line -> !line.isEmpty() && !line.startsWith("#"))
                .collect(Collectors.toList());
    }

    private static Properties load(Path file) throws IOException {
        Properties properties = new Properties();
        // A Reader decodes the file as UTF-8, where Properties.load on a stream would use
        // ISO-8859-1.
        try (Reader reader = Files.newBufferedReader(file)) {
            properties.load(reader);
        }
        return properties;
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public Properties getUsers() {
        return users;
    }

    @Override
    public List<String> getPublicKeys() {
        return publicKeys;
    }

    @Override
    public String getPrtgPathPrefix() {
        return prtgPathPrefix;
    }

}

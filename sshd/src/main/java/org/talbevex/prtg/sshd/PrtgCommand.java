/*
 * start() runs run() on a new thread, which reports the status from execute() through the exit
 * callback set beforehand. A line outside the configured prefix, or one whose program cannot
 * start, gets a marshalled Prtg error document and status 1. Any other line runs as a process
 * whose stdout and stderr go to the channel and whose exit code is returned. destroy() can end
 * that process from another thread.
 */
package org.talbevex.prtg.sshd;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.apache.sshd.server.Command;
import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.talbevex.prtg.xml.BooleanType;
import org.talbevex.prtg.xml.ObjectFactory;
import org.talbevex.prtg.xml.Prtg;

/**
 * Runs one exec request on its own thread: a command under the PRTG path prefix is started as a
 * process, any other command only gets a PRTG error document.
 */
public class PrtgCommand implements Command, Runnable {

    /**
     * Built once per class; JAXB contexts can be shared between threads, and a failure here stops
     * the class from loading.
     */
    private static final JAXBContext CONTEXT;

    static {
        try {
            CONTEXT = JAXBContext.newInstance(ObjectFactory.class);
        } catch (JAXBException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    protected final SshdConfigInterface configInterface;
    private final String command;
    protected InputStream in;
    protected OutputStream out;
    protected OutputStream err;
    protected ExitCallback callback;
    /**
     * Volatile because the command thread sets it while destroy() reads it from another thread.
     */
    private volatile Process process;

    public PrtgCommand (SshdConfigInterface configInterface, String command) {
        this.configInterface = configInterface;
        this.command = command;
    }

    @Override
    public void setInputStream(InputStream in) {
        this.in = in;
    }

    @Override
    public void setOutputStream(OutputStream out) {
        this.out = out;
    }

    @Override
    public void setErrorStream(OutputStream err) {
        this.err = err;
    }

    @Override
    public void setExitCallback(ExitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void start(Environment env) {
        new Thread(this, getClass().getSimpleName()).start();
    }

    @Override
    public void run() {
        try {
            callback.onExit(execute(command));
        } catch (Exception e) {
            callback.onExit(1, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Handles one command line and writes its result to the channel; returns the exit status.
     */
    protected int execute(String line) throws IOException, InterruptedException, JAXBException {
        // A plain prefix test on the raw line: with the prefix /opt/scripts/, for example, the
        // line /bin/echo hi gets the error document.
        if (!line.startsWith(configInterface.getPrtgPathPrefix())) {
            return error("Command not allowed: " + line);
        }
        try {
            // No shell is used, so quotes and variables are not interpreted: a line ending in
            // sensor.sh Load 3 becomes three arguments, the script path, Load and 3.
            process = new ProcessBuilder(line.trim().split("\\s+")).start();
        } catch (IOException e) {
            return error(e.getMessage());
        }
        // The process gets end of input at once; the channel input is not passed on to it.
        process.getOutputStream().close();
        // Draining stderr on its own thread keeps a process that fills one pipe from blocking
        // while the other pipe is read.
        Thread errorCopy = new Thread(() -> copy(process.getErrorStream(), err));
        errorCopy.start();
        copy(process.getInputStream(), out);
        // Joining first makes all stderr reach the channel before the exit status is reported.
        errorCopy.join();
        return process.waitFor();
    }

    private int error(String text) throws IOException, JAXBException {
        Prtg prtg = new Prtg();
        prtg.setError(BooleanType.TRUE);
        prtg.setErrorText(text);
        // A fresh Marshaller is made on each call, since marshallers are not thread-safe.
        CONTEXT.createMarshaller().marshal(prtg, out);
        out.flush();
        return 1;
    }

    private static void copy(InputStream from, OutputStream to) {
        try {
            from.transferTo(to);
            to.flush();
        } catch (IOException e) {
            // the channel went away; the process is ended by destroy()
        }
    }

    @Override
    public void destroy() {
        Process running = process;
        if (running != null) {
            running.destroy();
        }
    }

}

/*
 * Runs a local server process for the span of a JUnit rule and holds a machine-wide file lock for
 * that whole span, so concurrent test runs on one machine never share the port. before() takes the
 * lock, then launches the process repeatedly until its first output line begins with "listening".
 * after() destroys that process, waits for it to exit and closes the lock's channel. after()
 * relies on both fields having been set by a successful before().
 */
package com.privino.testing;

import org.junit.rules.ExternalResource;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.nio.file.StandardOpenOption;

/**
 * Test helper: runs the stand-in server (python3 stubs/server.py with stubs/data.json) on
 * 127.0.0.1:8765 for a test class (@ClassRule) or a test (@Rule), so each gets fresh server state.
 */
public class StubServer extends ExternalResource {

    /**
     * The currently launched child; each failed attempt replaces it.
     */
    private Process process;
    private FileLock lock;

    @Override
    protected void before() throws Throwable {
        // Test runs on this machine take turns with the server's port.
        lock = FileChannel.open(new File(System.getProperty("java.io.tmpdir"), "stub-server-8765.lock").toPath(),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock();
        File dir = new File(System.getProperty("user.dir"));
        // Retries stop being allowed two minutes after the lock is acquired.
        long deadline = System.currentTimeMillis() + 120_000;
        // A server started by hand may hold the port for a while: try again until it is free.
        while (true) {
            process = new ProcessBuilder("python3", "stubs/server.py", "stubs/data.json")
                    .directory(dir).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            BufferedReader out = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            // Blocks until the child prints a line or closes its output; null means it exited
            // silently.
            String line = out.readLine();
            if (line != null && line.startsWith("listening")) {
                return;
            }
            // A failed child is waited for before the next attempt, so only one is alive at a
            // time; at 500 ms per pause this allows roughly 240 attempts.
            process.waitFor();
            if (System.currentTimeMillis() > deadline) {
                throw new IOException("stand-in server did not start");
            }
            Thread.sleep(500);
        }
    }

    @Override
    protected void after() {
        process.destroy();
        try {
            process.waitFor();
            // Closing the channel also releases the lock, letting the next waiting run start its
            // server.
            lock.channel().close();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

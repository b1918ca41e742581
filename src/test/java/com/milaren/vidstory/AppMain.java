package com.milaren.vidstory;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric outside a test run: {@code mvn -q test-compile exec:exec
 * -Dapp.args="tree click:btnMyWork back"}. Robolectric only runs inside its sandbox, which its
 * JUnit runner sets up, so main() hands one JUnit request ({@link AppSession#run}) to JUnitCore;
 * the commands go in the system property {@value AppSession#COMMANDS}, which the sandbox sees.
 * JUnitCore runs on a daemon thread because Robolectric's main thread takes the daemon flag of the
 * thread that starts it and never stops. On failure main() throws, so the JVM exits with 1.
 */
public final class AppMain {
    private AppMain() {
    }

    public static void main(String[] args) throws InterruptedException {
        // Joined with spaces because the session splits the commands on whitespace again.
        String commands = String.join(" ", args).trim();
        // With no arguments the session prints the tree once.
        System.setProperty(AppSession.COMMANDS, commands.isEmpty() ? "tree" : commands);
        AtomicReference<Result> result = new AtomicReference<>();
        Thread runner = new Thread(
                () -> result.set(new JUnitCore().run(Request.method(AppSession.class, "run"))), "app-session");
        runner.setDaemon(true);
        runner.start();
        runner.join();
        // join() above has returned, so the runner thread has finished writing the result.
        Result r = result.get();
        // Every trace is printed first, because the exception below carries only the failures'
        // summaries.
        for (Failure failure : r.getFailures()) {
            System.err.println(failure.getTrace());
        }
        if (!r.wasSuccessful()) {
            throw new IllegalStateException("app session failed: " + r.getFailures());
        }
    }
}

package com.kear.mvp.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The worker threads that requests run on. restart() drops the running work and starts afresh.
 */
public class ThreadPool {

    private static ExecutorService executor = newExecutor();

    private static ExecutorService newExecutor() {
        return Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "ThreadPool");
            thread.setDaemon(true);
            return thread;
        });
    }

    public static synchronized void execute(Runnable task) {
        executor.execute(task);
    }

    public static synchronized void restart() {
        executor.shutdownNow();
        executor = newExecutor();
    }
}

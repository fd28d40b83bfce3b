package com.fennotec.ponetexlifepro.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for background work that must stay off the main thread.
 */
public class ThreadManager {

    private static ThreadManager manager;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadManager() {
    }

    public static synchronized ThreadManager getManage() {
        if (manager == null) {
            manager = new ThreadManager();
        }
        return manager;
    }

    public void execute(Runnable runnable) {
        if (runnable != null) {
            executor.execute(runnable);
        }
    }
}

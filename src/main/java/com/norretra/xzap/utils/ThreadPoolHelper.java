/*
 * A ThreadPoolExecutor whose idle time is given in milliseconds and whose work queue has no bound.
 */
package com.norretra.xzap.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池：核心线程数、最大线程数、空闲线程保留毫秒数
 */
public class ThreadPoolHelper extends ThreadPoolExecutor {
    public ThreadPoolHelper(int corePoolSize, int maximumPoolSize, long keepAliveMillis) {
        // With an unbounded queue, new tasks wait here once corePoolSize threads are busy.
        super(corePoolSize, maximumPoolSize, keepAliveMillis, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }
}

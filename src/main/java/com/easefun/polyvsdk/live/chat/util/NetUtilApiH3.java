/*
 * Wraps NetUtil HTTP requests for subclasses in three modes: static synchronous helpers that
 * report on the calling thread, one-shot requests on a single-thread executor, and repeating
 * requests on a one-thread scheduler. Every mode sorts the fetched string the same way. Null,
 * empty, failed-response and timeout results map to onFailCodes[0] to [3], a throwing success
 * handler maps to onFailCodes[4], and interrupted results get no callback. The asynchronous modes
 * post callbacks through the shared handler, and init or initS must run before getData or
 * getDataS. The one-shot path shuts down inside callOnFail or callOnSuccess, while the scheduled
 * path runs until shutdownSchedule.
 */
package com.easefun.polyvsdk.live.chat.util;

import android.os.Handler;

import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * http 请求基本方法
 */
public abstract class NetUtilApiH3 {
    /**
     * Created by init and set back to null by shutdown; getData submits to it, so it must be
     * non-null when getData is called.
     */
    protected ExecutorService executorService;//单线程
    protected NetUtil netUtil;
    /**
     * Single-thread scheduler created by initS; it keeps repeating getDataS tasks until
     * shutdownSchedule sets it to null.
     */
    protected ScheduledExecutorService scheduledExecutorService;//定时器
    protected NetUtil netUtil_scheduled;
    /**
     * A no-arg Handler binds to the Looper of the thread that constructs this object, so posted
     * callbacks run on that thread, and that thread must have a Looper.
     */
    protected Handler handler = new Handler();
    /**
     * Holds only the latest runnable posted by callOnFail or callOnSuccess, which is the one
     * shutdown removes from the handler.
     */
    protected Runnable runnable;//处理handler
    /**
     * Holds only the latest runnable posted by callOnFailS or callOnSuccessS, which is the one
     * shutdownSchedule removes.
     */
    protected Runnable runnable_scheduled;//处理handler

    //回调onFail
    protected static void checkOnFail(NetUtilApiListener netUtilApiListener, String error, int onFailCode) {
        if (netUtilApiListener != null)
            netUtilApiListener.fail(error, onFailCode);
    }

    //同步获取数据
    protected static void syncGetData(NetUtilApiListener netUtilApiListener, NetUtilCallListener netUtilCallListener, int[] onFailCodes, NetUtil netUtil) {
        // Runs on the caller's thread and calls the listeners directly; unlike getData it never
        // shuts anything down. onFailCodes needs at least five entries, indexed 0 to 4.
        netUtil.setNetUtilApiListener(netUtilApiListener);

        String result = netUtil.getData();
        // Null is tested first so the equals check below cannot throw, and the branch order
        // decides which failure code is reported when a result matches more than one test.
        if (result == null) {// 网络异常
            checkOnFail(netUtilApiListener, "网络异常", onFailCodes[0]);
        } else if (result.equals("")) {// 数据异常
            checkOnFail(netUtilApiListener, "数据异常", onFailCodes[1]);
        } else if (NetUtil.isResponseCodeFail(result)) {//返回数据提示失败
            checkOnFail(netUtilApiListener, result, onFailCodes[2]);
        } else if (NetUtil.isRequestTimeout(result)) {//请求超时
            checkOnFail(netUtilApiListener, result, onFailCodes[3]);
        } else if (NetUtil.isRequestInterrupt(result)) {// 网络请求被中断
        } else {
            // A throwing success handler is reported with onFailCodes[4] and the exception
            // message, which can be null.
            try {
                if (netUtilCallListener != null)
                    netUtilCallListener.success(result);
            } catch (Exception e) {
                checkOnFail(netUtilApiListener, e.getMessage(), onFailCodes[4]);
            }
        }
    }

    //同步初始化
    protected static NetUtil syncInit(String host, String path, int readTimeout, boolean needAddDeveloperToken, boolean needAddScope, NetUtilGetListener netUtilGetListener) {
        // The listener can configure the new NetUtil before it is returned to the caller.
        NetUtil netUtil = NetUtil.with(host, path, readTimeout, needAddDeveloperToken, needAddScope);
        if (netUtilGetListener != null)
            netUtilGetListener.get(netUtil);
        return netUtil;
    }


    //变量方式回调onFail
    protected void callOnFail(final NetUtilApiListener netUtilApiListener, final String error, final int onFailCode) {
        if (netUtilApiListener != null) {
            // The fail callback and then shutdown(true) run on the handler thread, so the executor
            // is torn down only after the listener has been told.
            runnable = new Runnable() {
                @Override
                public void run() {
                    netUtilApiListener.fail(error, onFailCode);
                    shutdown(true);
                }
            };
            handler.post(runnable);
        } else {
            // With no listener, shutdown runs at once on the calling thread, which for getData is
            // the executor's own worker.
            shutdown(true);
        }
    }

    //变量方式回调onFail
    protected void callOnFailS(final NetUtilApiListener netUtilApiListener, final String error, final int onFailCode) {
        // Unlike callOnFail, nothing is shut down here, so the scheduled task keeps repeating
        // after a failure.
        if (netUtilApiListener != null) {
            runnable_scheduled = new Runnable() {
                @Override
                public void run() {
                    netUtilApiListener.fail(error, onFailCode);
                }
            };
            handler.post(runnable_scheduled);
        }
    }

    //变量方式回调onSuccess
    protected void callOnSuccess(final NetUtilApiListener netUtilApiListener, final NetUtilOnListener onSuccessListener) {
        if (netUtilApiListener != null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (onSuccessListener != null)
                        onSuccessListener.on();
                    shutdown(true);
                }
            };
            handler.post(runnable);
        } else {
            shutdown(true);
        }
    }

    //变量方式回调onSuccess
    protected void callOnSuccessS(final NetUtilApiListener netUtilApiListener, final NetUtilOnListener onSuccessListener) {
        // Posts only when an api listener is set, and the schedule is left running.
        if (netUtilApiListener != null) {
            runnable_scheduled = new Runnable() {
                @Override
                public void run() {
                    onSuccessListener.on();
                }
            };
            handler.post(runnable_scheduled);
        }
    }

    //变量方式
    protected void getData(final NetUtilApiListener netUtilApiListener, final NetUtilCallListener netUtilCallListener, final int[] onFailCodes) {
        // executorService and netUtil are null before init and after each shutdown, so every
        // request that ends through callOnFail or callOnSuccess needs a fresh init.
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                netUtil.setNetUtilApiListener(netUtilApiListener);

                String result = netUtil.getData();
                if (result == null) {// 网络异常
                    callOnFail(netUtilApiListener, "网络异常", onFailCodes[0]);
                } else if (result.equals("")) {// 数据异常
                    callOnFail(netUtilApiListener, "数据异常", onFailCodes[1]);
                } else if (NetUtil.isResponseCodeFail(result)) {//返回数据提示失败
                    callOnFail(netUtilApiListener, result, onFailCodes[2]);
                } else if (NetUtil.isRequestTimeout(result)) {//请求超时
                    callOnFail(netUtilApiListener, result, onFailCodes[3]);
                } else if (NetUtil.isRequestInterrupt(result)) {// 网络请求被中断
                } else {
                    try {
                        if (netUtilCallListener != null)
                            netUtilCallListener.success(result);
                    } catch (Exception e) {
                        callOnFail(netUtilApiListener, e.getMessage(), onFailCodes[4]);
                    }
                }
            }
        });
    }

    //变量方式，定时执行
    protected void getDataS(final NetUtilApiListener netUtilApiListener, final NetUtilCallListener netUtilCallListener, final int[] onFailCodes, final long initialDelay, final long period) {
        // TimerTask is used only as a Runnable here; the scheduler thread runs it, not a Timer.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                netUtil_scheduled.setNetUtilApiListener(netUtilApiListener);

                String result = netUtil_scheduled.getData();
                if (result == null) {// 网络异常
                    callOnFailS(netUtilApiListener, "网络异常", onFailCodes[0]);
                } else if (result.equals("")) {// 数据异常
                    callOnFailS(netUtilApiListener, "数据异常", onFailCodes[1]);
                } else if (NetUtil.isResponseCodeFail(result)) {//返回数据提示失败
                    callOnFailS(netUtilApiListener, result, onFailCodes[2]);
                } else if (NetUtil.isRequestTimeout(result)) {//请求超时
                    callOnFailS(netUtilApiListener, result, onFailCodes[3]);
                } else if (NetUtil.isRequestInterrupt(result)) {// 网络请求被中断
                } else {
                    // Catching here turns a throwing success handler into code 4 and keeps the
                    // repeat going, since ScheduledExecutorService stops rescheduling a task whose
                    // run throws.
                    try {
                        if (netUtilCallListener != null)
                            netUtilCallListener.success(result);
                    } catch (Exception e) {
                        callOnFailS(netUtilApiListener, e.getMessage(), onFailCodes[4]);
                    }
                }
            }
        };
        // With a fixed delay, each run starts period ms after the previous one ends. For example,
        // 0 and 5000 run once at once and then about every five seconds plus the request time.
        scheduledExecutorService.scheduleWithFixedDelay(timerTask, initialDelay, period, TimeUnit.MILLISECONDS);
    }

    //变量方式初始化
    protected void init(String host, String path, int readTimeout, boolean needAddDeveloperToken, boolean needAddScope) {
        // Passes a null ip and port -1 to the full overload.
        init(host, path, readTimeout, needAddDeveloperToken, needAddScope, null, -1);
    }

    protected void initS(String host, String path, int readTimeout, boolean needAddDeveloperToken, boolean needAddScope) {
        initS(host, path, readTimeout, needAddDeveloperToken, needAddScope, null, -1);
    }

    public void shutdown() {
        // Passes false, while the callback paths pass true; the flag is handed on to
        // NetUtil.shutdown.
        shutdown(false);
    }

    //销毁实例
    public void shutdownSchedule() {
        // When a request object exists, it shuts the scheduler down; otherwise shutdownNow
        // interrupts any running task.
        if (netUtil_scheduled != null) {
            netUtil_scheduled.shutdown(scheduledExecutorService);
        } else {
            if (scheduledExecutorService != null) {
                scheduledExecutorService.shutdownNow();
            }
        }
        // Setting both to null lets a later initS build a fresh scheduler and request object.
        netUtil_scheduled = null;
        scheduledExecutorService = null;
        handler.removeCallbacks(runnable_scheduled);
    }

    protected void init(String host, String path, int readTimeout, boolean needAddDeveloperToken, boolean needAddScope, String ip, int port) {
        // The guard means repeated init calls keep the first executor and NetUtil, so a new host
        // or path has no effect until shutdown.
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
            netUtil = NetUtil.with(host, path, readTimeout, needAddDeveloperToken, needAddScope, ip, port);
        }
    }

    protected void initS(String host, String path, int readTimeout, boolean needAddDeveloperToken, boolean needAddScope, String ip, int port) {
        if (scheduledExecutorService == null) {
            // One thread, so scheduled runs never overlap and use netUtil_scheduled one at a time.
            scheduledExecutorService = Executors.newScheduledThreadPool(1);
            netUtil_scheduled = NetUtil.with(host, path, readTimeout, needAddDeveloperToken, needAddScope, ip, port);
        }
    }

    //销毁实例
    protected void shutdown(boolean shutdown) {
        // Mirrors shutdownSchedule for the one-shot executor, and afterwards init can build it
        // again.
        if (netUtil != null) {
            netUtil.shutdown(executorService, shutdown);
        } else {
            if (executorService != null) {
                executorService.shutdownNow();
            }
        }
        netUtil = null;
        executorService = null;
        // Drops a callback posted by callOnFail or callOnSuccess if it has not run yet.
        handler.removeCallbacks(runnable);
    }

}

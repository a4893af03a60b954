/*
 * Runs Task subclasses on one shared thread pool, records which tasks each owner object started,
 * and hands results back on the Android main thread. execute sets the owner, calls onPreExecute on
 * the caller's thread, registers the task in ownerTasks and submits it. run then calls
 * doInBackground on a pool thread, wraps the outcome in a TaskResult and posts it to MainHandler
 * as message 1. On the main thread, finish removes the task from its owner's list, calls
 * onCompleted, and then calls onResult or onError. A task that was cancelled before starting ends
 * with an error, and a later message 3 then calls onCancelled.
 */
package com.pelravan.zaly.network.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.MainThread;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.zaly.util.AppLogger;
import com.pelravan.zaly.network.error.RequestError;
import com.pelravan.zaly.network.exceptions.NetException;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 任务执行
 */

public class TaskExecutor {

    /**
     * One core thread, at most five threads, and extra threads stop after 5 s idle. Extra threads
     * start only when the 50-slot queue is full. A rejected task is logged and finished on the
     * main thread with a TaskException, so onError follows and the task leaves ownerTasks.
     */
    private static ExecutorService executor = new ThreadPoolExecutor(1, 5, 5,
            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(50),
            new RejectedExecutionHandler() {

                @Override
                public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
                    DuckLog.warn("async message task rejected activeThread=" + executor.getActiveCount());
                    DuckLog.warn("async message task rejected queueSize=" + executor.getQueue());
                    // Only Task instances can be finished here; other rejected Runnables are just
                    // logged. Message 1 sends the rejection through the normal finish path on the
                    // main thread.
                    if (runnable instanceof Task) {
                        Task.TaskResult result = new Task.TaskResult();
                        result.task = (Task) runnable;
                        result.taskError = new TaskException("task rejected");
                        Message message = Message.obtain();
                        message.what = 1;
                        message.obj = result;
                        Task.getHandler().sendMessage(message);
                    }
                }
            });

    /**
     * 保存由某一个object执行了哪些任务的数据结构
     */
    private static final Map<Object, List<Task>> ownerTasks = new ConcurrentHashMap<>();

    private TaskExecutor() {
    }

    /**
     * 根据 owner 执行不同的task
     */
    public static void execute(Object owner, Task task) {
        // Null input is rejected before any state changes, so no onPreExecute call and no
        // registration happen.
        if (owner == null || task == null) {
            throw new IllegalArgumentException("action or task is null");
        }
        // save owner
        task.owner = owner;
        // Runs on the calling thread before submission, so it runs even when the pool later
        // rejects the task.
        task.onPreExecute();
        List<Task> list = ownerTasks.get(owner);
        if (list == null)
            list = new CopyOnWriteArrayList<>();
        list.add(task);
        ownerTasks.put(owner, list);
        // On a full pool, the rejection handler runs on this calling thread, and it posts the
        // failure to the main thread rather than throwing.
        executor.execute(task);
    }

    /**
     * 执行Task 在线程池中取出具体的任务
     */
    public abstract static class Task<Params, Progress, Result> implements Runnable {

        /**
         * Created lazily by getHandler and shared by every task.
         */
        private static MainHandler mainHandler;
        protected final String tag = getClass().getSimpleName();
        //全局变量 params 参数
        private Params params[];
        //执行任务的线程id
        private volatile long threadId;
        //是否被取消。默认为false
        private volatile boolean canceled = false;
        private Object owner;

        protected abstract void onPreExecute();

        protected abstract Result doInBackground(Params... params) throws Exception,NetException;

        protected abstract void onResult(Result result);

        /**
         * Subclasses can override this to act on a result before or instead of onResult.
         */
        protected void notifyResult(Result result) {
            onResult(result);
        }

        protected abstract void onError(TaskException e);

        /**
         * A TaskException from doInBackground ends up here as a throwable, is logged as a warning
         * and goes through notifyError. Any other throwable is logged as an error and wrapped in a
         * new TaskException.
         */
        protected void handleError(Throwable e) {
            if (e != null && e instanceof TaskException) {
                AppLogger.getInstance().warn(tag, e.getMessage());
                notifyError((TaskException) e);
            } else {
                DuckLog.error(e, "on task error");
                onError(new TaskException(e));
            }
        }

        protected void notifyError(TaskException e) {
            if (e != null) {
                StringUtils.isEmpty(e.getInfo());
                RequestError.ERROR_SESSION.getCode().equals(e.getCode());
            }
            onError(e);
        }

        /**
         * 线程完成取消任务后回调
         */
        protected void onCancelled() {
        }

        /**
         * 执行完成
         */
        protected void onCompleted() {

        }

        /**
         * 执行task的子线程 开始干活
         */
        public void run() {
            // Runs on a pool thread; every outcome, failure included, is posted as message 1 so
            // that finish runs on the main thread.
            TaskResult<Result, Progress> result = runInBackground(params);
            Message message = Message.obtain();
            message.what = 1;
            message.obj = result;
            getHandler().sendMessage(message);
        }

        /**
         * 执行任务task
         */
        private final TaskResult<Result, Progress> runInBackground(Params... params) {
            TaskResult<Result, Progress> result = new TaskResult<>();
            try {
                // Cancellation is only checked before work starts, so a task cancelled during
                // doInBackground still delivers its result.
                if (!isCancelled()) {
                    threadId = Thread.currentThread().getId();
                    result.data = doInBackground(params);
                } else {
                    // Setting taskError here sends finish through notifyError instead of
                    // handleError.
                    result.taskError = new TaskException("task already canceled");
                }
            } catch (Throwable throwable) {
                // Catching Throwable means even Errors reach onError on the main thread instead of
                // escaping the pool thread.
                result.throwable = throwable;
            }
            result.task = this;
            return result;
        }

        /**
         * 从owner的任务列表中移除本任务
         */
        private void unregister() {
            // Tasks never passed through execute have no owner, so they are not tracked and get no
            // cancel callback.
            if (owner == null) return;

            // The cancel callback is posted, not called, so it runs after the current finish ends.
            // For a cancelled task the order is onCompleted, then onError for the canceled
            // message, then onCancelled.
            if (isCancelled()) {
                TaskResult<Result, Progress> result = new TaskResult<>();
                result.task = this;
                Message message = Message.obtain();
                message.what = 3;
                message.obj = result;
                getHandler().sendMessage(message);
            }

            List<Task> list = ownerTasks.get(owner);
            if (list != null) {
                try {
                    list.remove(this);
                } catch (UnsupportedOperationException e) {
                    DuckLog.error(e);
                }
                // Dropping empty lists keeps ownerTasks from holding finished owners as keys.
                if (list.isEmpty())
                    ownerTasks.remove(owner);
            }
        }

        /**
         * 获取主线程Handler
         */
        private static Handler getHandler() {
            if (mainHandler == null) {
                synchronized (TaskExecutor.class) {
                    if (mainHandler == null) {
                        // The handler is bound to the main looper, so it delivers on the main
                        // thread even when first created from a pool thread or a rejecting caller.
                        mainHandler = new MainHandler();
                    }
                }
            }
            return mainHandler;
        }

        /**
         * 获取状态 是否取消了
         */
        public final boolean isCancelled() {
            return canceled;
        }

        /**
         * @param result 完成相关本任务内容
         */
        @MainThread
        private final void finish(TaskResult<Result, Progress> result) {
            //完成一个线程的任务
            unregister();
            // Called before either outcome callback, for success and failure alike.
            onCompleted();//完成
            // Success means neither error field is set, so a null data value still goes to
            // onResult.
            if (result.throwable == null && result.taskError == null) {
                //正常流程状态
                notifyResult(result.data);
            } else {
                //状态异常情况下
                if (result.taskError != null) {
                    notifyError(result.taskError);
                } else {
                    handleError(result.throwable);
                }
            }
        }

        /**
         * 针对每个任务Task做的处理
         */
        private static class MainHandler extends Handler {

            public MainHandler() {
                super(Looper.getMainLooper());
            }

            @Override
            public void handleMessage(Message msg) {
                TaskResult<?, ?> result = (TaskResult<?, ?>) msg.obj;
                // Messages without a result or task are dropped with only a debug log.
                if (result == null || result.task == null) {
                    DuckLog.debug("task[null]" + " / " + "thread[" + Thread.currentThread().getName() + "] : handleMessage return");
                    return;
                }
                Task task = result.task;
                // Code 1 means finished and code 3 means cancelled; any other code is ignored.
                if (msg.what == 1) {
                    DuckLog.debug("task[" + result.task.getClass().getName() + "]" + " / " + "thread[" + Thread.currentThread().getName() + "] : handleMessage onPostExecute");
                    task.finish(result);
                } else if (msg.what == 3) {
                    //call back ,cancel task
                    task.onCancelled();
                }
            }
        }

        /**
         * At most one of data, throwable or taskError is set. In use, the first type parameter
         * holds the task's Result, since finish passes data to notifyResult.
         */
        private static class TaskResult<Params, Progress> {
            Task task;
            Params data;
            Throwable throwable;
            TaskException taskError;
        }
    }
}

package com.pelravan.zaly.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.MainThread;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.zaly.network.exceptions.NetException;
import com.pelravan.zaly.network.exceptions.TaskException;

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
 * Runs BaseTasks on a shared pool and tracks them by action so a newer task can cancel older ones.
 */
public class AsyncTaskManager {
    /**
     * 20 core threads and a 64-slot queue. Threads beyond 20 (up to 40) are added only once the
     * queue is full. A rejected task is logged and finished on the main thread with a
     * TaskException, so onTaskFinish and onFailure follow.
     */
    private static ExecutorService executor = new ThreadPoolExecutor(20, 40, 10L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(64), new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            DuckLog.warn("async message task rejected "
                    + "activeThread=" + executor.getActiveCount());
            DuckLog.warn("async message task rejected "
                    + "queueSize=" + executor.getQueue());
            if (r instanceof BaseTask) {
                BaseTask.TaskResult taskResult = new BaseTask.TaskResult();
                taskResult.task = (BaseTask) r;
                taskResult.taskException = new TaskException("task rejected");
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = taskResult;
                BaseTask.getHandler().sendMessage(msg);
            }
        }
    });

    private static final Map<Object, List<BaseTask>> tasksByAction = new ConcurrentHashMap<Object, List<BaseTask>>();

    private AsyncTaskManager() {

    }

    /**
     * Tasks not yet started are pulled from the pool queue. Every task is flagged cancelled, and
     * the action's entry is dropped.
     */
    public static void cancelTasks(String actionName) {
        List<BaseTask> tasks = tasksByAction.get(actionName);
        if (tasks != null && !tasks.isEmpty()) {
            for (BaseTask task : tasks) {
                ((ThreadPoolExecutor) executor).remove(task);
                task.cancel(true);
            }
            tasks.clear();
            tasksByAction.remove(actionName);
        }
    }


    /**
     * Any earlier tasks for the same action are cancelled first, so only the newest task per
     * action stays registered. The action must be a String because of the cast.
     */
    public static void execute(Object action, BaseTask task) {
        cancelTasks((String) action);
        if (action == null || task == null) {
            throw new IllegalArgumentException("action or task is null");
        }
        task.action = action;
        executor.execute(task);
        List<BaseTask> tasks = tasksByAction.get(action);
        if (tasks == null) {
            tasks = new CopyOnWriteArrayList<BaseTask>();
        }
        tasks.add(task);
        tasksByAction.put(action, tasks);
    }

    /**
     * Does its work on a pool thread and delivers callbacks on the main thread. Exactly one of
     * onSuccess or onFailure follows onTaskFinish.
     */
    public static abstract class BaseTask<Params, Progress, Result> implements Runnable {
        private volatile boolean isInterrupted;
        protected final String TAG = getClass().getSimpleName();

        /**
         * 是否已经被取消
         */
        private volatile boolean isCancelled = false;

        private static TaskHandler handler;
        private Params[] mParams;
        private Object action;

        public BaseTask(Params... params) {
            this();
            this.mParams = params;
        }

        public BaseTask() {

        }

        @Override
        public void run() {
            // Always posts what=1, even for a task cancelled while running. The cancel flag is
            // checked only before executeTask starts.
            TaskResult<Result, Progress> tr = doInBackground(mParams);
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = tr;
            getHandler().sendMessage(msg);
        }

        /**
         * 执行task
         */
        protected abstract Result executeTask(Params... params) throws Exception, NetException;

        private final TaskResult<Result, Progress> doInBackground(Params... params) {
            TaskResult<Result, Progress> taskResult = new TaskResult<Result, Progress>();
            try {
                // A task cancelled before it starts skips executeTask and reports a TaskException
                // instead. Every throwable from executeTask is captured, never thrown.
                if (!isCancelled()) {
                    this.threadId = Thread.currentThread().getId();
                    taskResult.result = executeTask(params);
                } else {
                    taskResult.taskException = new TaskException("task already canceled");
                }
            } catch (Throwable throwable) {
                taskResult.error = throwable;
            }
            taskResult.task = this;
            return taskResult;
        }

        /**
         * 请求成功后回调方法
         */
        protected abstract void onSuccess(Result result);

        /**
         * 请求失败回调
         */
        protected abstract void onFailure(TaskException taskException);

        /**
         * task执行结束后回调
         */
        protected void onTaskFinish() {

        }

        protected void onTaskSuccess(Result result) {
            onSuccess(result);
        }

        /**
         * TaskExceptions are logged and passed on unchanged. Anything else, including null, is
         * wrapped in a new TaskException.
         */
        protected void onTaskError(Throwable error) {
            if (null != error && error instanceof TaskException) {
                AppLogger.getInstance().log(TAG, error.getMessage());
                TaskException taskException = (TaskException) error;
                onTaskException(taskException);
            } else {
                DuckLog.error(error, "on task error");
                onFailure(new TaskException(error));
            }
        }

        protected void onTaskException(TaskException taskException) {
            onFailure(taskException);
        }

        protected void onCancelled() {
        }

        /**
         * Calling it again does nothing. Without mayInterruptIfRunning it only sets the flag: no
         * onCancelled and no deregistration.
         */
        public final void cancel(boolean mayInterruptIfRunning) {
            if (isCancelled) {
                return;
            }
            isCancelled = true;
            if (mayInterruptIfRunning && !isInterrupted) {
                finish();
            }
        }

        private void finish() {
            // Tasks that never went through execute() have no action and nothing to deregister.
            if (action == null) {
                return;
            }
            if (isCancelled()) {
                TaskResult<Result, Progress> taskResult = new TaskResult<Result, Progress>();
                taskResult.task = this;
                Message msg = Message.obtain();
                msg.what = 3;
                msg.obj = taskResult;
                getHandler().sendMessage(msg);
            }
            List<BaseTask> tasks = tasksByAction.get(action);
            if (tasks != null) {
                try {
                    // The list is a CopyOnWriteArrayList, so this is safe while cancelTasks is
                    // iterating over it.
                    tasks.remove(this);
                } catch (UnsupportedOperationException e) {
                    DuckLog.error(e);
                }

                if (tasks.isEmpty()) {
                    tasksByAction.remove(action);
                }
            }
        }

        private static Handler getHandler() {
            // Created lazily with double-checked locking. It binds to the main looper, so
            // callbacks run there whichever thread posts.
            if (handler == null) {
                synchronized (AsyncTaskManager.class) {
                    if (handler == null) {
                        handler = new TaskHandler();
                    }
                }
            }
            return handler;
        }

        /**
         * 如果该task已被取消，这里返回true
         */
        public final boolean isCancelled() {
            return isCancelled;
        }

        private volatile long threadId;

        @MainThread
        private final void onPostExecute(
                TaskResult<Result, Progress> taskResult) {
            // A null result counts as failure: with no exception either, onTaskError(null) ends in
            // onFailure.
            finish();
            onTaskFinish();
            if (taskResult.result != null) {
                onTaskSuccess(taskResult.result);
            } else if (taskResult.taskException != null) {
                onTaskException(taskResult.taskException);
            } else {
                onTaskError(taskResult.error);
            }
        }

        private static class TaskResult<Params, Progress> {
            Params result;
            BaseTask task;
            Throwable error;
            TaskException taskException;
        }

        private static class TaskHandler extends Handler {
            public TaskHandler() {
                super(Looper.getMainLooper());
            }

            @Override
            public void handleMessage(Message msg) {
                TaskResult tr = (TaskResult) msg.obj;
                if (tr == null || tr.task == null) {
                    DuckLog.debug("task[null] / thread[" + Thread.currentThread().getName() + "] : handleMessage return");
                    return;
                }
                BaseTask task = tr.task;
                // what=1 carries a finished result and what=3 a cancellation.
                if (msg.what == 1) {
                    DuckLog.debug("task[" + tr.task.getClass().getName() + "] / thread[" + Thread.currentThread().getName() + "] : handleMessage onPostExecute");
                    task.onPostExecute(tr);
                } else if (msg.what == 3) {
                    task.onCancelled();
                }
            }
        }
    }

}

/*
 * Thread factory whose naming scheme is chosen by type, with source and state holding different
 * objects for each type. Type 0 numbers arch_disk_io_ threads. Type 1 names threads
 * "AdWorker(name) #n". Type 2 wraps each task in a PriorityRunnable, builds the thread with the
 * platform default factory and gives every thread the same name. The ThreadRecord constructor sets
 * type 3, which numbers consent-worker threads from the record's counter.
 */
package app.async;

import util.ThreadRecord;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.PriorityRunnable;

public final class NamedThreadFactory implements ThreadFactory {
    public final int type;
    public final Object source;
    public final Object state;

    /**
     * Every type other than 2 stores the name with a counter starting at 1. Type 2 stores the
     * default factory as source and the name as state. The casts in newThread rely on this
     * pairing.
     */
    public NamedThreadFactory(String name, int type) {
        this.type = type;
        if (type != 2) {
            this.source = name;
            this.state = new AtomicInteger(1);
        } else {
            this.source = Executors.defaultThreadFactory();
            this.state = name;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int type = this.type;
        Object state = this.state;
        Object source = this.source;
        switch (type) {
            case 0:
                Thread thread = new Thread(runnable);
                thread.setName("arch_disk_io_" + ((AtomicInteger) state).getAndIncrement());
                return thread;
            case 1:
                String name = (String) source;
                int andIncrement = ((AtomicInteger) state).getAndIncrement();
                StringBuilder sb = new StringBuilder("AdWorker(");
                sb.append(name);
                sb.append(") #");
                sb.append(andIncrement);
                return new Thread(runnable, sb.toString());
            case 2:
                // The task is wrapped with argument 0 before the default factory builds the thread
                // around it.
                PriorityRunnable priorityRunnable = new PriorityRunnable(runnable, 0);
                Thread newThread = ((ThreadFactory) source).newThread(priorityRunnable);
                newThread.setName((String) state);
                return newThread;
            default:
                ThreadRecord threadRecord = (ThreadRecord) state;
                Thread thread2 = new Thread(runnable, "Google consent worker #" + threadRecord.counter.getAndIncrement());
                // Overwritten on every call, so the record refers only to the newest thread. The
                // weak reference does not keep that thread reachable.
                threadRecord.thread = new WeakReference(thread2);
                return thread2;
        }
    }

    /**
     * Case 0 of newThread never reads source. The counter starts at 0, so the first pool thread is
     * arch_disk_io_0.
     */
    public NamedThreadFactory(ExecutorHolder executorHolder) {
        this.type = 0;
        this.source = executorHolder;
        this.state = new AtomicInteger(0);
    }

    public NamedThreadFactory(ThreadRecord threadRecord) {
        this.type = 3;
        this.state = threadRecord;
        this.source = "Google consent worker";
    }
}

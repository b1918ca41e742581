package tasks.core;

// Thrown by getResult() when the task failed

public class TaskRuntimeException extends RuntimeException {

    /**
     * The cause is the task's stored exception, which is never null.
     */
    public TaskRuntimeException(Throwable cause) { super(cause); }
}

/*
 * Creates and holds one CompletableTask for a producer to complete.
 */
package tasks.core;

public class TaskSource<TResult> {

    public final CompletableTask<TResult> task;


    public TaskSource() { this.task = new CompletableTask<>(); }
}

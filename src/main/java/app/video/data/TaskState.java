/*
 * Mutable holder pairing a message with a done flag that starts false.
 */
package app.video.data;

public class TaskState {
    public String message;
    public boolean done = false;
}

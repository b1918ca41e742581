package tasks.core;

// Marks listeners registered for task cancellations

public interface CancelListener {
}

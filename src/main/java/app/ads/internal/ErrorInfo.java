/*
 * The constructor turns the operation code into the exception's message through message(). A code
 * outside 1 to 3 still builds the exception, with a generic message.
 */
package app.ads.internal;

/** A player operation that did not finish in time (ExoPlayer's ExoTimeoutException): 1 release, 2 set foreground mode, 3 detach surface. */
public final class ErrorInfo extends RuntimeException {
    public static final int TIMEOUT_OPERATION_RELEASE = 1;
    public static final int TIMEOUT_OPERATION_SET_FOREGROUND_MODE = 2;
    public static final int TIMEOUT_OPERATION_DETACH_SURFACE = 3;

    public ErrorInfo(int timeoutOperation) {
        super(message(timeoutOperation));
    }

    /**
     * Static because it runs inside the super(...) call, before the instance exists. For example,
     * code 2 gives "Setting foreground mode timed out."
     */
    private static String message(int timeoutOperation) {
        switch (timeoutOperation) {
            case TIMEOUT_OPERATION_RELEASE:
                return "Player release timed out.";
            case TIMEOUT_OPERATION_SET_FOREGROUND_MODE:
                return "Setting foreground mode timed out.";
            case TIMEOUT_OPERATION_DETACH_SURFACE:
                return "Detaching surface timed out.";
            default:
                return "Undefined timeout.";
        }
    }
}

/*
 * Runs a stack trace through a reflective method supplied by CachedTask and stores the outcome in
 * the shared builder's message. The returned string is parsed into a TraceResult. Its value is
 * written as the trace value, and its flag becomes a status: 1 when true, 2 when false, 3 when
 * absent. A null stack trace leaves the builder untouched.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TraceParseTask extends CachedTask {
    public final StackTraceElement[] stackTrace;

    public TraceParseTask(TaskHolder taskHolder, EventBuilder eventBuilder, int i, StackTraceElement[] stackTraceElementArr) {
        super(taskHolder, "YfJuWK8fXTacAsv8dajl7Ao7XQbNAFGBUnKnAYFqBOOY8XhOn7+JdGv9TDfHKGnF", "4NJ1/LrBS1c8babrI/gcuTzUXsntJ878PJcNBq2O1GY=", eventBuilder, i, 45);
        this.stackTrace = stackTraceElementArr;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        StackTraceElement[] stackTraceElementArr = this.stackTrace;
        if (stackTraceElementArr != null) {
            Method method = this.method;
            int status = 1;
            // The method is called statically with a null receiver. Reflection failures propagate
            // to the caller as the declared exceptions.
            String result = (String) method.invoke(null, new Object[]{stackTraceElementArr});
            TraceResult traceResult = new TraceResult(result);
            // Holding the builder's lock keeps each isBuilt check, copy and write together, so
            // concurrent writers cannot interleave on the same message.
            synchronized (this.builder) {
                BaseBuilder messageBuilder = this.builder;
                long value = traceResult.value;
                // Copy the message before modifying a built instance
                if (messageBuilder.isBuilt) {
                    messageBuilder.copyOnWrite();
                    messageBuilder.isBuilt = false;
                }
                CipherInput.setTraceValue((CipherInput) messageBuilder.instance, value);
                // The status defaults to 1 and drops to 2 only when a flag is present and false.
                if (traceResult.hasFlag) {
                    BaseBuilder flagBuilder = this.builder;
                    if (!traceResult.flag.booleanValue()) {
                        status = 2;
                    }
                    // After the first write above resets isBuilt, this check normally skips the
                    // copy; it stays so that each write is correct on its own.
                    if (flagBuilder.isBuilt) {
                        flagBuilder.copyOnWrite();
                        flagBuilder.isBuilt = false;
                    }
                    CipherInput.setTraceStatus((CipherInput) flagBuilder.instance, status);
                } else {
                    BaseBuilder flagBuilder = this.builder;
                    if (flagBuilder.isBuilt) {
                        flagBuilder.copyOnWrite();
                        flagBuilder.isBuilt = false;
                    }
                    // Status 3 marks a result with no flag at all.
                    CipherInput.setTraceStatus((CipherInput) flagBuilder.instance, 3);
                }
            }
        }
    }
}

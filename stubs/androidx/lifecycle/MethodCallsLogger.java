package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/** Stands for androidx.lifecycle's MethodCallsLogger: which observer methods a generated adapter already called. */
public class MethodCallsLogger {
    public final Map<String, Integer> mCalledMethods = new HashMap<>();
}

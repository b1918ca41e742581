package w.g;

import java.util.HashMap;
import java.util.Map;

/** Stands for androidx.lifecycle's MethodCallsLogger: which observer methods a generated adapter already called. */
public class h {
    public final Map<String, Integer> do__2 = new HashMap<>();
}

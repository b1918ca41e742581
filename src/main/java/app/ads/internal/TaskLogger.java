/*
 * Turns task-chain events into TaskTimer begin and end calls. Each event times the task name under
 * a "task." prefix. Request types registered through the TaskLabel set are also timed under
 * "label.ttc". Starts look up labels, keyed by each startKey; failures and successes look up
 * errorLabels, keyed by each finishKey, and end with the suffix "f." or "s.". Scheduling events
 * are ignored.
 */
package app.ads.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TaskLogger implements TaskChainListener {


	public final Map<RequestType, String> labels;



	public final Map<RequestType, String> errorLabels;


	public final TaskTimer logger;

	public TaskLogger(Set<TaskLabel> set, TaskTimer logger) {
		this.logger = logger;
		this.labels = new HashMap<>();


		this.errorLabels = new HashMap<>();

		// Every registered key maps to the same "ttc" value, so a duplicate key just rewrites the
		// same entry.
		for (TaskLabel task : set) {
			labels.put(task.startKey, "ttc");
			errorLabels.put(task.finishKey, "ttc");
		}
	}

	@Override
	public final void onStart(RequestType request, String string) {
		TaskTimer dialogEventLogger = logger;
		String valueOf = String.valueOf(string);
		// String.valueOf turns a null name into "null", giving "task.null"; "fetch" gives
		// "task.fetch", and an empty name gives "task.".
		dialogEventLogger.begin(valueOf.length() != 0 ? "task.".concat(valueOf) : new String("task."));
		if (labels.containsKey(request)) {
			dialogEventLogger = logger;
			String valueOf2 = String.valueOf((String) labels.get(request));
			dialogEventLogger.begin(valueOf2.length() != 0 ? "label.".concat(valueOf2) : new String("label."));
		}
	}

	@Override
	public final void onFailure(RequestType requestKey, String tag, Throwable throwable) {
		TaskTimer  logger = this.logger;
		String remoteConfigEvent = String.valueOf(tag);
		logger.end(remoteConfigEvent.length() != 0 ? "task.".concat(remoteConfigEvent) : new String("task."), "f.");
		// A label timer is ended only for request types registered as a finishKey; a type
		// registered only as a startKey begins one in onStart but never ends it here.
		if (errorLabels.containsKey(requestKey)) {

			logger = this.logger;
			remoteConfigEvent = String.valueOf((String) errorLabels.get(requestKey));
			logger.end(remoteConfigEvent.length() != 0 ? "label.".concat(remoteConfigEvent) : new String("label."), "f.");
		}
	}

	@Override
	public final void onSuccess(RequestType key, String string) {
		final TaskTimer dialogEventLogger = logger;
		String obj = String.valueOf(string);
		dialogEventLogger.end(obj.length() != 0 ? "task.".concat(obj) : new String("task."), "s.");
		// The label name comes from errorLabels, the same map onFailure uses.
		if (errorLabels.containsKey(key)) {
			obj = String.valueOf((String) errorLabels.get(key));
			logger.end(obj.length() != 0 ? "label.".concat(obj) : new String("label."), "s.");
		}
	}

	@Override
	public final void onScheduled(RequestType request, String string) {
	}
}

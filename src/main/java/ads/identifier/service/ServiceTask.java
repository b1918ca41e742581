/*
 * Base for work queued against a MeasurementConnector. It takes wall-clock and elapsed-realtime
 * readings at construction. When run, a stopped connector only gets onDiscard; otherwise execute
 * runs, and a thrown exception is reported to the connector before onDiscard. Result tasks
 * override onDiscard to answer their holder with null.
 */
package ads.identifier.service;

import android.os.RemoteException;

public abstract class ServiceTask implements Runnable {

	public final MeasurementConnector owner;
	public final long startTime;
	public final long startRealtime;
	public final boolean reportErrors;

	/**
	 * toggle becomes reportErrors, the third argument to handleError when execute throws.
	 */
	public ServiceTask(MeasurementConnector connector, boolean toggle) {
		owner = connector;
		startTime = connector.clock.currentTimeMillis();
		startRealtime = connector.clock.elapsedRealtime();
		reportErrors = toggle;
	}

	@Override
	public final void run() {

		// stopped is read once before execute, so a task already past this check runs even if the
		// connector stops meanwhile.
		if (owner.stopped) {
			onDiscard();
			return;
		}
		try {
			execute();
		} catch (Exception e) {
			owner.handleError(e, false, reportErrors);
			onDiscard();
		}
	}

	public abstract void execute() throws RemoteException;

	public void onDiscard() {
	}
}

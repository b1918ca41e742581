/*
 * Tracks whether the app is in the background through one shared INSTANCE, which register adds
 * once to the Application for activity lifecycle and memory-trim callbacks. Creating or resuming
 * an activity flips inBackground from true to false. A trim level of 20 flips it from false to
 * true. Because compareAndSet guards each flip, listeners are told only when the flag actually
 * changes. Registration and listener iteration both lock INSTANCE.
 */
package app.api.internal;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

/**
 * Śledzi przejścia aplikacji między pierwszym planem a tłem i powiadamia o nich słuchaczy.
 */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
	/**
	 * Single shared tracker, and also the lock used by register and notifyListeners.
	 */
	public static final ForegroundTracker INSTANCE = new ForegroundTracker();
	public final AtomicBoolean inBackground = new AtomicBoolean();
	/**
	 * Stays false until the first create, resume or hide event, so a false inBackground before
	 * then means unknown rather than foreground.
	 */
	public final AtomicBoolean stateKnown = new AtomicBoolean();
	@GuardedBy("sInstance")
	public final ArrayList<ForegroundListener> listeners = new ArrayList<>();
	@GuardedBy("sInstance")
	public boolean registered = false;

	/** Rejestruje instancję w aplikacji tylko przy pierwszym wywołaniu. */
	public static void register(@RecentlyNonNull Application application) {
		ForegroundTracker tracker = ForegroundTracker.INSTANCE;
		synchronized (tracker) {
			// Repeated calls do nothing, so the callbacks are added to the Application at most
			// once.
			if (!tracker.registered) {
				application.registerActivityLifecycleCallbacks(tracker);
				application.registerComponentCallbacks(tracker);
				tracker.registered = true;
			}
		}
	}

	public final void notifyListeners(boolean background) {
		// Listeners run while the INSTANCE lock is held, so a listener that waits on a thread
		// needing this lock would deadlock.
		synchronized (INSTANCE) {
			for (ForegroundListener listener : listeners) {
				listener.onStateChanged(background);
			}
		}
	}

	@Override
	public final void onActivityCreated(@RecentlyNonNull Activity activity, Bundle bundle) {
		// Example: if inBackground is true, the swap succeeds and listeners receive false. If it
		// is already false, nothing is sent.
		boolean compareAndSet = inBackground.compareAndSet(true, false);
		stateKnown.set(true);
		if (compareAndSet) {
			notifyListeners(false);
		}
	}

	@Override
	public final void onActivityResumed(@RecentlyNonNull Activity activity) {
		boolean compareAndSet = inBackground.compareAndSet(true, false);
		stateKnown.set(true);
		if (compareAndSet) {
			notifyListeners(false);
		}
	}

	@Override
	public final void onTrimMemory(int level) {
		// 20: interfejs aplikacji został ukryty
		if (level == 20 && inBackground.compareAndSet(false, true)) {
			// stateKnown changes here only when the swap succeeds, so a trim while already in the
			// background leaves it as it was.
			stateKnown.set(true);
			notifyListeners(true);
		}
	}

	@Override
	public final void onActivityDestroyed(@RecentlyNonNull Activity activity) {}

	@Override
	public final void onActivityPaused(@RecentlyNonNull Activity activity) {}

	@Override
	public final void onActivitySaveInstanceState(@RecentlyNonNull Activity activity, @RecentlyNonNull Bundle bundle) {}

	@Override
	public final void onActivityStarted(@RecentlyNonNull Activity activity) {}

	@Override
	public final void onActivityStopped(@RecentlyNonNull Activity activity) {}

	@Override
	public final void onConfigurationChanged(@RecentlyNonNull Configuration configuration) {}

	@Override
	public final void onLowMemory() {}

	/** Otrzymuje informację, czy aplikacja przeszła do tła. */
	public interface ForegroundListener {
		void onStateChanged(boolean background);
	}
}

/*
 * Passes one set of ad, overlay, task and response callbacks on to listeners stored in atomic
 * references. Every forwarding method first checks `delegate`. If it is set, the call goes to that
 * listener, and it travels down a chain of delegates until one has none. Only that last listener
 * fans the event out through `AdsHelpers.notifyListener` to its own registered listeners.
 * `setDelegate` installs the chain, so once it is called this instance stops notifying its own
 * listeners.
 */
package app.ads.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingListener implements ResponseListener, ChangeListener, ConfigStore, ads.overlay.OverlayListener, DelegateAware, ErrorListener, AdImpressionListener, AdViewListener {

    public final AtomicReference<ServiceCallback> serviceCallbacks;
    public final AtomicReference<ResultListener> resultListeners;
    public final AtomicReference<TaskListener> taskListeners;
    public final AtomicReference<ChangeListener> changeListeners;
    public final AtomicReference<ads.overlay.OverlayListener> overlayListeners;
    public final AtomicReference<OverlayListener> internalOverlayListeners;
    public final TaskHolder2 taskHolder;
    /**
     * Once non-null, this takes the events in place of the local listener references. It is only
     * changed through setDelegate.
     */
    public DelegatingListener delegate;

    public DelegatingListener(TaskHolder2 taskHolder) {
        serviceCallbacks = new AtomicReference<>();
        resultListeners = new AtomicReference<>();
        taskListeners = new AtomicReference<>();
        changeListeners = new AtomicReference<>();
        overlayListeners = new AtomicReference<>();
        internalOverlayListeners = new AtomicReference<>();
        delegate = null;
        this.taskHolder = taskHolder;
    }

    /**
     * Wraps the player service in a StateApplier so every service callback receives it.
     */
    public final void handlePlayerState(IPlayerService playerService) {
        DelegatingListener delegate = this.delegate;
        if (delegate != null) {
            delegate.handlePlayerState(playerService);
        } else {
            AdsHelpers.notifyListener(serviceCallbacks, new StateApplier(playerService));
        }
    }

    @Override
    public final void onChanged() {
        DelegatingListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onChanged();
        } else {
            AdsHelpers.notifyListener(changeListeners, ChangeListener::onChanged);
        }
    }

    @Override
    public final void onStart() {
        DelegatingListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onStart();
        } else {
            AdsHelpers.notifyListener(taskListeners, TaskListener::onStart);
        }
    }

    @Override
    public final void onOverlayReady() {
        DelegatingListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onOverlayReady();
        } else {
            AdsHelpers.notifyListener(overlayListeners, ads.overlay.OverlayListener::onOverlayReady);
        }
    }

    @Override
    public final void onOverlayResumed() {
        DelegatingListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onOverlayResumed();
        } else {
            AdsHelpers.notifyListener(overlayListeners, ads.overlay.OverlayListener::onOverlayResumed);
        }
    }

    @Override
    public final void onOverlayOpened() {
        DelegatingListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onOverlayOpened();
        } else {
            // Opening the overlay is also reported as a task result: overlay listeners first, then
            // task onSuccess, then onFinish, in that order.
            AdsHelpers.notifyListener(overlayListeners, ads.overlay.OverlayListener::onOverlayOpened);
            AdsHelpers.notifyListener(taskListeners, TaskListener::onSuccess);
            AdsHelpers.notifyListener(taskListeners, TaskListener::onFinish);
        }
    }

    @Override
    public final void onOverlayDestroyed() {
    }

    @Override
    public final void onOverlayStateChanged(int state) {
        DelegatingListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onOverlayStateChanged(state);
        } else {
            AdsHelpers.notifyListener(overlayListeners, new OverlayStateConsumer(state));
        }
    }

    @Override
    public final void onOverlayBackPressed() {
    }

    @Override
    public final void onResponse(AdResponseParcel response) {
        DelegatingListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onResponse(response);
            return;
        }

        // Service callbacks get two passes over the same response: first the response itself, then
        // its completion.
        AdsHelpers.notifyListener(serviceCallbacks, new ResponseConsumer(response));
        AdsHelpers.notifyListener(serviceCallbacks, new ResponseCompletionConsumer(response));
    }

    @Override
    public final void onError(AdResponseParcel response) {
        DelegatingListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onError(response);
        } else {
            AdsHelpers.notifyListener(taskListeners, new ErrorConsumer(response));
        }
    }

    @Override
    public final void onRecord(ParcelableRecord record) {
        DelegatingListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onRecord(record);
        } else {
            AdsHelpers.notifyListener(internalOverlayListeners, new ListenerBinder(record));
        }
    }

    /**
     * Cancels the held task before the result and task listeners hear about the release. A
     * delegated release leaves this instance's taskHolder alone.
     */
    public final void release() {
        DelegatingListener delegate = this.delegate;
        if (delegate != null) {
            delegate.release();
        } else {
            taskHolder.cancel();
            AdsHelpers.notifyListener(resultListeners, ConnectionWarmer.INSTANCE);
            AdsHelpers.notifyListener(taskListeners, TaskListener::onRelease);
        }
    }

    /**
     * With no delegate, the callback is dropped, because there is no local reference to store it
     * in.
     */
    @Override
    public final void setRequestCallback(RequestCallback callback) {
        DelegatingListener delegate = this.delegate;
        if (delegate != null) {
            delegate.setRequestCallback(callback);
        }
    }

    /**
     * The cast makes any ConfigStore that is not a DelegatingListener fail with
     * ClassCastException. Passing null clears the delegate and turns local fan-out back on.
     */
    @Override
    public final void setDelegate(ConfigStore configStore) {
        this.delegate = (DelegatingListener) configStore;
    }
}

/*
 * Wraps a player delegate created through a component's builder and forwards the start, event and
 * stop calls to it. The constructor builds the delegate and registers the adapter, and the other
 * methods only call that delegate.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.dynamic.ObjectWrapper;

import java.util.Objects;

public final class PlayerListener implements PlayerStateListener {
    public final long timestamp;
    public final PlayerDelegate delegate;
    
    public PlayerListener(final long timestamp, final Context context, final PlayerStateCallback playerStateCallback, final BaseComponent baseComponent, final String s) {
        this.timestamp = timestamp;
        // Context, tag and a fresh AdExtrasParcel are set on a new builder; a null builder,
        // context or tag fails with a NullPointerException before anything is built.
        final PlayerBuilder builder = baseComponent.newBuilder();
        Objects.requireNonNull(builder);
        Objects.requireNonNull(context);
        builder.context = context;
        builder.extras = new AdExtrasParcel();
        Objects.requireNonNull(s);
        builder.tag = s;
        this.delegate = builder.build().player.create();
        // The adapter receives this listener together with the caller's callback.
        this.delegate.addListener(new PlayerListenerAdapter(this, playerStateCallback));
    }
    
    @Override
    public final void onStart() {
        // Starting hands the delegate a wrapper around null.
        this.delegate.setResult(new ObjectWrapper<>(null));
    }
    
    @Override
    public final void onEvent(final AdLoadParams event) {
        this.delegate.handleEvent(event);
    }
    
    @Override
    public final void onStop() {
        this.delegate.stop();
    }
}

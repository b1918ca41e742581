/*
 * Manages one client's link to a remote bound service. connect() checks availability, then
 * setState in a connecting state binds through the supervisor; when serviceBroker is non-null,
 * getRemoteService sends a GetServiceRequest whose reply returns through the handler. Every state
 * change goes through setState under lock, and setState binds, rebinds or unbinds as a side
 * effect. Results and failures reach the handler as messages tagged with the generation counter;
 * disconnect2 bumps that counter, drops the listeners and the broker, then unbinds. Subclasses
 * supply the service descriptor, the start action and the conversion of a binder into the service
 * interface.
 */
package app.connection;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

import ads.util.ApiAvailability;
import ads.util.ConnectionResult;
import ads.util.NamedVersion;
import app.ads.internal.Preconditions;

/*
 Represents a remote service client.
*/

public abstract class BaseClient<T extends IInterface> {

	/**
	 * Shared empty array returned by getFeatures and sent as the required features of every
	 * request, so a write into it would be seen by all clients.
	 */
	public static final NamedVersion[] NO_FEATURES = new NamedVersion[0];
	public volatile GetServiceResponse serviceResponse = null;
	
	@GuardedBy("mLock")
	public T service;
	@GuardedBy("mLock")
	public ServiceConnectionHandler connection;
	/**
	 * Emptied by disconnect2, which first nulls each holder's listener while holding that holder's
	 * own lock.
	 */
	public final ArrayList<ListenerHolder<?>> listeners = new ArrayList<>();
	@GuardedBy("mLock")
	public int state = 1; //1 = disconnected, 2 and 3 = connecting, 4 = connected, 5 = dead
	public ServiceDescriptor connectionInfo;
	public ConnectionResult resolutionOwner = null;
	/**
	 * Set by handleServiceDeath when the service dies while the state is 3; a set flag makes
	 * retryPending(client) return false.
	 */
	public boolean retryPending = false;
	@GuardedBy("mServiceBrokerLock")
	public ConnectionBroker serviceBroker;
	@RecentlyNonNull public AtomicInteger generation = new AtomicInteger(0);  //tags handler messages with the current connection attempt
	
	public final Handler handler;
	public final Context context;
	public final Object lock = new Object();
	public final Object serviceBrokerLock = new Object();
	/**
	 * Replaced by both setConnectionProgress and connect, so only the callbacks of the latest
	 * attempt are kept.
	 */
	public BaseClient.ConnectionProgress connectionProgressCallbacks;
	public final String logTag;
	public final ApiAvailability availability;
	public final int clientVersion;
	public final ConnectionSupervisor supervisor;
	public final BaseClient.ConnectionFailedListener connectionFailedListener;
	public final BaseClient.ConnectionCallbacks connectionCallbacks;

	/**
	 * The looper is only checked and used to build the handler; callbacks, the failed listener and
	 * the log tag may be null, and getLogTag falls back to the context's class name.
	 */
	public BaseClient(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, @RecentlyNonNull ConnectionSupervisor supervisor, @RecentlyNonNull ApiAvailability availability, int clientVersion, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, String logTag) {
		Preconditions.checkNotNull(context, "Context must not be null");
		this.context = context;
		Preconditions.checkNotNull(looper, "Looper must not be null");
		Preconditions.checkNotNull(supervisor, "Supervisor must not be null");
		this.supervisor = supervisor;
		Preconditions.checkNotNull(availability, "API availability must not be null");
		this.availability = availability;
		// The handler runs on the given looper, so every result message posted below is processed
		// on that thread.
		this.handler = new ClientHandler(this, looper);
		this.clientVersion = clientVersion;
		this.connectionCallbacks = connectionCallbacks;
		this.connectionFailedListener = connectionFailedListener;
		this.logTag = logTag;
	}

	public abstract String getServiceDescriptor();
	public abstract String getStartServiceAction();
	@RecentlyNullable public abstract T createServiceInterface(@RecentlyNonNull IBinder binder);

	@RecentlyNullable public Account getAccount() {
		return null;
	}

	@RecentlyNonNull public NamedVersion[] getFeatures() {
		return NO_FEATURES;
	}
	@RecentlyNonNull public Set<Scope> getScopes() {
		return Collections.emptySet();
	}

	/**
	 * Moving to state 2 makes setState start a new bind, so this is the point where connecting
	 * actually begins.
	 */
	public void setConnectionProgress(@RecentlyNonNull BaseClient.ConnectionProgress progress) {
		Preconditions.checkNotNull(progress, "Connection progress callbacks cannot be null.");
		this.connectionProgressCallbacks = progress;
		setState(2, null);
	}

	/**
	 * Bumping the generation first means messages tagged with the old value no longer match the
	 * current attempt.
	 */
	public void disconnect2() {
		generation.incrementAndGet();
		synchronized (this.listeners) {
			int size = this.listeners.size();

			for (int i = 0; i < size; ++i) {
				// The null write happens under the holder's own lock, so it is ordered with any
				// other code synchronized on that holder.
				synchronized (this.listeners.get(i)) {
					this.listeners.get(i).listener = null;
				}
			}

			this.listeners.clear();
		}

		synchronized (this.serviceBrokerLock) {
			this.serviceBroker = null;
		}

		// State 1 makes setState unbind the current connection, if any.
		setState(1, null);
	}

	/**
	 * A service must be given exactly when entering state 4; for example setState(4, null) and
	 * setState(2, svc) both fail the checkState.
	 */
	public final void setState(int state, T t) {
		Preconditions.checkState(state == 4 == (t != null));
		synchronized(this.lock) {
			this.state = state;
			this.service = t;
			if (state != 1) {
				if(state != 2 && state != 3) {
					if(state == 4) {
						Objects.requireNonNull(t, "null reference");
						System.currentTimeMillis();
					}
				} else {
					// A connection left over from an earlier attempt is logged, unbound and the
					// generation bumped, so its late callbacks go stale before the new connection
					// is made.
					ServiceConnectionHandler connection = this.connection;
					if(connection != null) {
						ServiceDescriptor connectionInfo = this.connectionInfo;
						if(connectionInfo != null) {
							String packageName = connectionInfo.packageName;
							StringBuilder stringBuilder = new StringBuilder(70 + String.valueOf(packageName).length() + "com.google.android.gms".length());
							stringBuilder.append("Calling connect() while still connected, missing disconnect() for ");
							stringBuilder.append(packageName);
							stringBuilder.append(" on ");
							stringBuilder.append("com.google.android.gms");
							Log.e("GmsClient", stringBuilder.toString());
							ConnectionSupervisor supervisor = this.supervisor;
							String packageName2 = this.connectionInfo.packageName;
							Objects.requireNonNull(packageName2, "null reference");
							Objects.requireNonNull(this.connectionInfo);
							supervisor.unbindService(packageName2, "com.google.android.gms", 4225, connection, this.getLogTag(), false);
							this.generation.incrementAndGet();
						}
					}

					// The new connection handler captures the generation after any bump above,
					// tying its callbacks to this attempt.
					int connectionAttempt = this.generation.get();
					ServiceConnectionHandler connection2;
					ServiceConnectionHandler connection3 = connection2 = new ServiceConnectionHandler(this, connectionAttempt);
					this.connection = connection3;

					String startServiceAction = this.getStartServiceAction();
					Object supervisorDefault = ConnectionSupervisor.DEFAULT;
					// The descriptor is rebuilt for each attempt from the subclass start action,
					// with the same fixed package and numeric value that the unbind calls use.
					this.connectionInfo = new ServiceDescriptor("com.google.android.gms", startServiceAction, 4225, false);
					ConnectionSupervisor supervisor = this.supervisor;
					Objects.requireNonNull(startServiceAction, "null reference");
					Objects.requireNonNull(this.connectionInfo);
					String logTag = this.getLogTag();
					Objects.requireNonNull(this.connectionInfo);
					// A failed bind does not throw; it posts message 7 carrying a
					// ConnectionResultHandler with code 16, tagged with the current generation.
					if (!supervisor.bindService(new ConnectionKey(startServiceAction, "com.google.android.gms", 4225, false), connection2, logTag)) {
						String packageName4 = this.connectionInfo.packageName;
						StringBuilder stringBuilder2 = new StringBuilder(34 + String.valueOf(packageName4).length() + "com.google.android.gms".length());
						stringBuilder2.append("unable to connect to service: ");
						stringBuilder2.append(packageName4);
						stringBuilder2.append(" on ");
						stringBuilder2.append("com.google.android.gms");
						Log.e("GmsClient", stringBuilder2.toString());
						int generation = this.generation.get();
						handler.sendMessage(handler.obtainMessage(7, generation, -1, new ConnectionResultHandler(this, 16)));
					}

				}
			} else {
				// Entering state 1 unbinds and forgets the connection; connectionInfo is left as
				// is.
				ServiceConnectionHandler connection = this.connection;
				if (connection != null) {
					ConnectionSupervisor supervisor2 = this.supervisor;
					String packageName;
					Objects.requireNonNull(packageName = this.connectionInfo.packageName, "null reference");
					supervisor2.unbindService(packageName, "com.google.android.gms", 4225, connection, this.getLogTag(), false);
					this.connection = null;
				}
			}
		}
	}

	public boolean isConnecting() {
		synchronized(this.lock) {
			int state = this.state;
			return state == 2 || state == 3;
		}
	}

	@RecentlyNonNull
	public Bundle getExtraArgs() {
		return new Bundle();
	}

	public boolean requiresAccount() {
		return false;
	}

	public int getMinVersion() {
		return ApiAvailability.DEFAULT_VERSION;
	}

	/**
	 * An availability result of 0 means a normal connect; any other value forces state 1, installs
	 * default progress callbacks and posts message 3 with that value as arg2, so the failure is
	 * reported asynchronously.
	 */
	public void connect() {
		int available = availability.checkAvailability(this.context, this.getMinVersion());
		if (available != 0) {
			this.setState(1, null);
			ConnectionProgress progress = new ConnectionProgressImpl();
			Preconditions.checkNotNull(progress, "Connection progress callbacks cannot be null.");
			this.connectionProgressCallbacks = progress;
			Handler handler = this.handler;
			handler.sendMessage(handler.obtainMessage(3, this.generation.get(), available, null));
		} else {
			this.setConnectionProgress(new BaseClient.ConnectionProgressImpl());
		}
	}

	/**
	 * Success goes straight to getRemoteService with no account accessor and the subclass scopes;
	 * failure reaches only the failed listener, and only when one was given.
	 */
	public class ConnectionProgressImpl implements ConnectionProgress {
		public final void onConnectionResult(@RecentlyNonNull ConnectionResult connectionResult) {
			if (connectionResult.isSuccess()) {
				BaseClient.this.getRemoteService(null, BaseClient.this.getScopes());
			} else if (connectionFailedListener != null) {
				connectionFailedListener.onConnectionFailed(connectionResult);
			}
		}
	}

	public void getRemoteService(AccountAccessor accountAccessor, @RecentlyNonNull Set<Scope> scopes) {
		Bundle extraArgs = this.getExtraArgs();
		// The short constructor leaves most fields empty; they are filled here from this client
		// and its overridable hooks.
		GetServiceRequest getServiceRequest = new GetServiceRequest(clientVersion, (String)null);
		getServiceRequest.packageName = this.context.getPackageName();
		getServiceRequest.extras = extraArgs;

		if (scopes != null) {
			getServiceRequest.scopes = scopes.toArray(new Scope[scopes.size()]);
		}
		
		if (requiresAccount()) {
			Account account = getAccount();
			// When an account is required but getAccount returns null, a placeholder account with
			// a fixed name and type is sent instead.
			getServiceRequest.account = account != null ? account : new Account("<<default account>>", "com.google");
			if (accountAccessor != null) {
				getServiceRequest.accountBinder = accountAccessor.asBinder();
			}
		}
		// Required features are always empty; subclasses can advertise only optional ones, through
		// getFeatures.
		getServiceRequest.features = NO_FEATURES;
		getServiceRequest.optionalFeatures = this.getFeatures();

		try {
			// The broker is read and called under serviceBrokerLock, so disconnect2 cannot null it
			// during the call.
			synchronized (this.serviceBrokerLock) {
				ConnectionBroker serviceBroker = this.serviceBroker;
				if (serviceBroker != null) {
					// The callback carries the generation at send time, so a reply arriving after
					// a disconnect holds an outdated value.
					serviceBroker.getService(new ServiceCallback(this, this.generation.get()), getServiceRequest);
				} else {
					Log.w("GmsClient", "mServiceBroker is null, client disconnected");
				}
			}
		} catch (DeadObjectException deadObjectException) {
			Log.w("GmsClient", "IGmsServiceBroker.getService failed", deadObjectException);
			Handler handler3 = handler;
			// A dead broker posts message 6 with arg2 3 instead of a failed service response.
			handler3.sendMessage(handler3.obtainMessage(6, this.generation.get(), 3));
		} catch (SecurityException securityException) {
			throw securityException;
		} catch (RemoteException | RuntimeException exception) {
			Log.w("GmsClient", "IGmsServiceBroker.getService failed", exception);
			int generation = this.generation.get();
			Handler handler2 = handler;
			// Other failures are delivered like a broker reply, through a ServiceResponseHandler
			// with code 8 and no binder or bundle.
			handler2.sendMessage(handler2.obtainMessage(1, generation, -1, new ServiceResponseHandler(this, 8, (IBinder)null, (Bundle)null)));
		}
	}

	@RecentlyNonNull
	public final T getService() throws DeadObjectException {
		IInterface service;
		synchronized(lock) {
			if(this.state == 5) {
				throw new DeadObjectException();
			}
			if(!isConnected()) {
				throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
			} else {
				service = this.service;
				Preconditions.checkNotNull(service, "Client is connected but service is null");
				return (T) this.service;
			}
		}
	}

	public boolean isConnected() {
		synchronized(this.lock) {
			return this.state == 4;
		}
	}

	@RecentlyNonNull
	public final String getLogTag() {
		return this.logTag == null ? this.context.getClass().getName() : this.logTag;
	}
	
	/**
	 * The state is read under lock, but the message is posted outside it; state 3 sets
	 * retryPending and posts message 5, and any other state posts message 4, both with arg2 16.
	 */
	public static void handleServiceDeath(BaseClient client, int cause) {
		int state;
		synchronized(client.lock) {
			state = client.state;
		}
		int what;
		if(state == 3) {
			client.retryPending = true;
			what = 5;
		} else {
			what = 4;
		}
		Handler handler = client.handler;
		handler.sendMessage(handler.obtainMessage(what, client.generation.get(), 16));
	}

	/**
	 * Compare-and-set on the state: for example, with expected 2 and a current state of 3, it
	 * returns false and changes nothing. The nested setState takes the same reentrant monitor.
	 */
	public static boolean updateStateIfMatches(BaseClient client, int expectedState, int newState, IInterface service) {
		synchronized(client.lock) {
			if(client.state != expectedState) {
				return false;
			} else {
				client.setState(newState, service);
				return true;
			}
		}
	}

	/**
	 * Returns false when retryPending is already set or the service descriptor is empty.
	 */
	public static boolean retryPending(BaseClient client) {
		if(!client.retryPending) {
			if(!TextUtils.isEmpty(client.getServiceDescriptor())) {
				if(!TextUtils.isEmpty(null)) {
					try {
						Class.forName(client.getServiceDescriptor());
						return true;
					} catch (ClassNotFoundException e) {
						return false;
					}
				}
			}
		}

		return false;
	}

	public interface ConnectionProgress {
		void onConnectionResult(@RecentlyNonNull ConnectionResult connectionResult);
	}
	public interface ConnectionCallbacks {

		void onConnected(@RecentlyNullable Bundle connectionHint);
		void onConnectionSuspended(int cause);
	}
	public interface ConnectionFailedListener {
		void onConnectionFailed(@RecentlyNonNull ConnectionResult result);
	}
}

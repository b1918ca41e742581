package app.ads.internal;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

//Calls, in order, each listener obtained from a list of futures with the same value.
public final class ListenerDispatcher implements Callable {
	
//Futures that yield the listener callbacks to invoke.
public final List futures;

//Value passed to the callbacks.
public final Object value;

public ListenerDispatcher(List futures, Object value) {
	this.futures = futures;
	this.value = value;
}

//Invokes every non-null listener with the value and returns the value
@Override
public final Object call() throws InterruptedException, ExecutionException {
	List futures;
	Object jObject;
	
	futures = this.futures;
	jObject = value;

	
	// Futures are visited in list order, and each get() blocks until that future completes.
	Iterator futuresIterator = futures.iterator();
	
	while(futuresIterator.hasNext()) {
		// A failed future stops the loop with ExecutionException, so later listeners are not
		// called.
		ResultCallback3 listenerCallback = (ResultCallback3) ((ListenableFuture) futuresIterator.next()).get();
		
		// A future that yields null is skipped rather than treated as an error.
		if(listenerCallback != null) {
			listenerCallback.accept(jObject);
		}
	}
	
	return jObject;
}
}

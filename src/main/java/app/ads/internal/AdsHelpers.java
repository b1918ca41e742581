/*
 * Static helpers in several groups: future composition, where each result future registers itself
 * as a listener on its source future; reads of offline signal statistics and stored protos from
 * SQLite; ad logging and keyset setup; and audio header parsing. isValidHeader calls
 * extractTimestamp and then blockSize in that order, because each one reads further bytes from the
 * same ByteReader. The only shared state is the static keysetHandle, which initKeysetIfNeeded sets
 * and later returns early on.
 */
package app.ads.internal;

import tasks.core.DirectExecutor;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.Log;

import ads.signals.ServiceLocator;
import ads.util.AdsUtil;
import ads.util.AdLog;
import app.ads.internal.Preconditions;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class AdsHelpers {
    /**
     * Cached primitive built from the keyset; once it is non-null, initKeysetIfNeeded returns true
     * without reading the flag or keyset again.
     */
    public static ByteTransform keysetHandle;

    /**
     * The result future listens on the source future; when the source fails with exceptionType,
     * fallback supplies the value the result completes with.
     */
    public static <V, X extends Throwable> ResultFuture<V> catching(ListenableFuture<? extends V> future, Class<X> exceptionType, ExceptionHandler2<? super X, ? extends V> fallback, Executor executor) {
        final CatchingFuture<V, X> result = new CatchingFuture<>(future, exceptionType, fallback);
        Objects.requireNonNull(executor);
        // Any executor other than DirectExecutor.INSTANCE is wrapped in a FailSafeExecutor
        // together with the result; the direct executor is passed through unwrapped.
        future.addListener(result, executor != DirectExecutor.INSTANCE ? new FailSafeExecutor(executor, result) : executor);
        return result;
    }

    /**
     * Same wiring as catching, but the fallback is an AsyncFunction, so the recovery value comes
     * from another future.
     */
    public static <V, X extends Throwable> ResultFuture<V> catchingAsync(ListenableFuture<? extends V> future, Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        final AsyncTransformFuture2<V, X> result = new AsyncTransformFuture2<>(future, exceptionType, fallback);
        Objects.requireNonNull(executor);
        future.addListener(result, executor != DirectExecutor.INSTANCE ? new FailSafeExecutor(executor, result) : executor);
        return result;
    }

    @SafeVarargs
    public static <V> CompositeFuture<V> allAsList(ListenableFuture<? extends V>... futures) {
        FutureListIterator<Object> emptyIterator = ImmutableFutureList.EMPTY_ITERATOR;
        // The array is cloned, so later writes by the caller to its own varargs array do not
        // change the list; null elements are then rejected before the CompositeFuture is built
        // with its flag set to true.
        Object[] elements = (Object[]) futures.clone();
        int length = elements.length;
        Preconditions.checkElementsNotNull(elements, length);
        ImmutableFutureList copyOf = ImmutableFutureList.copyOf(elements, length);
        return new CompositeFuture<>(true, copyOf);
    }

    public static <V> CompositeFuture<V> allAsListFrom(Iterable<? extends ListenableFuture<? extends V>> futures) {
        FutureListIterator<Object> emptyIterator = ImmutableFutureList.EMPTY_ITERATOR;
        Objects.requireNonNull(futures);
        // The iterable is cast to Collection, so a caller must pass a Collection; a plain Iterable
        // fails here with ClassCastException.
        return new CompositeFuture<>(true, ImmutableFutureList.fromCollection((Collection) futures));
    }

    /**
     * The future must be a TaggedFuture: the adapter is added as a listener on its delegate, not
     * on the future itself, and reports the outcome to callback.
     */
    public static <V> void addCallback(ListenableFuture<V> future, Callback<? super V> callback, Executor executor) {
        Objects.requireNonNull(callback);
        final ListenerAdapter2<V> listener = new ListenerAdapter2<>(future, callback);
        ((TaggedFuture) future).delegate.addListener(listener, executor);
    }

    public static <I, O> ResultFuture<O> transform(ListenableFuture<I> future, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        int size = FutureConstants.SIZE;
        // The executor is checked before the ChainingFuture is built, so a null executor fails
        // before any listener is registered.
        Objects.requireNonNull(executor);
        final ChainingFuture<I, O> result = new ChainingFuture<>(future, function);
        future.addListener(result, executor != DirectExecutor.INSTANCE ? new FailSafeExecutor(executor, result) : executor);
        return result;
    }

    /**
     * Same pattern as transform, but with an AsyncTransformFuture; both function and executor are
     * null-checked before a listener is attached.
     */
    public static <I, O> ResultFuture<O> transformAsync(ListenableFuture<I> future, ExceptionHandler2<? super I, ? extends O> function, Executor executor) {
        int size = FutureConstants.SIZE;
        Objects.requireNonNull(function);
        AsyncTransformFuture<I, O> result = new AsyncTransformFuture<>(future, function);
        Objects.requireNonNull(executor);
        future.addListener(result, executor != DirectExecutor.INSTANCE ? new FailSafeExecutor(executor, result) : executor);
        return result;
    }

    /**
     * The task is both the Runnable and the returned future; it is handed to the executor
     * immediately, so an executor that rejects it throws here.
     */
    public static <O> ResultFuture<O> submitAsync(AsyncCallable<O> callable, Executor executor) {
        TaskFuture<O> task = new TaskFuture<>(callable);
        executor.execute(task);
        return task;
    }

    /**
     * A future that is already done is returned unchanged and nothing is scheduled. Otherwise a
     * single TimeoutTask2 is both scheduled for the timeout and registered on the input, so either
     * the timer or completion of the input triggers it. The scheduled handle is kept on the
     * result.
     */
    public static <V> ListenableFuture<V> withTimeout(ListenableFuture<V> future, long timeout, TimeUnit unit, ScheduledExecutorService service) {
        if (future.isDone()) {
            return future;
        }
        TimeoutFuture<V> result = new TimeoutFuture<>(future);
        TimeoutTask2<V> fallback = new TimeoutTask2<>(result);
        result.scheduled = service.schedule(fallback, timeout, unit);
        future.addListener(fallback, DirectExecutor.INSTANCE);
        return result;
    }

    /**
     * Never waits: a future that is not done raises IllegalStateException, and a done one is read
     * without being interrupted.
     */
    public static <V> V getDoneOrThrow(Future<V> future) throws ExecutionException {
        if (future.isDone()) {
            return AdsUtil.getUninterruptibly(future);
        }
        throw new IllegalStateException(Preconditions.format("Future was expected to be done: %s", future));
    }

    /**
     * Does nothing when the reference holds null; a RemoteException from the action is logged as
     * an error and a NullPointerException as a warning, so neither one reaches the caller.
     */
    public static <T> void notifyListener(AtomicReference<T> listenerRef, Consumer<T> action) {
        T listener = listenerRef.get();
        if (listener == null) {
            return;
        }
        try {
            action.accept(listener);
        } catch (RemoteException e) {
            AdsUtil.logError("#007 Could not call remote method.", e);
        } catch (NullPointerException e2) {
            AdsUtil.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e2);
        }
    }

    public static <V> ResultFuture<V> immediateFuture(V value) {
        // A null value gets the shared NULL_RESULT instance instead of a new future.
        if (value == null) {
            return (ResultFuture<V>) ImmediateSuccessfulFuture.NULL_RESULT;
        }
        return new ImmediateSuccessfulFuture<>(value);
    }

    public static <V> ResultFuture<V> immediateFailure(Throwable error) {
        Objects.requireNonNull(error);
        return new ImmediateFailedFuture<>(error);
    }

    /**
     * Turns the checked ExecutionException into an unchecked one: an Error cause becomes
     * FutureExecutionError, and any other cause becomes UncheckedFutureException.
     */
    public static <V> V getUnchecked(Future<V> future) {
        try {
            return AdsUtil.getUninterruptibly(future);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw new FutureExecutionError((Error) cause);
            }
            throw new UncheckedFutureException(cause);
        }
    }

    /**
     * Returns a cursor over the value column of one statistic row, and the caller must close it. 0
     * selects failed_requests, 1 selects total_requests, and any other number selects
     * last_successful_request_time.
     */
    public static Cursor queryStatistic(SQLiteDatabase db, int statistic) {
        String[] projection = {"value"};
        String[] selectionArgs = new String[1];
        switch (statistic) {
            case 0:
                selectionArgs[0] = "failed_requests";
                break;
            case 1:
                selectionArgs[0] = "total_requests";
                break;
            default:
                selectionArgs[0] = "last_successful_request_time";
                break;
        }
        return db.query("offline_signal_statistics", projection, "statistic_name = ?", selectionArgs, null, null, null);
    }

    /**
     * A row whose blob fails to parse is logged and skipped, so the list holds only the rows that
     * parsed and can be shorter than the table.
     */
    public static ArrayList<RenderSettings> readSerializedProtos(SQLiteDatabase db) {
        ArrayList<RenderSettings> settings = new ArrayList<>();
        Cursor cursor = db.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            byte[] bytes = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_proto_data"));
            try {
                settings.add(RenderSettings.parseFrom(bytes));
            } catch (InvalidProtocolException e) {
                AdsUtil.logError("Unable to deserialize proto from offline signals database:");
                AdsUtil.logError(e.getMessage());
            }
        }
        cursor.close();
        return settings;
    }

    public static long getLastSuccessfulRequestTime(SQLiteDatabase database) {
        // Code 2 falls to the default case, last_successful_request_time; with no row the result
        // is 0, and with several rows only the first is read.
        Cursor cursor = queryStatistic(database, 2);
        long lastSuccessfulTime = 0L;
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            lastSuccessfulTime = cursor.getLong(cursor.getColumnIndexOrThrow("value"));
        }
        cursor.close();
        return lastSuccessfulTime;
    }

    /**
     * Same lookup as getLastSuccessfulRequestTime, but read as an int for any statistic code; the
     * result is 0 when no row exists.
     */
    public static int getStatistic(SQLiteDatabase db, int statistic) {
        Cursor cursor = queryStatistic(db, statistic);
        int statisticValue = 0;
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            statisticValue = cursor.getInt(cursor.getColumnIndexOrThrow("value"));
        }
        cursor.close();
        return statisticValue;
    }

    /**
     * Every failure is logged; only errors other than code 3 are also reported through the shared
     * network client.
     */
    public static void logAdLoadFailure(int error, Throwable throwable, String message) {
        AdsUtil.logInfo(new StringBuilder(31).append("Ad failed to load : ").append(error).toString());
        AdLog.log(message, throwable);
        if (error == 3) {
            return;
        }
        ServiceLocator serviceLocator = ServiceLocator.instance;
        serviceLocator.networkClient.reportFailure(throwable, message);
    }

    /**
     * For a test request the method only logs that fact; otherwise it prints the device id inside
     * a ready-to-paste setTestDeviceIds call.
     */
    public static void logTestDeviceIds(Context context, boolean isTestRequest) {
        if (isTestRequest) {
            AdsUtil.logInfo("This request is sent from a test device.");
            return;
        }
        DisplayUtil displayUtil = AdGlobals.instance.displayUtil;
        String androidId = DisplayUtil.getDeviceId(context);
        String valueOf = String.valueOf(androidId);
        AdsUtil.logInfo(new StringBuilder(valueOf.length() + 102).append("Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"").append(androidId).append("\")) to get test ads on this device.").toString());
    }

    /**
     * The keyset text comes from a flag or, when the flag is empty, from a static method looked up
     * through taskHolder. The method returns false if neither source yields text, if base64
     * decoding fails, if a GeneralSecurityException is thrown while reading or registering, or if
     * no primitive results. Reflection exceptions are not caught and reach the caller.
     */
    public static boolean initKeysetIfNeeded(TaskHolder taskHolder) throws IllegalAccessException, InvocationTargetException {
        String keysetJson;
        byte[] decoded;
        if (keysetHandle != null) {
            return true;
        }
        FlagConfig<String> keysetFlag = AdConfig4.KEYSET_FLAG;
        AdGlobals2 configStore = AdGlobals2.settings;
        keysetJson = configStore.flags.get(keysetFlag);
        // An empty flag value is treated the same as a missing one.
        if (keysetJson == null || keysetJson.length() == 0) {
            keysetJson = null;
            if (taskHolder != null) {
                Method method = taskHolder.findMethod("b0WujVjSV/jjXBCzlhjv8Re/GI4Rc5TriJCOn1X1tpa+aSgQEyYkQzC/8AltU7aG", "cqDrduYTyGUHYJDhInepMKjNScT0Av+jOnllkYJZBz4=");
                if (method != null) {
                    // Invoked with a null receiver, so the method that is found must be static.
                    keysetJson = (String) method.invoke(null);
                }
            }
            if (keysetJson == null) {
                return false;
            }
        }
        try {
            decoded = AdsUtil.base64Decode(keysetJson, true);
        } catch (IllegalArgumentException e) {
            return false;
        }
        try {
            KeysetWrapper keyset = AdsUtil.readPublicKeyset(decoded);
            // Each entry needs a type URL, a primitive name and a catalogue name; one missing
            // value fails the whole setup.
            for (KeyTypeRecord entry : KeysetConfig.defaultConfig.getEntries()) {
                if (entry.getTypeUrl().isEmpty()) {
                    throw new GeneralSecurityException("Missing type_url.");
                }
                if (entry.getPrimitiveName().isEmpty()) {
                    throw new GeneralSecurityException("Missing primitive_name.");
                }
                if (entry.getCatalogueName().isEmpty()) {
                    throw new GeneralSecurityException("Missing catalogue_name.");
                }
                // Only catalogues other than the built-in ones are registered here
                if (!entry.getCatalogueName().equals("TinkAead") && !entry.getCatalogueName().equals("TinkMac")
                        && !entry.getCatalogueName().equals("TinkHybridDecrypt") && !entry.getCatalogueName().equals("TinkHybridEncrypt")
                        && !entry.getCatalogueName().equals("TinkPublicKeySign") && !entry.getCatalogueName().equals("TinkPublicKeyVerify")
                        && !entry.getCatalogueName().equals("TinkStreamingAead") && !entry.getCatalogueName().equals("TinkDeterministicAead")) {
                    KeyCatalogue<?> catalogue = Registry.getCatalogue(entry.getCatalogueName());
                    Registry.registerPrimitiveWrapper(catalogue.getPrimitiveWrapper());
                    Registry.registerKeyManager(catalogue.getKeyManager(), entry.isNewKeyAllowed());
                }
            }
            // The result is stored even when it is null, which leaves the cache unset so a later
            // call tries again.
            if ((keysetHandle = AdsUtil.getPrimitive(keyset)) != null) {
                return true;
            }
        } catch (GeneralSecurityException e2) {
            // Invalid keyset configuration: report failure below
        }
        return false;
    }

    public static boolean extractTimestamp(ByteReader byteBuffer, StreamMetadata header, boolean updateHeaderLength, TimestampHolder holder) {
        try {
            // A malformed variable-length encoding makes this throw NumberFormatException, which
            // turns into false and so rejects the header.
            long timestamp = byteBuffer.readUtf8EncodedLong();
            // When the flag is clear, the decoded number counts blocks and is scaled by maxBlockSize.
            // For example, 10 × 4096 gives 40960.
            holder.timestamp = updateHeaderLength ? timestamp : timestamp * header.maxBlockSize;
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Maps the 4-bit size code to a block size. Code 1 gives 192; codes 2 to 5 give 576 doubled
     * per step (576, 1152, 2304, 4608); codes 6 and 7 read an 8-bit or 16-bit value and add 1;
     * codes 8 to 15 give 256 doubled per step, up to 32768 for code 15. Code 0 and any other value
     * give -1.
     */
    public static int blockSize(ByteReader b, int code) {
        switch (code) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (code - 2);
            case 6:
                return b.readUnsignedByte() + 1;
            case 7:
                return b.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (code - 8);
            default:
                return -1;
        }
    }

    /**
     * Checks the frame header at the reader's position against the stream metadata, consuming
     * bytes as it goes; the position is not restored on success or on failure.
     */
    public static boolean isValidHeader(ByteReader byteBuffer, StreamMetadata header, int syncWord, TimestampHolder holder) {
        int startOffset = byteBuffer.position;
        long frameHeader = byteBuffer.readUnsignedInt();
        if ((frameHeader >>> 16) != syncWord) {
            return false;
        }
        // Because the top 16 bits must equal syncWord, this flag is simply the low bit of
        // syncWord.
        boolean updateHeaderLength = ((frameHeader >>> 16) & 1) == 1;
        // Bits 12 to 15 hold the size code, 8 to 11 the sample-rate code, 4 to 7 the channel code,
        // 1 to 3 a 3-bit field, and bit 0 is reserved.
        int frameSizeCode = (int) ((frameHeader >> 12) & 15);
        int sampleRateCode = (int) ((frameHeader >> 8) & 15);
        int channelAssignmentCode = (int) ((frameHeader >> 4) & 15);
        int channelAssignment = (int) ((frameHeader >> 1) & 7);
        // Channel codes 0 to 7 must equal channels minus 1, codes 8 to 10 pass only for two
        // channels, and codes 11 to 15 fail. The 3-bit field must be 0 or equal
        // bitsPerSampleLookupKey. For example, code 1 with 2 channels passes.
        if ((channelAssignmentCode <= 7 ? channelAssignmentCode != header.channels - 1 : !(channelAssignmentCode <= 10 && header.channels == 2)) || !(channelAssignment == 0 || channelAssignment == header.bitsPerSampleLookupKey)) {
            return false;
        }
        // Reserved bit must be zero
        if ((1 & frameHeader) == 1) {
            return false;
        }
        if (!extractTimestamp(byteBuffer, header, updateHeaderLength, holder)) {
            return false;
        }
        // This runs only after the timestamp is read, because codes 6 and 7 take their value from
        // the bytes that follow the timestamp.
        int blockSize = blockSize(byteBuffer, frameSizeCode);
        if (blockSize == -1 || blockSize > header.maxBlockSize) {
            return false;
        }
        // Code 0 skips the check, and codes 1 to 11 must match the lookup key. Code 12 reads a
        // byte counted in thousands (44 gives 44000), code 13 reads a 16-bit value as is, code 14
        // multiplies it by 10 (4410 gives 44100), and code 15 fails.
        int expectedSampleRate = header.sampleRate;
        if (sampleRateCode != 0) {
            if (sampleRateCode <= 11) {
                if (sampleRateCode != header.sampleRateLookupKey) {
                    return false;
                }
            } else if (sampleRateCode == 12) {
                if (byteBuffer.readUnsignedByte() * 1000 != expectedSampleRate) {
                    return false;
                }
            } else if (sampleRateCode <= 14) {
                int blockSize2 = byteBuffer.readUnsignedShort();
                if (sampleRateCode == 14) {
                    blockSize2 *= 10;
                }
                if (blockSize2 != expectedSampleRate) {
                    return false;
                }
            } else {
                return false;
            }
        }
        // CRC-8 over the header bytes preceding the CRC byte
        int crc = byteBuffer.readUnsignedByte();
        int endOffset = byteBuffer.position - 1;
        byte[] data = byteBuffer.data;
        int computedCrc = 0;
        for (int offset = startOffset; offset < endOffset; offset++) {
            // The register starts at 0, and each step indexes the table with the previous value
            // xor the next byte.
            computedCrc = CrcTables.crc8Table[computedCrc ^ (data[offset] & 0xff)];
        }
        return crc == computedCrc;
    }

    /**
     * Returns null unless the stream is RIFF/WAVE. Otherwise it skips chunks until the format
     * chunk, then reads that chunk's 16 fixed bytes and any extra bytes. inputSource must be an
     * ExtractorInput, since it is cast for the raw reads.
     */
    public static WavHeader parseWavHeader(InputSource inputSource) throws IOException {
        ByteReader scratch = new ByteReader(16);
        // "RIFF"
        if (ChunkHeader.read(inputSource, scratch).id != 1380533830) {
            return null;
        }
        ExtractorInput source = (ExtractorInput) inputSource;
        source.readFully(scratch.data, 0, 4, false);
        scratch.setPosition(0);
        int fileFormat = scratch.readInt();
        // "WAVE"
        if (fileFormat != 1463899717) {
            Log.e("WavHeaderReader", new StringBuilder(36).append("Unsupported RIFF format: ").append(fileFormat).toString());
            return null;
        }
        ChunkHeader chunkHeader = ChunkHeader.read(inputSource, scratch);
        // Skip chunks until "fmt "
        while (chunkHeader.id != 1718449184) {
            // Each skipped chunk's size is cast to int before skipping, and the loop reads headers
            // until one matches.
            source.skipFully((int) chunkHeader.size, false);
            chunkHeader = ChunkHeader.read(inputSource, scratch);
        }
        // A format chunk shorter than 16 bytes fails here.
        Preconditions.checkArgument(chunkHeader.size >= 16);
        source.readFully(scratch.data, 0, 16, false);
        scratch.setPosition(0);
        int type = scratch.readLittleEndianUnsignedShort();
        int numberOfChannels = scratch.readLittleEndianUnsignedShort();
        int sampleRateHz = scratch.readLittleEndianInt();
        // The four bytes after the sample rate are read and discarded.
        scratch.readLittleEndianInt();
        int alignment = scratch.readLittleEndianUnsignedShort();
        int bitsPerSample = scratch.readLittleEndianUnsignedShort();
        // Bytes past the 16 fixed ones become extraData; for example, size 18 gives 2 extra bytes,
        // and size 16 gives the shared empty array.
        int extraSize = ((int) chunkHeader.size) - 16;
        byte[] extraData = extraSize > 0 ? new byte[extraSize] : CrcTables.emptyBytes;
        if (extraSize > 0) {
            source.readFully(extraData, 0, extraData.length, false);
        }
        return new WavHeader(type, numberOfChannels, sampleRateHz, alignment, bitsPerSample, extraData);
    }
}

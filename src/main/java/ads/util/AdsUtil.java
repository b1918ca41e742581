/*
 * Collects static helpers for an ad SDK and its media and crypto code. The Parcel readers and
 * writers frame each field with a header int and a size. The byte-array decoders read varints and
 * length-delimited fields and hand each result back through a shared Registers object. One group
 * verifies a v2 APK signature: it finds the ZIP end record and the signing block, checks each
 * signer, and recomputes chunked content digests. Several static Boolean fields and one
 * package-name field cache device facts after the first query, with no locking around them. Every
 * variable-size Parcel writer must call beginVariableData before its payload and
 * finishVariableData after it, because the second call fills in the size slot the first one
 * reserved.
 */
package ads.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.StrictMode;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.dynamite.DynamiteModule;
import com.milaren.vidstory.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECField;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.ads2.ActivityCallbackHolder;
import ads.signals.ServiceLocator;
import ads.dialog.ErrorCodeException;
import ads.api.internal.util.SettingsStore;
import ads.api.internal.util.UrlMatcher;
import app.ads.internal.AdConfig4;
import app.ads.internal.AdExtrasParcel;
import app.ads.internal.AdFormat;
import app.ads.internal.AdGlobals2;
import app.ads.internal.AdLoadException;
import app.ads.internal.AdLoadParams;
import app.ads.internal.AdLoaderFactory;
import app.ads.internal.AdCacheStore;
import app.ads.internal.AdResponseParcel;
import app.ads.internal.AdResponseSource;
import app.ads.internal.AdResultHolder;
import app.ads.internal.AdSizeSpec;
import app.ads.internal.AdapterLoader;
import ads.internal.AppSettings;
import app.ads.internal.BridgeType;
import app.ads.internal.BufferSource;
import app.ads.internal.ByteReader;
import app.ads.internal.ByteString;
import app.ads.internal.ByteTransform;
import ads.internal.CacheEntry;
import app.ads.internal.ChainedAdLoader;
import app.ads.internal.ChainedTask;
import app.ads.internal.ChecksumCallback;
import app.ads.internal.PackageCheckResult;
import app.ads.internal.ConfigHolder;
import app.ads.internal.CountedCollection;
import app.ads.internal.AdDisplayType;
import app.ads.internal.CustomExecutorService;
import app.ads.internal.DataDigester;
import app.ads.internal.DebugFlags;
import app.ads.internal.DecoderInit;
import app.ads.internal.DefaultIntHolder;
import app.ads.internal.DirectAdLoader;
import app.ads.internal.EmptyBytes;
import app.ads.internal.EngineHost;
import app.ads.internal.EntryPrefix;
import app.ads.internal.ErrorReporter;
import app.ads.internal.EventLogger2;
import app.ads.internal.ExecutorHolder2;
import app.ads.internal.ExecutorSet;
import app.ads.internal.ExtendableMessage;
import app.ads.internal.ExtensionRegistry;
import app.ads.internal.FeatureState;
import app.ads.internal.FileChannelSource;
import app.ads.internal.Flag;
import app.ads.internal.FlagConfig;
import app.ads.internal.GroupSchema;
import app.ads.internal.HashTypes;
import app.ads.internal.ImpressionMode;
import app.ads.internal.InputSource;
import app.ads.internal.IntArrayList;
import app.ads.internal.InvalidProtocolException;
import app.ads.internal.KeyManager;
import app.ads.internal.KeyManagerImpl;
import app.ads.internal.KeyTemplateEntry;
import app.ads.internal.Item;
import app.ads.internal.ItemsMessage;
import app.ads.internal.KeysetWrapper;
import app.ads.internal.ListenableFuture;
import app.ads.internal.ListenerAdapter2;
import app.ads.internal.LoaderComponents;
import app.ads.internal.RequestConfigHolder;
import app.ads.internal.LoggingCallback;
import app.ads.internal.MessageInput;
import app.ads.internal.MessageLite;
import app.ads.internal.MessageSchema;
import app.ads.internal.Id3TagDecoder;
import app.ads.internal.MutableIndexedList;
import app.ads.internal.NetworkResponse;
import app.ads.internal.NoOpCallback;
import app.ads.internal.NullableSupplier;
import app.ads.internal.ParcelConverter;
import app.ads.internal.ParserException;
import app.ads.internal.PlatformInfo;
import app.ads.internal.PrimitiveEntry;
import java.nio.charset.StandardCharsets;
import app.ads.internal.ProtoMessage4;
import app.ads.internal.Registers;
import app.ads.internal.Registry;
import app.ads.internal.ResponseInfoList;
import app.ads.internal.ResponseInfoStub;
import app.ads.internal.AdapterResponseList;
import ads.internal.ResultCallback;
import app.ads.internal.Runnable2;
import app.ads.internal.Scheduler;
import ads.internal.SeekTable;
import app.ads.internal.ServiceCallable;
import app.ads.internal.ServiceException;
import app.ads.internal.ServiceInitializer;
import app.ads.internal.SettableValueFuture;
import app.ads.internal.PatternFilenameFilter;
import ads.internal.SignalCollector;
import app.ads.internal.SignalMarker;
import app.ads.internal.SignalMessage;
import app.ads.internal.SignatureInfo;
import app.ads.internal.SignatureNotFoundException;
import app.ads.internal.StageMessage;
import app.ads.internal.TaskHolder2;
import app.ads.internal.TextMessage;
import app.ads.internal.TickEvent;
import app.ads.internal.TickRecorder;
import app.ads.internal.TrackSource;
import app.ads.internal.TransformWrapper;
import app.ads.internal.Transformer;
import app.ads.internal.UnknownFieldSet;
import app.ads.internal.Utf8;
import app.ads.internal.Utf8Init;
import app.ads.internal.VerbatimCertificate;
import app.ads.internal.VolleyLog;
import app.ads.internal.VorbisComments;
import app.ads.internal.WebViewListenerRegistry;
import app.ads.internal.WrappedException;
import app.ads.internal.WrappingAdLoader;
import app.ads.ErrorCode;
import app.ads.Gender;
import ads.legacy.mediation.MediationRequest;
import tasks.core.CompletableTask;
import tasks.core.Task;
import app.parcel.base.ParcelException;
import app.text.StringUtils;
import shared.base.StringHelper;
import support.collection.SmallArraySet;

public final class AdsUtil {
    public static Boolean cachedFeatureFlag;
    /**
     * Null until isWatch first runs, then holds that answer for the life of the process;
     * concurrent first calls may each query the package manager.
     */
    public static Boolean watchFeature;
    /**
     * Filled by getCustomTabsPackage. A null result is not remembered, so every call repeats the
     * package queries until some package is found.
     */
    public static String customTabsPackage;
    /**
     * Cached by hasServicesUpdater on first use; true only when both system features checked there
     * are present.
     */
    public static Boolean servicesUpdaterFeature;
    /**
     * Cached by hasCnGoogleFeature; stays false on any device below API 21 because the feature is
     * not queried there.
     */
    public static Boolean cnGoogleFeature;
    public static Boolean cachedDeviceFlag;
    public static Context appContext;
    /** Whether the app is an Instant App, cached for appContext (PackageHelper.isInstantApp2). */
    public static Boolean instantAppResult;

    /**
     * Loops over the SEI payloads in the buffer. Each payload's type and size are coded as runs of
     * 255 plus a final smaller byte. Only type 4 payloads of at least 8 bytes are inspected, and
     * the caption bytes found there go to consumeCcData for every output. After each payload the
     * reader jumps to a position computed before the payload was read, so partial reads inside it
     * cannot misalign the next one.
     */
    public static void consumeSeiMessages(long presentationTimeUs, ByteReader seiBuffer, TrackSource[] outputs) {
        while (true) {
            int bytesLeft = seiBuffer.bytesLeft();
            int match = 1;
            // Type and size need at least one byte each, so one remaining byte or none cannot
            // start another payload and ends the scan.
            if (bytesLeft <= 1) {
                return;
            }
            // Both values come from readNon255TerminatedValue, which returns -1 when the data ends
            // before a byte below 255 appears.
            int payloadType = readNon255TerminatedValue(seiBuffer);
            int payloadSize = readNon255TerminatedValue(seiBuffer);
            // Computed before any payload byte is read so the skip at the bottom of the loop is
            // independent of how much the inspection consumed; it is replaced by the limit when
            // the size turns out invalid.
            int nextPosition = seiBuffer.position + payloadSize;
            // A size of -1 (truncated length) or one larger than the remaining bytes marks the
            // unit as malformed and sends control to the else branch.
            if (payloadSize != -1 && payloadSize <= seiBuffer.bytesLeft()) {
                if (payloadType == 4 && payloadSize >= 8) {
                    int countryCode = seiBuffer.readUnsignedByte();
                    int providerCode = seiBuffer.readUnsignedShort();
                    int userIdentifier;
                    // Only provider code 49 carries a four-byte identifier after the provider
                    // code; for any other provider the identifier is treated as 0 and not read.
                    if (providerCode == 49) {
                        userIdentifier = seiBuffer.readInt();
                    } else {
                        userIdentifier = 0;
                    }
                    int userDataTypeCode = seiBuffer.readUnsignedByte();
                    // Provider 47 has one extra byte after the type code that is skipped so the
                    // reader lands on the flags byte consumeCcData expects.
                    if (providerCode == 47) {
                        seiBuffer.skipBytes(1);
                    }
                    int isCaption;
                    // Data counts as captions only for country code 181, provider 49 or 47, and
                    // user data type 3; provider 49 must also pass the identifier test just below.
                    if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3) {
                        isCaption = 1;
                    } else {
                        isCaption = 0;
                    }
                    // match starts at 1 on every loop pass, so the AND clears isCaption only when
                    // the identifier differs from the fixed constant.
                    if (providerCode == 49) {
                        if (userIdentifier != 1195456820) {
                            match = 0;
                        }
                        isCaption &= match;
                    }
                    if (isCaption != 0) {
                        consumeCcData(presentationTimeUs, seiBuffer, outputs);
                    }
                }
            } else {
                // Jumping to the limit makes the next bytesLeft check return, so the rest of the
                // unit is dropped rather than reparsed.
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = seiBuffer.limit;
            }
            // Always restores the position to the payload boundary, including after consumeCcData
            // has moved the reader forward.
            seiBuffer.setPosition(nextPosition);
        }
    }

    /**
     * True only when the text before the first slash is exactly "video"; a null type yields false,
     * while a non-null type without a slash makes getTopLevelType throw IllegalArgumentException.
     */
    public static boolean isVideo(String str) {
        return "video".equals(getTopLevelType(str));
    }

    /**
     * Requires equal lengths and returns a freshly allocated array; neither input is modified.
     * Unequal lengths throw before any work.
     */
    public static final byte[] xor(byte[] x, byte[] y) {
        if (x.length != y.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return xorRange(x, 0, y, 0, x.length);
    }

    /**
     * Each entry is wrapped, not copied, into a ByteBuffer under a key built from "csd-" and its
     * list index, so list order decides which buffer gets which key.
     */
    public static void setCsdBuffers(MediaFormat mediaFormat, List<byte[]> initializationData) {
        for (int i = 0; i < initializationData.size(); i++) {
            mediaFormat.setByteBuffer(StringUtils.buildWithCapSingleInt(15, "csd-", i), ByteBuffer.wrap(initializationData.get(i)));
        }
    }

    /**
     * Removes each element the iterator yields and reports whether any removal happened;
     * duplicates are harmless because the second remove simply returns false.
     */
    public static boolean removeAllFromIterator(Set<?> set, Iterator<?> it) {
        boolean modified = false;
        while (it.hasNext()) {
            // The non-short-circuit |= makes every element be removed even after modified has
            // become true.
            modified |= set.remove(it.next());
        }
        return modified;
    }

    /**
     * Fixed-size fields must declare exactly the expected byte count, such as 4 for int, float and
     * boolean or 8 for long. Anything else throws ParcelException.
     */
    public static void ensureSize(Parcel parcel, int header, int required) {
        // readSize may consume an extra int when the header escapes its size, so after it the
        // parcel sits at the first byte of the fixed-size value.
        int size = readSize(parcel, header);
        // The message shows the size read in both decimal and hex to make malformed headers easier
        // to spot.
        if (size != required) {
            String hex = Integer.toHexString(size);
            int capacity = String.valueOf(hex).length() + 46;
            String message = StringUtils.appendThenGet3(new StringBuilder(capacity).append("Expected size ").append(required)
                    .append(" got ").append(size), " (0x", hex, ")");
            throw new ParcelException(message, parcel);
        }
    }

    /**
     * Returns true when any pattern in the array matches a prefix of the string: lookingAt anchors
     * only at the start, so "ab" matches "abcd" but "bc" does not. A null array or null string
     * gives false.
     */
    public static boolean hasRegexMatch(JSONArray jSONArray, String str) {
        if (!(jSONArray == null || str == null)) {
            for (int i = 0; i < jSONArray.length(); i++) {
                // Entries that are missing come back from optString as an empty string, which
                // lookingAt accepts for every input.
                String string = jSONArray.optString(i);
                try {
                    // A new Pattern is compiled per entry and per call; nothing is cached across
                    // calls.
                    if (Pattern.compile(string).matcher(str).lookingAt()) {
                        return true;
                    }
                } catch (PatternSyntaxException e) {
                    // An invalid pattern is reported through the shared error reporter and
                    // skipped, so one bad entry does not stop the remaining patterns from being
                    // tried.
                    EngineHost host = ServiceLocator.instance.networkClient;
                    ErrorReporter.getInstance(host.context, host.versionInfo).report(e, "RtbAdapterMap.hasAtleastOneRegexMatch");
                }
            }
        }
        return false;
    }

    /**
     * Reads two 32-bit unsigned halves, high first, in the buffer's byte order, and adds them.
     * Example: high word 1 and low word 5 give 4294967296 + 5 = 4294967301.
     */
    public static long readUInt64(ByteBuffer byteBuffer) {
        // Shifting a high word of 2^31 or more into bit 63 makes the long negative, which is the
        // case rejected below.
        long high = readUInt32(byteBuffer) << 32;
        // A non-negative result means the full value fits in a signed long, so the low half can be
        // added safely.
        if (high >= 0) {
            return readUInt32(byteBuffer) + high;
        }
        throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
    }

    /**
     * Attaches the logging callback to the future on the callback executor; the future's own
     * result and failure are left untouched.
     */
    public static void addLoggingCallback(ListenableFuture<?> future, String str) {
        LoggingCallback callback = new LoggingCallback(str);
        CustomExecutorService executor = ExecutorHolder2.callbackExecutor;
        future.addListener(new ListenerAdapter2<>(future, callback), executor);
    }

    /**
     * Event type 2 is XmlPullParser.START_TAG; the name comparison is exact and ignores
     * namespaces.
     */
    public static boolean isStartTag(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(str);
    }

    /**
     * Reads four bytes big-endian no matter what order the buffer is set to, as a signed 32-bit
     * value, and divides by 65536. Example: bytes 00 01 80 00 give 98304 / 65536 = 1.5. Consumes
     * four bytes.
     */
    public static double readFixedPoint1616(ByteBuffer byteBuffer) {
        byte[] bArr = new byte[4];
        byteBuffer.get(bArr);
        // Each shifted byte is masked to its own 8-bit lane so the sign extension of a negative
        // byte cannot spill into the higher bits.
        return ((double) ((bArr[0] << 24) & -16777216 | ((bArr[1] << 16) & 16711680) | ((bArr[2] << 8) & 65280) | (bArr[3] & 255))) / 65536.0d;
    }

    /**
     * Checks that ECIES parameters are usable. The curve type must map to a curve spec, the hash
     * type must have an HMAC name, and the point format must not be 2. The key type of the
     * device's template must also allow new keys and be able to produce one. The generated key is
     * not kept. Any checked exception is rethrown unchecked, so callers see
     * GeneralSecurityException without a throws clause.
     */
    public static void validateEciesParams(SignalMessage params) {
        try {
            // getCurveTypeNumber throws for unknown types, and getCurveSpec builds the spec; only
            // the side effect of failing matters here.
            getCurveSpec(getCurveTypeNumber(params.getConfig().getCurveType()));
            getHmacAlgorithm(params.getConfig().getHashType());
            // Number 2 is rejected with the message "unknown EC point format".
            if (params.getNumber() == 2) {
                throw new GeneralSecurityException("unknown EC point format");
            }
            TextMessage keyTemplate = params.getDevice().getTemplate();
            Logger logger = Registry.logger;
            // Holding the Registry class lock keeps the key-manager lookup and the newKey
            // permission check consistent with concurrent registrations.
            synchronized (Registry.class) {
                KeyManager keyManager = Registry.getKeyManagerContainer(keyTemplate.getText()).getUntypedKeyManager();
                if (!Registry.newKeyAllowedMap.get(keyTemplate.getText()).booleanValue()) {
                    String valueOf = String.valueOf(keyTemplate.getText());
                    throw new GeneralSecurityException(valueOf.length() != 0 ? "newKey-operation not permitted for key type ".concat(valueOf) : new String("newKey-operation not permitted for key type "));
                }
                // The template's mode bytes are handed to newKey only to prove a key can be
                // generated for this key type.
                ByteString value = keyTemplate.getMode();
                ((KeyManagerImpl) keyManager).newKey(value);
            }
        } catch (Throwable t) {
            // rethrowUnchecked never returns normally; the throw keyword only satisfies the
            // compiler.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Eight bytes in the host's native byte order, which is what buildOpusInitData needs for its
     * timing entries.
     */
    public static byte[] longToNativeBytes(long j) {
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(j).array();
    }

    /**
     * Reads eight bytes starting at i, least significant first; each byte is masked with 0xffL so
     * negative bytes do not sign-extend. Needs i+7 within the array.
     */
    public static long readLongLittleEndian(byte[] bArr, int i) {
        long low = bArr[i] & 0xffL | (bArr[i + 1] & 0xffL) << 8 | (bArr[i + 2] & 0xffL) << 16 | (bArr[i + 3] & 0xffL) << 24
                | (bArr[i + 4] & 0xffL) << 32 | (bArr[i + 5] & 0xffL) << 40 | (bArr[i + 6] & 0xffL) << 48;
        return (bArr[i + 7] & 0xffL) << 56 | low;
    }

    /**
     * The message names whichever side is null and shows the other side's string form, e.g. a null
     * value with key "k" reports "null value in entry: k=null".
     */
    public static void checkEntryNotNull(Object obj, Object obj2) {
        if (obj == null) {
            String valueOf = String.valueOf(obj2);
            throw new NullPointerException(StringUtils.appendThenGet2(new StringBuilder(valueOf.length() + 24), "null key in entry: null=", valueOf));
        } else if (obj2 == null) {
            String valueOf2 = String.valueOf(obj);
            throw new NullPointerException(StringUtils.appendThenGet3(new StringBuilder(valueOf2.length() + 26), "null value in entry: ", valueOf2, "=null"));
        }
    }

    /**
     * Flag 2 is Base64.NO_WRAP; 11 adds URL_SAFE and NO_PADDING, chosen when z is true. An empty
     * string decodes to an empty array without error.
     */
    public static byte[] base64Decode(String str, boolean z) {
        String valueOf;
        // Base64.decode itself throws IllegalArgumentException on characters it cannot decode.
        byte[] decode = Base64.decode(str, !z ? 2 : 11);
        // Non-empty input that decodes to zero bytes is treated as a failure rather than returned
        // as an empty array.
        if (decode.length == 0 && str.length() > 0) {
            if (str.length() != 0) {
                valueOf = "Unable to decode ".concat(str);
            } else {
                valueOf = new String("Unable to decode ");
            }
            throw new IllegalArgumentException(valueOf);
        }
        return decode;
    }

    /**
     * Reads the file's tail and scans it backwards for the ZIP end record whose comment-length
     * field matches its distance to the end of the file. Returns a little-endian slice starting at
     * the record plus the record's absolute offset, or null. Example: a 100-byte file and
     * maxCommentSize 65535 read all 100 bytes; a record at offset 73 with comment length 5 is
     * found because 73 + 22 + 5 = 100.
     */
    public static Pair<ByteBuffer, Long> findEocd(RandomAccessFile randomAccessFile, int maxCommentSize) throws IOException {
        long length = randomAccessFile.length();
        if (length < 22) {
            return null;
        }
        // The read size is the 22-byte record plus at most maxCommentSize comment bytes, clamped
        // so it never exceeds the file length.
        ByteBuffer buffer = ByteBuffer.allocate((int) Math.min(maxCommentSize, length - 22L) + 22);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        long bufferOffset = length - buffer.capacity();
        randomAccessFile.seek(bufferOffset);
        // readFully fills the whole buffer or throws EOFException, so the scan never sees
        // partially read data.
        randomAccessFile.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
        // The order was set to little-endian just above, so this check always passes here; getInt
        // and getShort below depend on that order.
        checkLittleEndian(buffer);
        int capacity = buffer.capacity();
        int eocdOffset;
        // Scan backwards for the End of Central Directory signature whose comment length matches.
        search: {
            if (capacity >= 22) {
                capacity -= 22;
                // The comment-length field is 16 bits wide, so a record more than 65535 bytes
                // before the end cannot be valid.
                int max = Math.min(capacity, 65535);
                for (int commentLength = 0; commentLength < max; commentLength++) {
                    eocdOffset = capacity - commentLength;
                    // The char cast reads the comment-length field as unsigned, so comment lengths
                    // above 32767 compare correctly.
                    if (buffer.getInt(eocdOffset) == 101010256 && (char) buffer.getShort(eocdOffset + 20) == commentLength) {
                        break search;
                    }
                }
            }
            eocdOffset = -1;
        }
        if (eocdOffset == -1) {
            return null;
        }
        // The slice shares the buffer's bytes and runs from the record to the end of the file data
        // read.
        buffer.position(eocdOffset);
        ByteBuffer eocd = buffer.slice();
        eocd.order(ByteOrder.LITTLE_ENDIAN);
        // bufferOffset + eocdOffset turns the in-buffer index into a file offset that verifyApk
        // uses to check the central directory bounds.
        return Pair.create(eocd, bufferOffset + eocdOffset);
    }

    public static void checkNotNullArg(Object obj, String str) {
        if (obj == null) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * Copies an input shorter than 16 bytes into a zero-filled 16-byte block and puts a 0x80
     * marker right after the data. Example: 3 bytes give data in bytes 0-2, 0x80 in byte 3, zeros
     * after. Inputs of 16 bytes or more are rejected, so the marker always fits.
     */
    public static byte[] padBlock(byte[] bArr) {
        int length = bArr.length;
        if (length >= 16) {
            throw new IllegalArgumentException("x must be smaller than a block.");
        }
        byte[] copyOf = Arrays.copyOf(bArr, 16);
        // Byte.MIN_VALUE is 0x80, the single high bit placed right after the last data byte.
        copyOf[length] = Byte.MIN_VALUE;
        return copyOf;
    }

    /**
     * Combines a 3-byte UTF-8 sequence into one char written at cArr[i]. Example: E2 82 AC gives
     * (2<<12)|(2<<6)|0x2C = 0x20AC.
     */
    public static void decodeThreeBytes(byte b, byte b2, byte b3, char[] cArr, int i) throws InvalidProtocolException {
        // Rejects a second byte that is not a continuation byte. Lead -32 (0xE0) needs a second
        // byte of at least 0xA0, which rules out overlong forms. Lead -19 (0xED) must stay below
        // 0xA0, which rules out surrogate code points.
        if (!isNotContinuation(b2) && ((b != -32 || b2 >= -96) && (b != -19 || b2 < -96))) {
            if (!isNotContinuation(b3)) {
                // The low four bits of the lead and the low six bits of each continuation byte
                // form the 16-bit value.
                cArr[i] = (char) (((b & 0xf) << 12) | ((b2 & 63) << 6) | (b3 & 63));
                return;
            }
        }
        throw InvalidProtocolException.invalidUtf8();
    }

    /**
     * Tracing calls run only on API 18 and above; every begin must be matched by an end on the
     * same thread.
     */
    public static void beginSection(String str) {
        if (PlatformInfo.SDK_INT >= 18) {
            Trace.beginSection(str);
        }
    }

    /**
     * XORs len bytes starting at two offsets into a new array. Example: xorRange(a, 2, b, 0, 3)
     * returns a[2..4] XOR b[0..2].
     */
    public static final byte[] xorRange(byte[] bArr, int i, byte[] bArr2, int i2, int i3) {
        // The check is written as length - len < offset rather than offset + len > length, which
        // avoids int overflow for large offsets.
        if (bArr.length - i3 < i || bArr2.length - i3 < i2) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] bArr3 = new byte[i3];
        for (int i4 = 0; i4 < i3; i4++) {
            bArr3[i4] = (byte) (bArr[i4 + i] ^ bArr2[i4 + i2]);
        }
        return bArr3;
    }

    /**
     * Level 3 is Log.DEBUG; isLoggable decides whether it prints.
     */
    public static void logDebug(String str, Throwable th) {
        if (isLoggable(3)) {
            Log.d("Ads", str, th);
        }
    }

    /**
     * Logs at error level under its own tag without consulting isLoggable, so these messages
     * always print.
     */
    public static void logOmidError(String str, Exception exc) {
        int value = DefaultIntHolder.ZERO;
        Log.e("OMIDLIB", str, exc);
    }

    /**
     * Verifies every signer block in the v2 signature section and checks the declared content
     * digests against the file's actual bytes. Returns one certificate chain per signer, in signer
     * order. Any parse or verification failure surfaces as SecurityException; signer failures are
     * numbered from 1.
     */
    public static X509Certificate[][] verifySigners(FileChannel fileChannel, SignatureInfo signatureInfo) {
        HashMap map = new HashMap<>();
        ArrayList list = new ArrayList<>();
        CertificateFactory factory;
        try {
            factory = CertificateFactory.getInstance("X.509");
        } catch (CertificateException e) {
            throw new RuntimeException("Failed to obtain X.509 CertificateFactory", e);
        }
        ByteBuffer signers;
        int i;
        int signerCount;
        try {
            // The signature block is itself a length-prefixed list of length-prefixed signer
            // records.
            signers = getLengthPrefixedSlice(signatureInfo.signatureBlock);
            i = 0;
            signerCount = 0;
        } catch (IOException e) {
            throw new SecurityException("Failed to read list of signers", e);
        }
        // Each verifySigner call adds its chosen content digest to map and fails if it disagrees
        // with one an earlier signer already put there.
        while (signers.hasRemaining()) {
            signerCount++;
            try {
                list.add(verifySigner(getLengthPrefixedSlice(signers), map, factory));
            } catch (IOException | BufferUnderflowException | SecurityException e) {
                throw new SecurityException(new StringBuilder(48).append("Failed to parse/verify signer #").append(signerCount)
                        .append(" block").toString(), e);
            }
        }
        // An empty signer list fails here even though the loop above did nothing.
        if (signerCount <= 0) {
            throw new SecurityException("No signers found");
        }
        // map holds expected digests keyed by digest algorithm (1 or 2); without any there is
        // nothing to compare the file against.
        if (map.isEmpty()) {
            throw new SecurityException("No content digests found");
        }
        long signingBlockOffset = signatureInfo.signingBlockOffset;
        long centralDirOffset = signatureInfo.centralDirOffset;
        long eocdOffset = signatureInfo.eocdOffset;
        ByteBuffer eocd = signatureInfo.eocd;
        if (map.isEmpty()) {
            throw new SecurityException("No digests provided");
        }
        // The three digested regions are the bytes before the signing block, the central
        // directory, and the end record; the signing block itself is excluded.
        FileChannelSource beforeSigningBlock = new FileChannelSource(fileChannel, 0L, signingBlockOffset);
        // The central directory runs from its offset up to the start of the end record.
        FileChannelSource centralDir = new FileChannelSource(fileChannel, centralDirOffset, eocdOffset - centralDirOffset);
        // The duplicate has its own position and byte order but shares bytes with
        // signatureInfo.eocd, so the write below also appears through that buffer.
        ByteBuffer modifiedEocd = eocd.duplicate();
        modifiedEocd.order(ByteOrder.LITTLE_ENDIAN);
        checkLittleEndian(modifiedEocd);
        // Offset 16 in the end record is the central-directory offset field, the same one
        // verifyApk reads.
        int offsetField = modifiedEocd.position() + 16;
        // The field is an unsigned 32-bit value, so the signing block offset must fit in
        // 0..4294967295 to be stored.
        if (signingBlockOffset < 0L || signingBlockOffset > 4294967295L) {
            throw new IllegalArgumentException(new StringBuilder(47).append("uint32 value of out range: ").append(signingBlockOffset)
                    .toString());
        }
        modifiedEocd.putInt(modifiedEocd.position() + offsetField, (int) signingBlockOffset);
        BufferSource eocdSource = new BufferSource(modifiedEocd);
        int size = map.size();
        int[] algorithms = new int[size];
        // The algorithm order here defines the index order of the digests computed below, so
        // digests[i] belongs to algorithms[i].
        Iterator iterator = map.keySet().iterator();
        int i3 = 0;
        while (iterator.hasNext()) {
            algorithms[i3] = (Integer) iterator.next();
            i3++;
        }
        byte[][] digests;
        try {
            // computeContentDigests always reads exactly three sources, matching the array built
            // here.
            digests = computeContentDigests(algorithms, new DataDigester[]{beforeSigningBlock, centralDir, eocdSource});
        } catch (DigestException e) {
            throw new SecurityException("Failed to compute digest(s) of contents", e);
        }
        for (; i < size; i++) {
            int algorithm = algorithms[i];
            // MessageDigest.isEqual compares the expected and computed digests byte for byte; any
            // mismatch names the digest algorithm.
            if (!MessageDigest.isEqual((byte[]) map.get(algorithm), digests[i])) {
                throw new SecurityException(getDigestAlgorithmName(algorithm).concat(" digest of contents did not verify"));
            }
        }
        // Chains come back in the order the signers appeared in the block.
        return (X509Certificate[][]) list.toArray(new X509Certificate[list.size()][]);
    }

    public static void checkState(boolean z, Object obj) {
        if (!z) {
            throw new IllegalStateException((String) obj);
        }
    }

    /**
     * Checks that the point is finite, that both coordinates lie in [0, p), and that y² ≡ x³ + ax
     * + b (mod p). Example on a small curve with p=17, a=2, b=2: point (5,1) passes because 1 ≡
     * 125 + 10 + 2 = 137 ≡ 1.
     */
    public static void checkPointOnCurve(ECPoint eCPoint, EllipticCurve ellipticCurve) throws GeneralSecurityException {
        BigInteger modulus = getModulus(ellipticCurve);
        BigInteger affineX = eCPoint.getAffineX();
        BigInteger affineY = eCPoint.getAffineY();
        // A null affine coordinate stands for the point at infinity, which is refused outright.
        if (affineX == null || affineY == null) {
            throw new GeneralSecurityException("point is at infinity");
        } else if (affineX.signum() == -1 || affineX.compareTo(modulus) >= 0) {
            throw new GeneralSecurityException("x is out of range");
        } else if (affineY.signum() == -1 || affineY.compareTo(modulus) >= 0) {
            throw new GeneralSecurityException("y is out of range");
        } else if (!affineY.multiply(affineY).mod(modulus).equals(affineX.multiply(affineX).add(ellipticCurve.getA()).multiply(affineX).add(ellipticCurve.getB()).mod(modulus))) {
            throw new GeneralSecurityException("Point is not on curve");
        }
    }

    public static void endTrace() {
        if (PlatformInfo.SDK_INT >= 18) {
            Trace.endSection();
        }
    }

    /**
     * Returns true when the path is already gone. Directories are emptied first because a
     * non-empty directory cannot be deleted. Deletion continues after a child fails, but the
     * result is true only if every child and the path itself were removed.
     */
    public static boolean deleteRecursively(File file) {
        boolean z = true;
        if (!file.exists()) {
            return true;
        }
        // listFiles returns null for a plain file, so a file skips the loop and is deleted
        // directly.
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                // The recursive call runs before the & with z, so a failed child never prevents
                // its siblings from being attempted.
                z = (file2 != null && deleteRecursively(file2)) & z;
            }
        }
        // file.delete() runs even when some child failed; it will then fail on a non-empty
        // directory and the method returns false.
        return file.delete() && z;
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Maps curve types to numbers: 4→1, 5→2, 6→3. Value 1 throws IllegalArgumentException; any
     * other value throws GeneralSecurityException, which rethrowUnchecked passes on unchecked. The
     * error text shows the value minus 2.
     */
    public static int getCurveTypeNumber(int i) {
        try {
            int i2 = i - 2;
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i != 1) {
                            String num = Integer.toString(i2);
                            throw new GeneralSecurityException(StringUtils.appendThenGet2(new StringBuilder(String.valueOf(num).length() + 20), "unknown curve type: ", num));
                        }
                        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Tests whether the second argument is "content-length" ignoring ASCII case; the first
     * argument is not consulted. Example: "Content-Length" matches; "content_length" does not.
     */
    public static boolean isContentLength(CharSequence charSequence, CharSequence charSequence2) {
        // A reference-equality shortcut for the interned literal avoids the character loop in the
        // common case.
        if (charSequence2 == "content-length") {
            return true;
        }
        if (14 == charSequence2.length()) {
            for (int i = 0; i < 14; i++) {
                char expected = "content-length".charAt(i);
                char actual = charSequence2.charAt(i);
                if (expected != actual) {
                    // Only ASCII letters may differ, and only by case.
                    char lower = (char) ((expected | 0x20) - 97);
                    if (lower >= 26 || lower != (char) ((actual | 0x20) - 97)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Throws IndexOutOfBoundsException when i is outside [0, i2).
     */
    public static int checkIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException();
        }
        return 0;
    }

    /**
     * Splits each of the three sections into chunks of 1 MiB (1048576 bytes), the last chunk of a
     * section possibly shorter. Each chunk is digested with a 5-byte prefix; the chunk digests are
     * concatenated behind a 5-byte header and digested again for the final result. Example:
     * sections of 3 MiB+1, 0 and 22 bytes give 4 + 0 + 1 = 5 chunks.
     */
    public static byte[][] computeContentDigests(int[] algorithms, DataDigester[] contents) throws DigestException {
        long totalChunks = 0;
        for (int i = 0; i < 3; i++) {
            // Ceiling division: adding 1048575 before dividing counts a partial chunk as a whole
            // one, and an empty section contributes none.
            totalChunks += (contents[i].size() + 1048575L) / 1048576L;
        }
        // The cap keeps chunkCount times the digest length within int range for the buffers
        // allocated next.
        if (totalChunks >= 2097151L) {
            throw new DigestException(new StringBuilder(37).append("Too many chunks: ").append(totalChunks).toString());
        }
        int chunkCount = (int) totalChunks;
        byte[][] digestsOfChunks = new byte[algorithms.length][];
        for (int i = 0; i < algorithms.length; i++) {
            // For SHA-256 (32 bytes) and 5 chunks this buffer is 32·5 + 5 = 165 bytes: header then
            // one digest per chunk.
            byte[] bArr = new byte[getDigestLength(algorithms[i]) * chunkCount + 5];
            // Byte 90 (0x5a) marks the top-level buffer, followed by the chunk count in
            // little-endian bytes 1-4.
            bArr[0] = 90;
            writeChunkSize(chunkCount, bArr);
            digestsOfChunks[i] = bArr;
        }
        int length = algorithms.length;
        byte[] chunkPrefix = new byte[5];
        // Each chunk's digest input starts with byte 0xa5 (-91) and the chunk size in bytes 1-4,
        // rewritten for every chunk.
        chunkPrefix[0] = -91;
        MessageDigest[] messageDigests = new MessageDigest[length];
        for (int i = 0; i < algorithms.length; i++) {
            String name = getDigestAlgorithmName(algorithms[i]);
            try {
                messageDigests[i] = MessageDigest.getInstance(name);
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(name.concat(" digest not supported"), e);
            }
        }
        int chunkIndex = 0;
        int sectionIndex = 0;
        for (int section = 0; section < 3; section++) {
            DataDigester source = contents[section];
            long remaining = source.size();
            long offset = 0;
            // A zero-length section produces no chunks and leaves chunkIndex unchanged.
            while (remaining > 0) {
                // Chunks are at most 1 MiB, so the int cast is exact.
                int chunkSize = (int) Math.min(remaining, 1048576L);
                // The prefix must be rewritten before it is fed so a short final chunk is digested
                // with its true size.
                writeChunkSize(chunkSize, chunkPrefix);
                for (int i = 0; i < length; i++) {
                    // The same prefix bytes are fed to every algorithm's digest before the chunk
                    // data.
                    messageDigests[i].update(chunkPrefix);
                }
                try {
                    source.feedDigests(messageDigests, offset, chunkSize);
                } catch (IOException e) {
                    throw new DigestException(StringUtils.buildWithCapMixed(59, "Failed to digest chunk #", chunkIndex, " of section #", sectionIndex), e);
                }
                for (int i = 0; i < algorithms.length; i++) {
                    int digestLength = getDigestLength(algorithms[i]);
                    MessageDigest messageDigest = messageDigests[i];
                    // digest(buf, off, len) writes the chunk digest into its slot at 5 +
                    // chunkIndex·digestLength and resets the MessageDigest, so the next chunk
                    // starts fresh.
                    int written = messageDigest.digest(digestsOfChunks[i], chunkIndex * digestLength + 5, digestLength);
                    if (written != digestLength) {
                        String algorithm = messageDigest.getAlgorithm();
                        throw new RuntimeException(new StringBuilder(String.valueOf(algorithm).length() + 46).append("Unexpected output size of ").append(algorithm).append(" digest: ").append(written).toString());
                    }
                }
                offset += chunkSize;
                remaining -= chunkSize;
                chunkIndex++;
            }
            sectionIndex++;
        }
        byte[][] result = new byte[algorithms.length][];
        for (int i = 0; i < algorithms.length; i++) {
            String name = getDigestAlgorithmName(algorithms[i]);
            MessageDigest instance;
            try {
                instance = MessageDigest.getInstance(name);
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(name.concat(" digest not supported"), e);
            }
            // The top-level digest covers the header plus every chunk digest of this algorithm.
            result[i] = instance.digest(digestsOfChunks[i]);
        }
        return result;
    }

    /**
     * Sums bytes while each one is 255; the first byte below 255 is added and ends the value.
     * Example: FF FF 05 gives 255 + 255 + 5 = 515.
     */
    public static int readNon255TerminatedValue(ByteReader reader) {
        int i = 0;
        while (reader.bytesLeft() != 0) {
            int value = reader.readUnsignedByte();
            i += value;
            if (value != 255) {
                return i;
            }
        }
        // -1 means the data ended before a terminating byte; callers treat it as malformed.
        return -1;
    }

    /**
     * Same four-byte big-endian read as readFixedPoint1616 but divided by 2^30. Example: bytes 40
     * 00 00 00 give 0x40000000 / 1073741824 = 1.0.
     */
    public static double readFixedPoint230(ByteBuffer byteBuffer) {
        byte[] bArr = new byte[4];
        byteBuffer.get(bArr);
        return ((double) ((bArr[0] << 24) & -16777216 | ((bArr[1] << 16) & 16711680) | ((bArr[2] << 8) & 65280) | (bArr[3] & 255))) / 1073741824.0d;
    }

    /**
     * The first call decides and caches the answer for the process; later calls ignore the context
     * they are given.
     */
    @TargetApi(21)
    public static boolean hasCnGoogleFeature(@RecentlyNonNull Context context) {
        if (cnGoogleFeature == null) {
            // Devices below API 21 are cached as false without asking the package manager.
            cnGoogleFeature = Boolean.valueOf(isAtLeastLollipop() && context.getPackageManager().hasSystemFeature("cn.google"));
        }
        return cnGoogleFeature.booleanValue();
    }

    /**
     * Decodes a base-128 varint into registers.longValue and returns the index just past it; bytes
     * are little-endian 7-bit groups with the high bit as continuation. Example: AC 02 gives 0x2C
     * | (2 << 7) = 300.
     */
    public static int decodeVarint64(byte[] bArr, int i, Registers registers) {
        int i2 = i + 1;
        long j = (long) bArr[i];
        // A non-negative first byte is the whole value: the one-byte fast path.
        if (j >= 0) {
            registers.longValue = j;
            return i2;
        }
        int i3 = i2 + 1;
        byte b = bArr[i2];
        // The first two groups are combined before the loop; j & 127 strips the continuation bit
        // that made j negative.
        long j2 = (j & 127) | (((long) (b & Byte.MAX_VALUE)) << 7);
        int i4 = 7;
        // Each further byte adds 7 more bits while its own high bit, read as a negative byte, says
        // more follow.
        while (b < 0) {
            i4 += 7;
            b = bArr[i3];
            i3++;
            j2 |= ((long) (b & Byte.MAX_VALUE)) << i4;
        }
        registers.longValue = j2;
        return i3;
    }

    /**
     * Maps a signature algorithm ID to a content digest ID: 257, 259, 513 and 769 give 1 (SHA-256
     * per getDigestAlgorithmName); 258, 260 and 514 give 2 (SHA-512). Other IDs throw. This
     * matches the signature names verifySigner picks.
     */
    public static int getDigestAlgorithm(int signatureAlgorithm) {
        if (signatureAlgorithm != 513) {
            if (signatureAlgorithm != 514) {
                if (signatureAlgorithm == 769) {
                    return 1;
                }
                switch (signatureAlgorithm) {
                    case 257:
                    case 259:
                        return 1;
                    case 258:
                    case 260:
                        break;
                    default: {
                        String hex = String.valueOf(Long.toHexString(signatureAlgorithm));
                        throw new IllegalArgumentException(hex.length() != 0 ? "Unknown signature algorithm: 0x".concat(hex) : new String("Unknown signature algorithm: 0x"));
                    }
                }
            }
            return 2;
        }
        return 1;
    }

    /**
     * A null event records nothing and returns false; otherwise the tick is stamped with the
     * shared clock's current time.
     */
    public static boolean recordTick(TickRecorder recorder, TickEvent event, String... strArr) {
        if (event == null) {
            return false;
        }
        recorder.recordTick(event, ServiceLocator.instance.lifecycleHelper.currentTimeMillis(), strArr);
        return true;
    }

    /**
     * Lists the activities that handle the intent and appends all of them to the caller's list.
     * Returns the system's resolved default only when its class name appears in that list. Any
     * exception is reported and the result falls back to null.
     */
    public static final ResolveInfo getDefaultBrowserResolver(Intent intent, ArrayList<ResolveInfo> arrayList, Context context, Scheduler scheduler, View view) {
        ResolveInfo resolveInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            // Flag 65536 is PackageManager.MATCH_DEFAULT_ONLY, so both the query and the
            // resolution only consider default-category activities.
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
            ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 65536);
            if (queryIntentActivities != null && resolveActivity != null) {
                for (int i = 0; i < queryIntentActivities.size(); i++) {
                    ResolveInfo candidate = queryIntentActivities.get(i);
                    // Activities are matched by class name alone, not by package name.
                    if (resolveActivity.activityInfo.name.equals(candidate.activityInfo.name)) {
                        resolveInfo = resolveActivity;
                        break;
                    }
                }
            }
            // The full list is appended even when no default was matched, so callers can still
            // pick from it.
            arrayList.addAll(queryIntentActivities);
        } catch (Throwable th) {
            EngineHost host = ServiceLocator.instance.networkClient;
            ErrorReporter.getInstance(host.context, host.versionInfo).report(th, "OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent");
        }
        return resolveInfo;
    }

    /**
     * Reads a varint length and builds a String from that many bytes. The String constructor
     * replaces malformed UTF-8 instead of throwing, unlike decodeUtf8String. A length past the
     * array end throws IndexOutOfBoundsException.
     */
    public static int decodeString(byte[] bArr, int i, Registers registers) throws InvalidProtocolException {
        int position = decodeVarint(bArr, i, registers);
        int length = registers.intValue;
        if (length < 0) {
            throw InvalidProtocolException.negativeSize();
        } else if (length == 0) {
            registers.objectValue = "";
            return position;
        } else {
            // StandardCharsets.UTF_8 is explicit, so the device's default charset never affects
            // decoding.
            registers.objectValue = new String(bArr, position, length, StandardCharsets.UTF_8);
            return position + length;
        }
    }

    /**
     * True only when a config is present and its load parameters carry a content URL or a request
     * agent.
     */
    public static boolean hasQueryInfoData(ConfigHolder config) {
        if (!isPresent(config)) {
            return false;
        }
        AdLoadParams params = config.request.requestData.loadParams;
        return params.contentUrl != null || params.requestAgent != null;
    }

    /**
     * Inserts key=value into a URL. If the URL has an adurl parameter, the pair is spliced in just
     * before it so adurl stays last. Example: "p?a=1&adurl=x" with k and v becomes
     * "p?a=1&k=v&adurl=x".
     */
    public static Uri insertQueryParameter(String str, String str2, String str3) {
        int indexOf = str.indexOf("&adurl");
        if (indexOf == -1) {
            indexOf = str.indexOf("?adurl");
        }
        // Without adurl, Uri.Builder appends the pair and encodes both key and value.
        if (indexOf == -1) {
            return Uri.parse(str).buildUpon().appendQueryParameter(str2, str3).build();
        }
        // In the splice path the key and value are inserted as given, with no encoding.
        StringBuilder sb = new StringBuilder(str.substring(0, indexOf + 1));
        StringUtils.appendAll4(sb, str2, "=", str3, "&");
        sb.append(str.substring(indexOf + 1));
        return Uri.parse(sb.toString());
    }

    /**
     * Builds a prime-field curve with cofactor 1. The first argument is the decimal prime p, and
     * the curve coefficient a is p − 3. The third argument is b in hex, the fourth and fifth are
     * the generator's hex coordinates, and the second is the decimal order.
     */
    public static ECParameterSpec buildCurveSpec(String str, String str2, String str3, String str4, String str5) {
        return new ECParameterSpec(new EllipticCurve(new ECFieldFp(new BigInteger(str)), new BigInteger(str).subtract(new BigInteger("3")), new BigInteger(str3, 16)), new ECPoint(new BigInteger(str4, 16), new BigInteger(str5, 16)), new BigInteger(str2), 1);
    }

    public static boolean isAudio(String str) {
        return "audio".equals(getTopLevelType(str));
    }

    /**
     * Converts an internal error index into an ad error parcel via createError. Index 0 is not a
     * valid code; throw null raises NullPointerException.
     */
    public static AdResponseParcel toAdError(int i, AdResponseParcel cause) {
        if (i == 0) {
            throw null;
        }
        // For index 8 a positive threshold flag makes the method return the previous error as is,
        // without wrapping it.
        if (i == 8) {
            FlagConfig<Integer> passThrough = AdConfig4.passThroughErrorThreshold;
            if (AdGlobals2.instance.flags.get(passThrough).intValue() > 0) {
                return cause;
            }
        }
        return createError(i, (String) null, cause);
    }

    /**
     * Decodes a 4-byte UTF-8 sequence into a surrogate pair at cArr[i] and cArr[i+1]. Example: F0
     * 9F 98 80 gives code point 0x1F600, stored as 0xD83D then 0xDE00.
     */
    public static void decodeFourBytes(byte b, byte b2, byte b3, byte b4, char[] cArr, int i) throws InvalidProtocolException {
        // The shifted sum of the second byte and the lead rejects lead/second-byte pairs that
        // would be overlong or above the Unicode maximum; the other tests require continuation
        // bytes.
        if (isNotContinuation(b2) || (((b2 + 112) + (b << 28)) >> 30) != 0 || isNotContinuation(b3) || isNotContinuation(b4)) {
            throw InvalidProtocolException.invalidUtf8();
        }
        int codePoint = ((b2 & 63) << 12) | ((b & 7) << 18) | ((b3 & 63) << 6) | (b4 & 63);
        // 55232 is 0xD800 minus (0x10000 >> 10), so adding the code point's high bits gives the
        // high surrogate without first subtracting 0x10000.
        cArr[i] = (char) (55232 + (codePoint >>> 10));
        cArr[i + 1] = (char) (56320 + (codePoint & 1023));
    }

    /**
     * Event type 3 is XmlPullParser.END_TAG; comparison is by exact local name.
     */
    public static boolean isEndTag(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
    }

    /**
     * Returns a chained loader for app-open ads when the loader-version flag is positive. When the
     * second flag is also set, the app settings must enable app-open as well. Every other case
     * gets a plain DirectAdLoader.
     */
    public static <AppOpenAdRequestComponent extends AdResponseSource<AppOpenAd>, AppOpenAd extends ServiceInitializer> AdCacheStore<AppOpenAdRequestComponent, AppOpenAd> createAppOpenAdLoader(Context context,
            TaskHolder2 taskHolder, AdLoaderFactory factory) {
        FlagConfig<Integer> loaderVersion = AdConfig4.appOpenLoaderVersion;
        AdGlobals2 globals = AdGlobals2.instance;
        disabled: {
            // A loader version of 0 or less skips the chained path entirely and falls through to
            // DirectAdLoader.
            if (globals.flags.get(loaderVersion).intValue() > 0) {
                FlagConfig<Boolean> alwaysEnabled = AdConfig4.appOpenAlwaysEnabled;
                if (globals.flags.get(alwaysEnabled).booleanValue()) {
                    SettingsStore store = (SettingsStore) ServiceLocator.instance.networkClient.getSettings();
                    AppSettings settings;
                    // Reads the settings reference under the store's lock; the enabled check
                    // itself happens after the lock is released.
                    synchronized (store.lock) {
                        settings = store.appSettings;
                    }
                    if (!settings.appOpenEnabled) {
                        break disabled;
                    }
                }
                AdResultHolder holder = new AdResultHolder<>();
                LoaderComponents components = factory.create(AdFormat.AppOpen, context, taskHolder, new ResultCallback<>(holder));
                CustomExecutorService executor = ExecutorHolder2.lightweightExecutor;
                // The chain combines a wrapped direct loader, an adapter loader on the lightweight
                // executor, the factory's loader, and the adapter's first sizes.
                return new ChainedAdLoader<>(new WrappingAdLoader<>(new DirectAdLoader<>()), new AdapterLoader<>(components.adapter, executor), components.loader,
                        ((RequestConfigHolder) components.adapter).config.firstSizes, executor);
            }
        }
        // Reached when the version flag is off or when settings disable app-open under the second
        // flag.
        return new DirectAdLoader<>();
    }

    /**
     * Level 6 is Log.ERROR, which isLoggable always allows, so errors always print.
     */
    public static void logError(String str) {
        if (isLoggable(6)) {
            Log.e("Ads", str);
        }
    }

    /**
     * Shifts a 16-byte block left by one bit as a single big-endian number. When the input's top
     * bit was set, 0x87 is XORed into the last byte. Example: 00…01 becomes 00…02, and 80 00…00
     * becomes 00…87.
     */
    public static byte[] doubleBlock(byte[] bArr) {
        if (bArr.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            byte b = bArr[i];
            // Precedence makes this (b + b) & 0xfe: each byte is shifted left by one, dropping its
            // top bit.
            byte shifted = result[i] = (byte) (b + b & 0xfe);
            if (i < 15) {
                // Each byte except the last takes the next byte's top bit as its new lowest bit,
                // carrying across byte boundaries.
                result[i] = (byte) (bArr[i + 1] >> 7 & 1 | shifted);
            }
        }
        byte last = result[15];
        // bArr[0] >> 7 is all ones when the top bit was set and zero otherwise, so the mask yields
        // 0x87 or 0.
        result[15] = (byte) ((byte) (bArr[0] >> 7 & 0x87) ^ last);
        return result;
    }

    /**
     * A fluid size becomes width -3 and height 0 with the fluid flag set; otherwise the parcel's
     * width and height are copied.
     */
    public static AdSizeSpec toAdSize(AdExtrasParcel parcel) {
        if (parcel.isFluid) {
            return new AdSizeSpec(-3, 0, true);
        }
        return new AdSizeSpec(parcel.width, parcel.height, false);
    }

    public static void checkLittleEndian(ByteBuffer byteBuffer) {
        if (byteBuffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    /**
     * Sums the lengths first, refusing any total that would overflow an int, then copies each
     * array in order into one new array.
     */
    public static byte[] concat(byte[]... bArr) throws GeneralSecurityException {
        int i = 0;
        for (byte[] bArr2 : bArr) {
            int length = bArr2.length;
            // Testing i > MAX − length avoids computing i + length, which could wrap to a negative
            // size.
            if (i > Integer.MAX_VALUE - length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            i += length;
        }
        byte[] bArr3 = new byte[i];
        int i2 = 0;
        for (byte[] bArr4 : bArr) {
            int length2 = bArr4.length;
            System.arraycopy(bArr4, 0, bArr3, i2, length2);
            i2 += length2;
        }
        return bArr3;
    }

    /**
     * Submits the callable right away and wraps the resulting future with an empty dependency
     * list.
     */
    public static final <O> ChainedTask<O> submitTask(Callable<O> callable, CustomExecutorService executor, Object obj, ExecutorSet executorSet) {
        return new ChainedTask<>(executorSet, obj, ExecutorSet.NONE, Collections.emptyList(), executor.submit(callable));
    }

    /**
     * Same framing as decodeString, but the bytes go through Utf8.processor instead of the String
     * constructor.
     */
    public static int decodeUtf8String(byte[] bArr, int i, Registers registers) throws InvalidProtocolException {
        int position = decodeVarint(bArr, i, registers);
        int length = registers.intValue;
        if (length < 0) {
            throw InvalidProtocolException.negativeSize();
        } else if (length == 0) {
            registers.objectValue = "";
            return position;
        } else {
            registers.objectValue = Utf8.processor.decodeUtf8(bArr, position, length);
            return position + length;
        }
    }

    /**
     * Locates and checks the v2 signing block of an APK, then passes its signature block to
     * verifySigners and returns the certificate chains. The order is: end record, ZIP64 check,
     * central directory bounds, signing block footer and header, then a scan of the ID-value
     * pairs. Structural problems throw SignatureNotFoundException; verification problems surface
     * from verifySigners.
     */
    public static X509Certificate[][] verifyApk(String str) throws IOException, SignatureNotFoundException {
        RandomAccessFile file = new RandomAccessFile(str, "r");
        try {
            Pair pair;
            // Files under 22 bytes cannot hold a ZIP end record.
            if (file.length() < 22L) {
                pair = null;
            } else {
                // Tries the cheap case of an end record with no comment first, then rereads the
                // tail allowing the largest comment.
                pair = findEocd(file, 0);
                if (pair == null) {
                    pair = findEocd(file, 65535);
                }
            }
            if (pair == null) {
                long length = file.length();
                throw new SignatureNotFoundException(new StringBuilder(102)
                        .append("Not an APK file: ZIP End of Central Directory record not found in file with ")
                        .append(length).append(" bytes").toString());
            }
            ByteBuffer eocd = (ByteBuffer) pair.first;
            long eocdOffset = (Long) pair.second;
            // 20 bytes before the end record is where a ZIP64 locator would sit; its signature
            // there means the archive is rejected.
            long zip64LocatorOffset = -20L + eocdOffset;
            if (zip64LocatorOffset >= 0L) {
                file.seek(zip64LocatorOffset);
                if (file.readInt() == 1347094023) {
                    throw new SignatureNotFoundException("ZIP64 APK not supported");
                }
            }
            checkLittleEndian(eocd);
            // Offset 16 of the end record holds the central directory's start, read as unsigned 32
            // bits.
            long centralDirOffset = eocd.getInt(eocd.position() + 16) & 0xffffffffL;
            if (centralDirOffset >= eocdOffset) {
                throw new SignatureNotFoundException(new StringBuilder(122).append("ZIP Central Directory offset out of range: ").append(centralDirOffset)
                        .append(". ZIP End of Central Directory offset: ").append(eocdOffset).toString());
            }
            checkLittleEndian(eocd);
            // Offset 12 holds the central directory's size; start plus size must land exactly on
            // the end record.
            if ((eocd.getInt(eocd.position() + 12) & 0xffffffffL) + centralDirOffset != eocdOffset) {
                throw new SignatureNotFoundException("ZIP Central Directory is not immediately followed by End of Central Directory");
            }
            // The signing block needs at least 32 bytes: an 8-byte leading size and a 24-byte
            // footer.
            if (centralDirOffset < 32L) {
                throw new SignatureNotFoundException(new StringBuilder(87)
                        .append("APK too small for APK Signing Block. ZIP Central Directory offset: ").append(centralDirOffset)
                        .toString());
            }
            // The footer is the last 24 bytes before the central directory: an 8-byte size
            // followed by two 8-byte magic words.
            ByteBuffer footer = ByteBuffer.allocate(24);
            ByteOrder order = ByteOrder.LITTLE_ENDIAN;
            footer.order(order);
            file.seek(centralDirOffset - footer.capacity());
            file.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
            // Both magic longs are read little-endian and compared to fixed values; any mismatch
            // means there is no signing block.
            if (footer.getLong(8) != 2334950737559900225L || footer.getLong(16) != 3617552046287187010L) {
                throw new SignatureNotFoundException("No APK Signing Block before ZIP Central Directory");
            }
            long blockSizeInFooter = footer.getLong(0);
            // The size counts everything after the leading size field. It must at least cover the
            // footer, and adding 8 must still fit in an int: 2147483639 + 8 = 2147483647.
            if (blockSizeInFooter < footer.capacity() || blockSizeInFooter > 2147483639L) {
                throw new SignatureNotFoundException(new StringBuilder(57).append("APK Signing Block size out of range: ").append(blockSizeInFooter).toString());
            }
            // Example: a footer size of 4096 means 4104 bytes are read, starting 4104 bytes before
            // the central directory.
            int totalSize = (int) (8L + blockSizeInFooter);
            long blockOffset = centralDirOffset - totalSize;
            if (blockOffset < 0L) {
                throw new SignatureNotFoundException(new StringBuilder(59).append("APK Signing Block offset out of range: ").append(blockOffset)
                        .toString());
            }
            ByteBuffer block = ByteBuffer.allocate(totalSize);
            block.order(order);
            file.seek(blockOffset);
            file.readFully(block.array(), block.arrayOffset(), block.capacity());
            // The leading size must match the footer's size, which guards against a stray footer
            // match.
            long blockSizeInHeader = block.getLong(0);
            if (blockSizeInHeader != blockSizeInFooter) {
                throw new SignatureNotFoundException(new StringBuilder(103).append("APK Signing Block sizes in header and footer do not match: ")
                        .append(blockSizeInHeader).append(" vs ").append(blockSizeInFooter).toString());
            }
            Pair blockPair = Pair.create(block, blockOffset);
            ByteBuffer signingBlock = (ByteBuffer) blockPair.first;
            long signingBlockOffset = (Long) blockPair.second;
            if (signingBlock.order() != order) {
                throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
            }
            // The ID-value pairs sit between the 8-byte leading size and the 24-byte footer.
            int end = signingBlock.capacity() - 24;
            if (end < 8) {
                throw new IllegalArgumentException(new StringBuilder(38).append("end < start: ").append(end).append(" < ").append(8).toString());
            }
            int capacity = signingBlock.capacity();
            if (end > signingBlock.capacity()) {
                throw new IllegalArgumentException(new StringBuilder(41).append("end > capacity: ").append(end).append(" > ").append(capacity)
                        .toString());
            }
            // The original position and limit are saved and restored in finally, so slicing leaves
            // signingBlock's cursor untouched.
            int limit = signingBlock.limit();
            int position = signingBlock.position();
            ByteBuffer pairs;
            try {
                signingBlock.position(0);
                signingBlock.limit(end);
                signingBlock.position(8);
                pairs = signingBlock.slice();
                pairs.order(signingBlock.order());
            } finally {
                signingBlock.position(0);
                signingBlock.limit(limit);
                signingBlock.position(position);
            }
            int entryCount = 0;
            // Each pair is an 8-byte length, then a 4-byte ID, then the value; the length covers
            // the ID and the value.
            while (pairs.hasRemaining()) {
                entryCount++;
                if (pairs.remaining() < 8) {
                    throw new SignatureNotFoundException(new StringBuilder(70)
                            .append("Insufficient data to read size of APK Signing Block entry #").append(entryCount).toString());
                }
                long entryLength = pairs.getLong();
                // At least 4 bytes are needed for the ID, and the length must fit in an int.
                if (entryLength < 4L || entryLength > 2147483647L) {
                    throw new SignatureNotFoundException(new StringBuilder(76).append("APK Signing Block entry #").append(entryCount)
                            .append(" size out of range: ").append(entryLength).toString());
                }
                int entrySize = (int) entryLength;
                // The next entry's position is computed before the ID is read so non-matching
                // entries can be skipped exactly.
                int nextEntry = pairs.position() + entrySize;
                if (entrySize > pairs.remaining()) {
                    int remaining = pairs.remaining();
                    throw new SignatureNotFoundException(new StringBuilder(91).append("APK Signing Block entry #").append(entryCount)
                            .append(" size out of range: ").append(entrySize).append(", available: ").append(remaining)
                            .toString());
                }
                // The first entry with the fixed ID is taken as the signature block; its value is
                // the length minus the 4-byte ID.
                if (pairs.getInt() == 1896449818) {
                    entrySize -= 4;
                    ByteBuffer signatureBlock = sliceFromPosition(pairs, entrySize);
                    SignatureInfo signatureInfo = new SignatureInfo(signatureBlock, signingBlockOffset, centralDirOffset, eocdOffset, eocd);
                    X509Certificate[][] certificates = verifySigners(file.getChannel(), signatureInfo);
                    // Closing here and again in finally is harmless, because RandomAccessFile
                    // ignores a second close.
                    file.close();
                    return certificates;
                }
                pairs.position(nextEntry);
            }
            // Reached only after every pair was scanned without finding the ID.
            throw new SignatureNotFoundException("No APK Signature Scheme v2 block in APK Signing Block");
        } finally {
            try {
                // Close failures are swallowed so they cannot hide the exception or result of the
                // try block.
                file.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * An empty or null name gives null; otherwise the child directory is created if missing,
     * leaving any existing plain file in place.
     */
    public static File getDirectory(String str, File file) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        File file2 = new File(file, str);
        ensureDirectory(file2, false);
        return file2;
    }

    /**
     * Digest IDs 1 and 2 map to SHA-256 and SHA-512, the names passed to
     * MessageDigest.getInstance.
     */
    public static String getDigestAlgorithmName(int i) {
        if (i == 1) {
            return "SHA-256";
        }
        if (i == 2) {
            return "SHA-512";
        }
        throw new IllegalArgumentException(StringUtils.buildWithCapSingleInt(44, "Unknown content digest algorthm: ", i));
    }

    /**
     * Maps the "query_info_type" extra from "requester_type_N" (N from 0 to 5) to "N". Any other
     * non-empty value is returned unchanged. A missing config, bundle or value yields "". Example:
     * "requester_type_3" gives "3", and "custom" gives "custom".
     */
    public static String getRequesterType(ConfigHolder config) {
        String result = "";
        if (!isPresent(config)) {
            return "";
        }
        Bundle bundle = config.request.requestData.loadParams.networkExtras;
        if (bundle == null) {
            return "";
        }
        String string = bundle.getString("query_info_type");
        // The switch on a String uses equals, so matching is exact and case-sensitive.
        if (!TextUtils.isEmpty(string)) {
            int type;
            switch (string) {
                case "requester_type_0":
                    type = 0;
                    break;
                case "requester_type_1":
                    type = 1;
                    break;
                case "requester_type_2":
                    type = 2;
                    break;
                case "requester_type_3":
                    type = 3;
                    break;
                case "requester_type_4":
                    type = 4;
                    break;
                case "requester_type_5":
                    type = 5;
                    break;
                default:
                    type = -1;
                    break;
            }
            if (type == 0) {
                return "0";
            }
            if (type == 1) {
                return "1";
            }
            if (type == 2) {
                return "2";
            }
            if (type == 3) {
                return "3";
            }
            if (type == 4) {
                return "4";
            }
            if (type == 5) {
                return "5";
            }
            // Values outside the six known names fall through to be returned verbatim.
            result = string;
        }
        return result;
    }

    /**
     * Stores a copy of the list, so later changes to the caller's list do not reach the bundle; a
     * null list leaves the key absent.
     */
    public static void putStringList(Bundle bundle, String str, List<String> list) {
        if (list != null) {
            bundle.putStringArrayList(str, new ArrayList<>(list));
        }
    }

    /**
     * Returns the package that owns a known string resource and falls back to the context's
     * package name when that resource cannot be found.
     */
    public static String getResourcePackageName(Context context) {
        String str;
        try {
            str = context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            str = context.getPackageName();
        }
        return str;
    }

    /**
     * Returns the text before the first slash, e.g. "video/mp4" gives "video". A null input gives
     * null, and a string without a slash throws.
     */
    public static String getTopLevelType(String str) {
        if (str == null) {
            return null;
        }
        int indexOf = str.indexOf(47);
        if (indexOf != -1) {
            return str.substring(0, indexOf);
        }
        throw new IllegalArgumentException(str.length() != 0 ? "Invalid mime type: ".concat(str) : new String("Invalid mime type: "));
    }

    public static void logError(String str, Throwable th) {
        if (isLoggable(6)) {
            Log.e("Ads", str, th);
        }
    }

    public static void beginTrace(String str) {
        if (PlatformInfo.SDK_INT >= 18) {
            Trace.beginSection(str);
        }
    }

    /**
     * Linear scan by exact attribute name, ignoring namespaces; the first match wins and null
     * means no such attribute.
     */
    public static String getAttributeValue(XmlPullParser xmlPullParser, String str) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(str)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Compares the java.vendor system property to the vendor string of the Android runtime.
     */
    public static boolean isAndroidVendor() {
        return "The Android Project".equals(System.getProperty("java.vendor"));
    }

    /**
     * Decodes a 2-byte UTF-8 sequence. The lead must be at least 0xC2 (-62), because 0xC0 and 0xC1
     * would be overlong. Example: C3 A9 gives (3<<6)|0x29 = 0xE9.
     */
    public static void decodeTwoBytes(byte b, byte b2, char[] cArr, int i) throws InvalidProtocolException {
        if (b < -62 || isNotContinuation(b2)) {
            throw InvalidProtocolException.invalidUtf8();
        }
        cArr[i] = (char) (((b & 0x1f) << 6) | (b2 & 63));
    }

    /**
     * Output sizes in bytes of the same two digest IDs: 32 for SHA-256 and 64 for SHA-512.
     */
    public static int getDigestLength(int i) {
        if (i == 1) {
            return 32;
        }
        if (i == 2) {
            return 64;
        }
        throw new IllegalArgumentException(StringUtils.buildWithCapSingleInt(44, "Unknown content digest algorthm: ", i));
    }

    public static boolean isFeatureDisabled(int i) {
        if (i - 1 == 0) {
            return !FeatureState.isEnabled();
        }
        return !FeatureState.isEnabled();
    }

    /**
     * num is unboxed only when z is true, so a null Integer is acceptable whenever nothing is
     * written.
     */
    public static void putIntIf(Bundle bundle, String str, Integer num, boolean z) {
        if (z) {
            bundle.putInt(str, num.intValue());
        }
    }

    /**
     * Reads a varint length, checks it against the array end, and copies that many bytes into a
     * ByteString; an empty field reuses ByteString.EMPTY.
     */
    public static int decodeBytes(byte[] bArr, int i, Registers registers) throws InvalidProtocolException {
        int position = decodeVarint(bArr, i, registers);
        int length = registers.intValue;
        if (length < 0) {
            throw InvalidProtocolException.negativeSize();
        } else if (length > bArr.length - position) {
            throw InvalidProtocolException.truncatedMessage();
        } else if (length == 0) {
            registers.objectValue = ByteString.EMPTY;
            return position;
        } else {
            registers.objectValue = ByteString.copyFrom(bArr, position, length);
            return position + length;
        }
    }

    /**
     * Returns null for a null URI; the context argument is not used.
     */
    public static final Intent createViewIntent(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed when an activity is started from a
        // context that is not an activity.
        intent.addFlags(268435456);
        intent.setData(uri);
        intent.setAction("android.intent.action.VIEW");
        return intent;
    }

    /**
     * The debug flag gates the message before isLoggable is even consulted.
     */
    public static void logDebugIfEnabled(String str) {
        if (DebugFlags.DEBUG_LOGGING_ENABLED.get().booleanValue()) {
            logDebug(str);
        }
    }

    /**
     * Back-fills the size slot that beginVariableData left 4 bytes before i, then returns to the
     * end of the payload. Example: a payload running from 108 to 140 writes 32 at position 104.
     */
    public static void finishVariableData(Parcel parcel, int i) {
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        // The size excludes the header and size ints, counting only payload bytes.
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Level 4 is Log.INFO and prints only when the "Ads" tag is enabled at that level.
     */
    public static void logInfo(String str) {
        if (isLoggable(4)) {
            Log.i("Ads", str);
        }
    }

    /**
     * Writes a parcelable field framed by a header and a back-filled size. A null value writes
     * nothing unless z is set.
     */
    public static void writeParcelable(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull Parcelable parcelable, int i2, boolean z) {
        if (parcelable == null) {
            if (z) {
                // i | 0 is just the field ID with zero in its upper 16 bits, which readSize reads
                // as size 0, so readers return null for it.
                parcel.writeInt(i | 0);
                return;
            }
            return;
        }
        // The returned start position must be passed unchanged to finishVariableData after the
        // payload.
        int start = beginVariableData(parcel, i);
        parcelable.writeToParcel(parcel, i2);
        finishVariableData(parcel, start);
    }

    /**
     * Returns a new empty Bundle for a missing key; that new bundle is not stored back in the
     * parent.
     */
    public static Bundle getBundle(Bundle bundle, String str) {
        Bundle bundle2 = bundle.getBundle(str);
        return bundle2 == null ? new Bundle() : bundle2;
    }

    /**
     * Returns the value unchanged when it is zero or more; otherwise the message names the
     * argument and the negative value.
     */
    public static int checkNonNegative(int i, String str) {
        if (i >= 0) {
            return i;
        }
        throw new IllegalArgumentException(new StringBuilder(str.length() + 40).append(str).append(" cannot be negative but was: ").append(i).toString());
    }

    /**
     * Builds a script that calls the page's message receiver, or an empty function when the page
     * lacks one, with the event name and JSON payload, then loads it into the web view.
     */
    public static void dispatchAfmaEvent(WebViewListenerRegistry registry, String str, JSONObject jSONObject) {
        // The event name is placed inside single quotes as given; only the payload is serialized
        // by JSONObject.toString.
        StringBuilder script = StringUtils.buildFive("(window.AFMA_ReceiveMessage || function() {})('", str, "',", jSONObject.toString(), ");");
        String valueOf = String.valueOf(script.toString());
        logDebug(valueOf.length() != 0 ? "Dispatching AFMA event: ".concat(valueOf) : new String("Dispatching AFMA event: "));
        registry.loadUrl(script.toString());
    }

    /**
     * Reads a length prefix, parses that many bytes into a fresh message from the schema, freezes
     * it, and leaves it in registers.objectValue. Returns the end index. The bounds check uses the
     * caller's limit i2, not the array length.
     */
    public static int decodeMessage(MessageSchema schema, byte[] bArr, int i, int i2, Registers registers) throws InvalidProtocolException {
        int position = i + 1;
        // The first length byte is read inline; a negative byte has its continuation bit set and
        // goes through decodeVarint32.
        int length = bArr[i];
        if (length < 0) {
            position = decodeVarint32(length, bArr, position, registers);
            length = registers.intValue;
        }
        // The message must fit between the current position and the limit; a negative length also
        // fails here.
        if (length < 0 || length > i2 - position) {
            throw InvalidProtocolException.truncatedMessage();
        }
        Object message = schema.newInstance();
        int end = length + position;
        schema.parseFrom(message, bArr, position, end, registers);
        // makeImmutable runs before the message is handed back, so callers get a frozen instance.
        schema.makeImmutable(message);
        registers.objectValue = message;
        return end;
    }

    /**
     * Pass the end position returned by validateObjectHeader; a mismatch means the fields read ran
     * past or fell short of the object.
     */
    public static void ensureAtEnd(@RecentlyNonNull Parcel parcel, int i) {
        if (parcel.dataPosition() != i) {
            throw new ParcelException(StringUtils.buildWithCapSingleInt(37, "Overread allowed size end=", i), parcel);
        }
    }

    /**
     * With z true the decoder gets a null marker; otherwise it gets the no-op callback. A null or
     * entry-less result is returned as null.
     */
    public static ResponseInfoList readMetadata(InputSource source, boolean z) throws IOException {
        SignalMarker marker;
        if (z) {
            marker = null;
        } else {
            int value = DecoderInit.VALUE;
            marker = NoOpCallback.INSTANCE;
        }
        // A new decoder is created per call, so no decoding state carries over between calls.
        ResponseInfoList metadata = new Id3TagDecoder().decode(source, marker);
        if (metadata == null || metadata.entries.length == 0) {
            return null;
        }
        return metadata;
    }

    /**
     * i is the already-read first byte, whose continuation bit is set. Up to four more bytes fill
     * 32 bits, and any bytes after that are skipped. Example: first byte 0x96 then 0x01 gives 0x16
     * | (1 << 7) = 150. Returns the index past the last byte.
     */
    public static int decodeVarint32(int i, byte[] bArr, int i2, Registers registers) {
        int i3 = i & 127;
        int i4 = i2 + 1;
        byte b = bArr[i2];
        if (b >= 0) {
            // A non-negative byte ends the varint, so its value goes in unmasked.
            registers.intValue = i3 | (b << 7);
            return i4;
        }
        int i5 = i3 | ((b & 127) << 7);
        int i6 = i4 + 1;
        byte b2 = bArr[i4];
        if (b2 >= 0) {
            registers.intValue = i5 | (b2 << 14);
            return i6;
        }
        int i7 = i5 | ((b2 & 127) << 14);
        int i8 = i6 + 1;
        byte b3 = bArr[i6];
        if (b3 >= 0) {
            registers.intValue = i7 | (b3 << 21);
            return i8;
        }
        int i9 = i7 | ((b3 & 127) << 21);
        int i10 = i8 + 1;
        byte b4 = bArr[i8];
        if (b4 >= 0) {
            registers.intValue = i9 | (b4 << 28);
            return i10;
        }
        // The fifth byte supplies bits 28 to 31; its higher bits shift out of the int.
        int i11 = i9 | ((b4 & 127) << 28);
        // Skip the remaining bytes of an over-long varint.
        while (true) {
            int i12 = i10 + 1;
            if (bArr[i10] >= 0) {
                registers.intValue = i11;
                return i12;
            }
            i10 = i12;
        }
    }

    /**
     * Rejects a session with no impression owner. If the owner is native, neither the creative
     * type nor the impression type may be DEFINED_BY_JAVASCRIPT.
     */
    public static void checkSessionConfig(BridgeType owner, AdDisplayType creativeType, ImpressionMode impressionType) {
        BridgeType nativeOwner = BridgeType.NATIVE;
        if (owner == BridgeType.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        } else if (creativeType == AdDisplayType.DEFINED_BY_JAVASCRIPT && owner == nativeOwner) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        } else if (impressionType == ImpressionMode.DEFINED_BY_JAVASCRIPT && owner == nativeOwner) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
    }

    /**
     * Returns a slice of the next i bytes in the same byte order and advances the source past
     * them; the source limit is always restored.
     */
    public static ByteBuffer sliceFromPosition(ByteBuffer byteBuffer, int i) {
        if (i < 0) {
            throw new IllegalArgumentException(StringUtils.buildWithCapSingleInt(17, "size: ", i));
        }
        int limit = byteBuffer.limit();
        int position = byteBuffer.position();
        int i2 = position + i;
        // i2 < position catches int overflow from a huge size; i2 > limit means too few bytes
        // remain.
        if (i2 < position || i2 > limit) {
            throw new BufferUnderflowException();
        }
        // Temporarily narrowing the limit makes slice() stop after exactly i bytes.
        byteBuffer.limit(i2);
        try {
            ByteBuffer slice = byteBuffer.slice();
            slice.order(byteBuffer.order());
            byteBuffer.position(i2);
            return slice;
        } finally {
            // Restored in finally, so the source keeps its limit even if slicing or positioning
            // throws.
            byteBuffer.limit(limit);
        }
    }

    /**
     * A zero-size field reads as null; otherwise the string is read and the parcel jumps to the
     * recorded field end, skipping any bytes the string read left over.
     */
    @RecentlyNonNull
    public static String readString(@RecentlyNonNull Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String readString = parcel.readString();
        // Seeking to start plus size keeps field alignment even when the field holds more than
        // readString consumed.
        parcel.setDataPosition(size + dataPosition);
        return readString;
    }

    /**
     * Null-safe equality: two nulls are equal, and a null never equals a non-null.
     */
    public static boolean equal(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * The task is completed before it is returned, so listeners added later run at once.
     */
    public static <TResult> Task<TResult> forResult(TResult result) {
        CompletableTask<TResult> task = new CompletableTask<>();
        task.setResult(result);
        return task;
    }

    /**
     * Same framing as writeParcelable: a null string writes a zero-size header only when z is set.
     */
    public static void writeString(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull String str, boolean z) {
        if (str == null) {
            if (z) {
                parcel.writeInt(i | 0);
                return;
            }
            return;
        }
        int start = beginVariableData(parcel, i);
        parcel.writeString(str);
        finishVariableData(parcel, start);
    }

    /**
     * Converts a throwable into an ad error parcel. Load exceptions keep their code and previous
     * error, service exceptions their code and message, and code exceptions their raw code.
     * Anything else becomes internal error 1.
     */
    public static AdResponseParcel errorFromThrowable(Throwable th) {
        if (th instanceof AdLoadException) {
            AdLoadException loadException = (AdLoadException) th;
            return toAdError(loadException.errorCode, loadException.previousError);
        } else if (th instanceof ServiceException) {
            return th.getMessage() == null ? createError(((ServiceException) th).code, (String) null, (AdResponseParcel) null) : createError(((ServiceException) th).code, th.getMessage(), (AdResponseParcel) null);
        } else if (th instanceof ErrorCodeException) {
            ErrorCodeException internalException = (ErrorCodeException) th;
            // This branch builds the parcel directly, so its code bypasses the createError mapping
            // and a null message becomes "".
            return new AdResponseParcel(internalException.errorCode, StringHelper.nullToEmpty(internalException.getMessage()), "com.google.android.gms.ads", (AdResponseParcel) null, (IBinder) null);
        } else {
            return createError(1, (String) null, (AdResponseParcel) null);
        }
    }

    /**
     * Works out the CPU architecture from the first .so file in the app's lib directory, falling
     * back to system properties. Codes are 3 ARM7, 5 X86, 6 ARM64, 7 X86_64 and 1 unsupported;
     * 1000 means "no library, ask the system". The chosen label is logged and the code returned.
     */
    public static final int detectCpuArchitecture(Context context, EventLogger2 logger) {
        File file = new File(new File(context.getApplicationInfo().dataDir), "lib");
        int i;
        if (!file.exists()) {
            logger.logLabel(5017, "No lib/");
            i = 1000;
        } else {
            // Flag 2 is Pattern.CASE_INSENSITIVE, so ".SO" files count too. If there are several,
            // only the first listed is examined.
            File[] listFiles = file.listFiles(new PatternFilenameFilter(Pattern.compile(".*\\.so$", 2)));
            if (listFiles == null || listFiles.length == 0) {
                logger.logLabel(5017, "No .so");
                i = 1000;
            } else {
                try {
                    FileInputStream stream = new FileInputStream(listFiles[0]);
                    try {
                        byte[] header = new byte[20];
                        // A header shorter than 20 bytes is reported as unsupported without
                        // further checks.
                        if (stream.read(header) != 20) {
                            i = 1;
                        } else if (header[5] == 2) {
                            reportArchitecture(header, (String) null, context, logger);
                            i = 1;
                        } else {
                            // ELF e_machine field, read big-endian from the little-endian header.
                            byte[] machine = {0, 0};
                            machine[0] = header[19];
                            machine[1] = header[18];
                            // Example: bytes 18 and 19 of B7 00 give 0x00B7 = 183, which maps to 6
                            // (ARM64).
                            short s = ByteBuffer.wrap(machine).getShort();
                            if (s == 3) {
                                i = 5;
                            } else if (s == 40) {
                                i = 3;
                            } else if (s == 62) {
                                i = 7;
                            } else if (s != 183) {
                                reportArchitecture(header, (String) null, context, logger);
                                i = 1;
                            } else {
                                i = 6;
                            }
                        }
                    } catch (Throwable th) {
                        // Closes the stream before rethrowing, attaching any close failure as a
                        // suppressed exception.
                        try {
                            stream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    stream.close();
                } catch (IOException e) {
                    // Read failures are reported with the exception text and treated as
                    // unsupported.
                    reportArchitecture((byte[]) null, e.toString(), context, logger);
                    i = 1;
                }
            }
        }
        // Reached only when there was no lib directory or no .so file in it.
        if (i == 1000) {
            HashSet hashSet = new HashSet<>(Arrays.asList(new String[]{"i686", "armv71"}));
            String property = System.getProperty("os.arch");
            abiLookup: {
                // os.arch is kept only when it is "i686" or "armv71"; otherwise the ABI list is
                // consulted.
                if (TextUtils.isEmpty(property) || !hashSet.contains(property)) {
                    try {
                        // Reading SUPPORTED_ABIS through reflection lets this run where the field
                        // does not exist; errors are logged and fall back to CPU_ABI.
                        String[] strArr = (String[]) Build.class.getField("SUPPORTED_ABIS").get((Object) null);
                        if (strArr != null && strArr.length > 0) {
                            property = strArr[0];
                            break abiLookup;
                        }
                    } catch (NoSuchFieldException e2) {
                        logger.logException(2024, 0L, e2);
                    } catch (IllegalAccessException e3) {
                        logger.logException(2024, 0L, e3);
                    }
                    // CPU_ABI2 is used only when CPU_ABI is null.
                    property = Build.CPU_ABI;
                    if (property == null) {
                        property = Build.CPU_ABI2;
                    }
                }
            }
            if (TextUtils.isEmpty(property)) {
                reportArchitecture((byte[]) null, "Empty dev arch", context, logger);
                i = 1;
            } else if (property.equalsIgnoreCase("i686") || property.equalsIgnoreCase("x86")) {
                i = 5;
            } else if (property.equalsIgnoreCase("x86_64")) {
                i = 7;
            } else if (property.equalsIgnoreCase("arm64-v8a")) {
                i = 6;
            } else if (property.equalsIgnoreCase("armeabi-v7a") || property.equalsIgnoreCase("armv71")) {
                i = 3;
            } else {
                reportArchitecture((byte[]) null, property, context, logger);
                i = 1;
            }
        }
        // Each code maps to a label, e.g. 3 to ARM7 and 6 to ARM64; any other code is logged as
        // "null".
        logger.logLabel(5018, i != 1 ? i != 3 ? i != 5 ? i != 6 ? i != 7 ? "null" : "X86_64" : "ARM64" : "X86" : "ARM7" : "UNSUPPORTED");
        return i;
    }

    /**
     * Appends a text dump of a message found through reflection on its declared methods. Getters
     * are visited in sorted name order, and each field prints under a snake_case name indented by
     * i spaces. Unknown fields are printed last by field number.
     */
    public static void printMessage(MessageLite message, StringBuilder sb, int i) {
        HashMap hashMap = new HashMap<>();
        HashMap hashMap2 = new HashMap<>();
        TreeSet treeSet = new TreeSet<>();
        // Only methods declared on the message's own class are seen; inherited ones are not.
        Method[] declaredMethods = message.getClass().getDeclaredMethods();
        int i1 = 0;
        for (Method method : declaredMethods) {
            hashMap2.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                hashMap.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    treeSet.add(method.getName());
                }
            }
        }
        // The TreeSet makes output order alphabetical by getter name and independent of reflection
        // order.
        for (String str : (TreeSet<String>) treeSet) {
            String substring = str.startsWith("get") ? str.substring(3) : str;
            // Example: getFooBarList becomes fooBar and prints as foo_bar, one line per element;
            // OrBuilderList getters are skipped.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")) {
                String valueOf = String.valueOf(substring.substring(0, 1).toLowerCase());
                String valueOf2 = String.valueOf(substring.substring(1, substring.length() - 4));
                String name = valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
                Method method = (Method) hashMap.get(str);
                if (method != null && method.getReturnType().equals(List.class)) {
                    printField(sb, i, toSnakeCase(name), ProtoMessage4.invokeMethod(method, message));
                    continue;
                }
            }
            if (substring.endsWith("Map") && !substring.equals("Map")) {
                String valueOf3 = String.valueOf(substring.substring(0, 1).toLowerCase());
                String valueOf4 = String.valueOf(substring.substring(1, substring.length() - 3));
                String name = valueOf4.length() != 0 ? valueOf3.concat(valueOf4) : new String(valueOf3);
                Method method2 = (Method) hashMap.get(str);
                // Map getters count only when public and not deprecated; the name drops "Map",
                // e.g. getTagsMap prints as tags.
                if (method2 != null && method2.getReturnType().equals(Map.class) && !method2.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method2.getModifiers())) {
                    printField(sb, i, toSnakeCase(name), ProtoMessage4.invokeMethod(method2, message));
                    continue;
                }
            }
            // A scalar field needs a matching setter (which may take parameters) to count; getters
            // without one are ignored.
            if ((Method) hashMap2.get(substring.length() != 0 ? "set".concat(substring) : new String("set")) != null) {
                // A getXxxBytes getter is skipped when getXxx also exists, so a string field is
                // not printed twice.
                if (substring.endsWith("Bytes")) {
                    String valueOf6 = String.valueOf(substring.substring(0, substring.length() - 5));
                    if (hashMap.containsKey(valueOf6.length() != 0 ? "get".concat(valueOf6) : new String("get"))) {
                        continue;
                    }
                }
                String valueOf7 = String.valueOf(substring.substring(0, 1).toLowerCase());
                String valueOf8 = String.valueOf(substring.substring(1));
                String concat = valueOf8.length() != 0 ? valueOf7.concat(valueOf8) : new String(valueOf7);
                Method getter = (Method) hashMap.get(substring.length() != 0 ? "get".concat(substring) : new String("get"));
                Method hasser = (Method) hashMap.get(substring.length() != 0 ? "has".concat(substring) : new String("has"));
                // With a has-method, presence decides; without one, default values are skipped
                // below.
                if (getter != null) {
                    Object value = ProtoMessage4.invokeMethod(getter, message);
                    // Without a has-method, skip fields that hold their default value.
                    if (hasser == null) {
                        if (value instanceof Boolean) {
                            if (!(Boolean) value) {
                                continue;
                            }
                        } else if (value instanceof Integer) {
                            if (((Integer) value).intValue() == 0) {
                                continue;
                            }
                        } else if (value instanceof Float) {
                            if (((Float) value).floatValue() == 0.0f) {
                                continue;
                            }
                        } else if (value instanceof Double) {
                            if (((Double) value).doubleValue() == 0.0d) {
                                continue;
                            }
                        } else if (value instanceof String) {
                            if (value.equals("")) {
                                continue;
                            }
                        } else if (value instanceof ByteString) {
                            if (value.equals(ByteString.EMPTY)) {
                                continue;
                            }
                        } else if (value instanceof MessageLite ? value == ((MessageLite) value).create()
                                : value instanceof Enum && ((Enum) value).ordinal() == 0) {
                            // A nested message counts as default when it is the same object its
                            // create() returns; an enum counts when its ordinal is 0.
                            continue;
                        }
                    } else if (!(Boolean) ProtoMessage4.invokeMethod(hasser, message)) {
                        continue;
                    }
                    printField(sb, i, toSnakeCase(concat), value);
                }
            }
        }
        if (message instanceof ExtendableMessage) {
            ExtendableMessage extendable = (ExtendableMessage) message;
            throw null;
        }
        // The cast assumes every message passed in is a ProtoMessage4 with an unknownFields field.
        UnknownFieldSet unknownFields = ((ProtoMessage4) message).unknownFields;
        if (unknownFields != null) {
            for (; i1 < unknownFields.count; i1++) {
                // tags[i1] >>> 3 drops the wire type, leaving the field number used as the printed
                // name.
                printField(sb, i, String.valueOf(unknownFields.tags[i1] >>> 3), unknownFields.objects[i1]);
            }
        }
    }

    public static void logWarning(String str) {
        if (isLoggable(5)) {
            Log.w("Ads", str);
        }
    }

    /**
     * Advances past a field's payload without decoding it; readSize handles both inline and
     * escaped sizes.
     */
    public static void skipField(@RecentlyNonNull Parcel parcel, int i) {
        parcel.setDataPosition(parcel.dataPosition() + readSize(parcel, i));
    }

    /**
     * Linear scan with null-safe equality; a null array counts as empty and gives false.
     */
    public static <T> boolean contains(@RecentlyNonNull T[] tArr, @RecentlyNonNull T t) {
        int length = tArr != null ? tArr.length : 0;
        int i = 0;
        while (i < length) {
            if (equal(tArr[i], t)) {
                if (i >= 0) {
                    return true;
                }
                return false;
            }
            i++;
        }
        return false;
    }

    /**
     * Wraps an existing future without submitting anything; the chain has no dependencies.
     */
    public static final <O> ChainedTask<O> wrapFuture(ListenableFuture<O> future, Object obj, ExecutorSet executorSet) {
        return new ChainedTask<>(executorSet, obj, ExecutorSet.NONE, Collections.emptyList(), future);
    }

    /**
     * Writes the header and a placeholder size, and returns the position just after them, which
     * finishVariableData needs later.
     */
    public static int beginVariableData(Parcel parcel, int i) {
        // OR-ing with -65536 sets all upper 16 bits, which readSize treats as "size follows as the
        // next int". Example: field 3 gives header 0xFFFF0003.
        parcel.writeInt(-65536 | i);
        parcel.writeInt(0);
        // This position is where the payload starts and where the size count begins.
        return parcel.dataPosition();
    }

    /**
     * The message uses the class's canonical name, e.g. "java.lang.String must be set".
     */
    public static <T> void checkBuilderState(T t, Class<T> cls) {
        if (t == null) {
            throw new IllegalStateException(String.valueOf(cls.getCanonicalName()).concat(" must be set"));
        }
    }

    /**
     * Delegates group parsing to the group schema with the caller's position, limit and tag. It
     * then freezes the message, stores it in registers.objectValue and returns the position the
     * schema reports.
     */
    public static int decodeGroup(MessageSchema schema, byte[] bArr, int i, int i2, int i3, Registers registers) {
        GroupSchema groupSchema = (GroupSchema) schema;
        Object message = groupSchema.newInstance();
        int end = groupSchema.parseGroup(message, bArr, i, i2, i3, registers);
        groupSchema.makeImmutable(message);
        registers.objectValue = message;
        return end;
    }

    /**
     * Zero size reads as null; otherwise the array is read and the parcel jumps to the end of the
     * field.
     */
    @RecentlyNonNull
    public static String[] readStringArray(@RecentlyNonNull Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] createStringArray = parcel.createStringArray();
        parcel.setDataPosition(size + dataPosition);
        return createStringArray;
    }

    /**
     * Reads an object header and returns the object's end position. The header's low 16 bits must
     * equal the fixed object ID, and the end must lie within the parcel. Callers read fields until
     * ensureAtEnd confirms this end.
     */
    public static int validateObjectHeader(@RecentlyNonNull Parcel parcel) {
        int readInt = parcel.readInt();
        int size = readSize(parcel, readInt);
        int dataPosition = parcel.dataPosition();
        // The char cast keeps only the low 16 bits, so the size bits in the upper half do not
        // affect the ID test.
        if (((char) readInt) != 20293) {
            String hex = String.valueOf(Integer.toHexString(readInt));
            throw new ParcelException(hex.length() != 0 ? "Expected object header. Got 0x".concat(hex) : new String("Expected object header. Got 0x"), parcel);
        }
        int i = size + dataPosition;
        // end < start means start + size overflowed; an end past dataSize means the size claims
        // more bytes than the parcel has.
        if (i < dataPosition || i > parcel.dataSize()) {
            throw new ParcelException(StringUtils.buildWithCapMixed(54, "Size read is invalid start=", dataPosition, " end=", i), parcel);
        }
        return i;
    }

    /**
     * The background-executor flag wins over the lightweight flag; with neither set, the default
     * executor is used.
     */
    public static CustomExecutorService selectExecutor() {
        FlagConfig<Boolean> background = AdConfig4.useBackgroundExecutor;
        AdGlobals2 globals = AdGlobals2.instance;
        if (globals.flags.get(background).booleanValue()) {
            return ExecutorHolder2.backgroundExecutor;
        }
        FlagConfig<Boolean> lightweight = AdConfig4.useLightweightExecutor;
        if (globals.flags.get(lightweight).booleanValue()) {
            return ExecutorHolder2.lightweightExecutor;
        }
        return ExecutorHolder2.defaultExecutor;
    }

    /**
     * Reads two bytes big-endian as unsigned regardless of buffer order. Example: FF 01 gives
     * 255·256 + 1 = 65281.
     */
    public static int readUInt16(ByteBuffer byteBuffer) {
        int high = byteBuffer.get();
        int i = (high < 0 ? high + 256 : high) << 8;
        int low = byteBuffer.get();
        return i + (low < 0 ? low + 256 : low);
    }

    /**
     * Writes len XORed bytes into the first buffer, advancing all three buffers' positions by len.
     */
    public static final void xorBuffers(ByteBuffer byteBuffer, ByteBuffer byteBuffer2, ByteBuffer byteBuffer3, int i) {
        if (i < 0 || byteBuffer2.remaining() < i || byteBuffer3.remaining() < i || byteBuffer.remaining() < i) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i2 = 0; i2 < i; i2++) {
            byteBuffer.put((byte) (byteBuffer2.get() ^ byteBuffer3.get()));
        }
    }

    /**
     * Reads a 4-byte length in the buffer's order and returns a slice of that many bytes,
     * advancing past them. A negative length throws IllegalArgumentException, and other bad
     * lengths throw IOException.
     */
    public static ByteBuffer getLengthPrefixedSlice(ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer.remaining() < 4) {
            throw new IOException(StringUtils.buildWithCapSingleInt(93, "Remaining buffer too short to contain length of length-prefixed field. Remaining: ", byteBuffer.remaining()));
        }
        // The length is read with the buffer's order, which is little-endian in the APK code
        // paths.
        int i = byteBuffer.getInt();
        if (i < 0) {
            throw new IllegalArgumentException("Negative length");
        } else if (i <= byteBuffer.remaining()) {
            return sliceFromPosition(byteBuffer, i);
        } else {
            throw new IOException(StringUtils.buildWithCapMixed(101, "Length-prefixed field longer than remaining buffer. Field length: ", i, ", remaining: ", byteBuffer.remaining()));
        }
    }

    /**
     * Same framing as writeParcelable; a null bundle writes a zero-size header only when z is set.
     */
    public static void writeBundle(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull Bundle bundle, boolean z) {
        if (bundle == null) {
            if (z) {
                parcel.writeInt(i | 0);
                return;
            }
            return;
        }
        int start = beginVariableData(parcel, i);
        parcel.writeBundle(bundle);
        finishVariableData(parcel, start);
    }

    /**
     * Zero size reads as null; after reading, the parcel jumps to the end of the field.
     */
    @RecentlyNonNull
    public static byte[] readByteArray(@RecentlyNonNull Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] createByteArray = parcel.createByteArray();
        parcel.setDataPosition(size + dataPosition);
        return createByteArray;
    }

    /**
     * Builds a ByteTransform from a keyset. Among keys with status 3 (enabled), each must have key
     * data and a known prefix type, and at most one may have the primary ID. There must be at
     * least one such key, plus either a primary or stage 5 key data on every one of them. Each
     * enabled key then becomes an entry grouped by its output prefix. The registered wrapper turns
     * the set into the returned object.
     */
    @Deprecated
    public static ByteTransform getPrimitive(KeysetWrapper handle) throws GeneralSecurityException {
        // Registers the wrapper on every call before looking it up.
        Registry.registerPrimitiveWrapper(new TransformWrapper());
        ParcelConverter wrapper = Registry.primitiveWrapperMap.get(ByteTransform.class);
        Class primitiveClass;
        if (wrapper == null) {
            primitiveClass = null;
        } else {
            primitiveClass = wrapper.getBuilderClass();
        }
        if (primitiveClass == null) {
            String name = ByteTransform.class.getName();
            throw new GeneralSecurityException(name.length() != 0 ? "No wrapper found for ".concat(name) : new String("No wrapper found for "));
        }
        ItemsMessage keyset = handle.keyset;
        int value = Utf8Init.DEFAULT_FLAGS;
        int primaryKeyId = keyset.getBits();
        int enabledCount = 0;
        int hasPrimary = 0;
        int allPublic = 1;
        // Only keys with status 3 take part in validation; keys with other statuses are ignored.
        for (Item key : keyset.getItemsList()) {
            if (key.getStatus() == 3) {
                if (!key.hasKeyData()) {
                    throw new GeneralSecurityException(String.format("key %d has no key data", Integer.valueOf(key.getKeyId())));
                }
                if (key.getOutputPrefixType() == 2) {
                    throw new GeneralSecurityException(String.format("key %d has unknown prefix", Integer.valueOf(key.getKeyId())));
                }
                if (key.getStatus() == 2) {
                    throw new GeneralSecurityException(String.format("key %d has unknown status", Integer.valueOf(key.getKeyId())));
                }
                // A second enabled key with the primary ID fails, so duplicate primaries are
                // rejected.
                if (key.getKeyId() == primaryKeyId) {
                    if (hasPrimary != 0) {
                        throw new GeneralSecurityException("keyset contains multiple primary keys");
                    }
                    hasPrimary = 1;
                }
                // allPublic stays 1 only while every enabled key's data has stage 5.
                allPublic &= key.getKeyData().getStage() != 5 ? 0 : 1;
                enabledCount++;
            }
        }
        if (enabledCount == 0) {
            throw new GeneralSecurityException("keyset must contain at least one ENABLED key");
        }
        // A keyset without a primary is accepted only when allPublic held for every enabled key.
        if (hasPrimary == 0 && allPublic == 0) {
            throw new GeneralSecurityException("keyset doesn't contain a valid primary key");
        }
        // The set maps prefixes to lists of entries and remembers which entry is primary.
        MessageInput primitiveSet = new MessageInput<>(primitiveClass);
        for (Item key : handle.keyset.getItemsList()) {
            if (key.getStatus() == 3) {
                StageMessage keyData = key.getKeyData();
                Object primitive = Registry.getPrimitive(keyData.getName(), keyData.getPayload(), primitiveClass);
                if (key.getStatus() != 3) {
                    throw new GeneralSecurityException("only ENABLED key is allowed");
                }
                // prefixType is the output prefix type minus 2. Values 1, 2 and 4 give a 5-byte
                // prefix: a marker byte (1 for value 1, else 0) plus the 4-byte key ID, big-endian
                // by ByteBuffer default. Value 3 gives an empty prefix.
                int prefixType = key.getOutputPrefixType() - 2;
                byte[] prefix;
                if (prefixType == 1) {
                    prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(key.getKeyId()).array();
                } else if (prefixType == 2) {
                    prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.getKeyId()).array();
                } else if (prefixType == 3) {
                    prefix = EmptyBytes.EMPTY;
                } else if (prefixType == 4) {
                    prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.getKeyId()).array();
                } else {
                    throw new GeneralSecurityException("unknown output prefix type");
                }
                int status = key.getStatus();
                int outputPrefixType = key.getOutputPrefixType();
                PrimitiveEntry entry = new PrimitiveEntry<>(primitive, prefix, status, outputPrefixType);
                ArrayList arrayList = new ArrayList<>();
                arrayList.add(entry);
                byte[] identifier = entry.getIdentifier();
                EntryPrefix entryPrefix = new EntryPrefix(identifier);
                // When an earlier key already used the same prefix, the stored list is replaced by
                // old entries plus the new one; e.g. two keys with equal IDs share one list of
                // two.
                List previous = (List) primitiveSet.entries.put(entryPrefix, Collections.unmodifiableList(arrayList));
                if (previous != null) {
                    ArrayList arrayList2 = new ArrayList<>();
                    arrayList2.addAll(previous);
                    arrayList2.add(entry);
                    primitiveSet.entries.put(entryPrefix, Collections.unmodifiableList(arrayList2));
                }
                // The entry whose key ID equals the keyset's primary ID becomes primary, after
                // checking that the set holds it under its prefix.
                if (key.getKeyId() == handle.keyset.getBits()) {
                    if (entry.status != 3) {
                        throw new IllegalArgumentException("the primary entry has to be ENABLED");
                    }
                    byte[] primaryIdentifier = entry.getIdentifier();
                    List held = (List) primitiveSet.entries.get(new EntryPrefix(primaryIdentifier));
                    if (held == null) {
                        held = Collections.emptyList();
                    }
                    if (held.isEmpty()) {
                        throw new IllegalArgumentException("the primary entry cannot be set to an entry which is not held by this primitive set");
                    }
                    primitiveSet.primary = entry;
                }
            }
        }
        // The wrapper is looked up again, and its builder class must equal the set's primitive
        // class before it is used.
        ParcelConverter wrapper2 = Registry.primitiveWrapperMap.get(ByteTransform.class);
        if (wrapper2 == null) {
            String name2 = primitiveSet.primitiveClass.getName();
            throw new GeneralSecurityException(name2.length() != 0 ? "No wrapper found for ".concat(name2) : new String("No wrapper found for "));
        }
        if (wrapper2.getBuilderClass().equals(primitiveSet.primitiveClass)) {
            return (ByteTransform) wrapper2.parse(primitiveSet);
        }
        String valueOf = String.valueOf(wrapper2.getBuilderClass());
        String valueOf2 = String.valueOf(primitiveSet.primitiveClass);
        int capacity = valueOf.length() + 44 + valueOf2.length();
        throw new GeneralSecurityException(StringUtils.appendAll4AndReturn(new StringBuilder(capacity), "Wrong input primitive class, expected ", valueOf, ", got ", valueOf2));
    }

    /**
     * Reads a 33-bit timestamp from a packet at position i whose 13-bit ID must equal i2. The
     * packet needs the adaptation-field bit (0x20), an adaptation length of at least 7, and flag
     * 0x10 set in the next byte. Every failed check returns -9223372036854775807. Example: bytes
     * 00 00 00 01 00 give 1 << 1 = 2.
     */
    public static long readPcrFromPacket(ByteReader reader, int i, int i2) {
        reader.setPosition(i);
        if (reader.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = reader.readInt();
        // Bit 0x800000 of the header int being set rejects the packet.
        if ((8388608 & header) != 0) {
            return -9223372036854775807L;
        }
        // header >> 8 & 8191 extracts the 13-bit ID from bits 8 to 20.
        if ((header >> 8 & 8191) != i2) {
            return -9223372036854775807L;
        }
        // The checks are ordered so each byte is read only after the previous check passed; at
        // least 7 bytes must remain for the flag byte and the 6 timestamp bytes.
        if ((32 & header) == 0 || reader.readUnsignedByte() < 7 || reader.bytesLeft() < 7 || (reader.readUnsignedByte() & 16) != 16) {
            return -9223372036854775807L;
        }
        byte[] bArr = new byte[6];
        System.arraycopy(reader.data, reader.position, bArr, 0, 6);
        reader.position += 6;
        // Bits come from bytes 0 to 3 in full and the top bit of byte 4; the low 7 bits of byte 4
        // and byte 5 are not used.
        return ((((long) bArr[0]) & 255) << 25) | ((((long) bArr[1]) & 255) << 17) | ((((long) bArr[2]) & 255) << 9) | ((((long) bArr[3]) & 255) << 1) | ((((long) bArr[4]) & 255) >> 7);
    }

    /**
     * Adds the flag's value only when it is non-empty; a null value is treated as empty by
     * TextUtils.
     */
    public static void addIfNotEmpty(List<String> list, Flag<String> flag) {
        String value = flag.get();
        if (!TextUtils.isEmpty(value)) {
            list.add(value);
        }
    }

    public static void logWarning(String str, Throwable th) {
        if (isLoggable(5)) {
            Log.w("Ads", str, th);
        }
    }

    /**
     * Zero size reads as null; the parcel then jumps to the recorded field end.
     */
    @RecentlyNonNull
    public static ArrayList<String> readStringList(@RecentlyNonNull Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
        parcel.setDataPosition(size + dataPosition);
        return createStringArrayList;
    }

    /**
     * Returns the key template registered under the name, or throws GeneralSecurityException
     * (rethrown unchecked) when the name is missing.
     */
    public static KeyTemplateEntry getKeyTemplate(String str) {
        try {
            Class<Registry> registryClass = Registry.class;
            Logger logger = Registry.logger;
            ConcurrentMap<String, KeyTemplateEntry> templates;
            Map unmodifiableMap;
            // The map is wrapped as an unmodifiable view, not copied, so lookups still see entries
            // registered later.
            synchronized (registryClass) {
                templates = Registry.keyTemplateMap;
                unmodifiableMap = Collections.unmodifiableMap(templates);
            }
            if (!unmodifiableMap.containsKey(str)) {
                throw new GeneralSecurityException(str.length() != 0 ? "cannot find key template: ".concat(str) : new String("cannot find key template: "));
            }
            Map snapshot;
            synchronized (registryClass) {
                snapshot = Collections.unmodifiableMap(templates);
            }
            return (KeyTemplateEntry) snapshot.get(str);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Parses dates in the "EEE, dd MMM yyyy HH:mm:ss zzz" form in GMT into epoch milliseconds.
     * Failures return 0. A new formatter is made per call because SimpleDateFormat instances are
     * not thread-safe.
     */
    public static long parseDateAsEpoch(String str) {
        try {
            // Locale.US keeps English day and month names regardless of the device locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return simpleDateFormat.parse(str).getTime();
        } catch (ParseException e) {
            // Unparseable "0" and "-1" are logged at debug level only; other strings are logged as
            // errors with the exception.
            if ("0".equals(str) || "-1".equals(str)) {
                VolleyLog.d("Unable to parse dateStr: %s, falling back to 0", str);
            } else {
                Log.e("Volley", VolleyLog.buildMessage("Unable to parse dateStr: %s, falling back to 0", str), e);
            }
            return 0;
        }
    }

    /**
     * Builds a semicolon-separated report of os.arch, the ABI list, CPU_ABI and CPU_ABI2, plus the
     * ELF header bytes and debug text when given, and logs it under label 4007.
     */
    public static final void reportArchitecture(byte[] bArr, String str, Context context, EventLogger2 logger) {
        StringBuilder sb = StringUtils.buildSingle("os.arch:");
        sb.append(System.getProperty("os.arch"));
        sb.append(";");
        try {
            // Reflection tolerates runtimes without SUPPORTED_ABIS; in that case the field is just
            // left out of the report.
            String[] strArr = (String[]) Build.class.getField("SUPPORTED_ABIS").get((Object) null);
            if (strArr != null) {
                sb.append("supported_abis:");
                sb.append(Arrays.toString(strArr));
                sb.append(";");
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
        }
        sb.append("CPU_ABI:");
        sb.append(Build.CPU_ABI);
        sb.append(";CPU_ABI2:");
        sb.append(Build.CPU_ABI2);
        sb.append(";");
        if (bArr != null) {
            sb.append("ELF:");
            sb.append(Arrays.toString(bArr));
            sb.append(";");
        }
        if (str != null) {
            sb.append("dbg:");
            sb.append(str);
            sb.append(";");
        }
        logger.logLabel(4007, sb.toString());
    }

    /**
     * Appends the varint at i2, then keeps reading while the next tag equals tag. Returns the
     * index of the first different tag so the caller reads it again.
     */
    public static int decodeRepeatedVarint(int tag, byte[] bArr, int i2, int i3, MutableIndexedList<?> list, Registers registers) {
        IntArrayList intList = (IntArrayList) list;
        int position = decodeVarint(bArr, i2, registers);
        intList.appendInt(registers.intValue);
        while (position < i3) {
            int next = decodeVarint(bArr, position, registers);
            // On a different tag the loop stops before position moves, so the mismatched tag is
            // not consumed.
            if (tag != registers.intValue) {
                break;
            }
            position = decodeVarint(bArr, next, registers);
            intList.appendInt(registers.intValue);
        }
        return position;
    }

    /**
     * Parses a keyset and refuses it if any key's data has stage 2, 3 or 4 (the error calls this
     * secret key material) or if it has no keys. Parse errors become "invalid keyset", rethrown
     * unchecked.
     */
    @Deprecated
    public static final KeysetWrapper readPublicKeyset(byte[] bArr) {
        try {
            try {
                ItemsMessage keyset = ItemsMessage.parseFrom(bArr, ExtensionRegistry.EMPTY_INSTANCE);
                for (Item key : keyset.getItemsList()) {
                    // The stage check runs before the empty check, so both failures can come out
                    // of the same call.
                    if (key.getKeyData().getStage() == 2 || key.getKeyData().getStage() == 3 || key.getKeyData().getStage() == 4) {
                        throw new GeneralSecurityException("keyset contains secret key material");
                    }
                }
                if (keyset.getItemsCount() <= 0) {
                    throw new GeneralSecurityException("empty keyset");
                }
                return new KeysetWrapper(keyset);
            } catch (InvalidProtocolException e) {
                throw new GeneralSecurityException("invalid keyset");
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Four bytes least significant first, masked to unsigned. Example: FF FF FF FF gives
     * 4294967295.
     */
    public static long readUInt32LittleEndian(byte[] bArr, int i) {
        int low = bArr[i] & 0xff | (bArr[i + 1] & 0xff) << 8 | (bArr[i + 2] & 0xff) << 16;
        return ((bArr[i + 3] & 0xff) << 24 | low) & 0xffffffffL;
    }

    /**
     * Checks a 7-byte header: the type byte, then the ASCII codes of "vorbis". With z true each
     * failure returns false instead of throwing ParserException.
     */
    public static boolean verifyVorbisHeader(int i, ByteReader reader, boolean z) throws ParserException {
        if (reader.bytesLeft() < 7) {
            if (z) {
                return false;
            }
            int bytesLeft = reader.bytesLeft();
            throw ParserException.createForMalformedContainer(new StringBuilder(29).append("too short header: ").append(bytesLeft).toString(), (Throwable) null);
        } else if (reader.readUnsignedByte() != i) {
            if (z) {
                return false;
            }
            String hexString = String.valueOf(Integer.toHexString(i));
            throw ParserException.createForMalformedContainer(hexString.length() != 0 ? "expected header type ".concat(hexString) : new String("expected header type "), (Throwable) null);
        } else if (reader.readUnsignedByte() == 118 && reader.readUnsignedByte() == 111 && reader.readUnsignedByte() == 114 && reader.readUnsignedByte() == 98 && reader.readUnsignedByte() == 105 && reader.readUnsignedByte() == 115) {
            return true;
        } else {
            if (z) {
                return false;
            }
            throw ParserException.createForMalformedContainer("expected characters 'vorbis'", (Throwable) null);
        }
    }

    /**
     * Appends " @" and the line number of the fourth stack frame; a trace with fewer than four
     * frames returns the text unchanged.
     */
    public static String appendLineNumber(String str) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace.length < 4) {
            return str;
        }
        int lineNumber = stackTrace[3].getLineNumber();
        return new StringBuilder(str.length() + 13).append(str).append(" @").append(lineNumber).toString();
    }

    /**
     * Zero size reads as null; the parcel then skips to the field end.
     */
    @RecentlyNonNull
    public static Bundle readBundle(@RecentlyNonNull Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        parcel.setDataPosition(size + dataPosition);
        return readBundle;
    }

    /**
     * Sums element hashes, with null counting as 0, as Set.hashCode requires; overflow wraps
     * around.
     */
    public static int hashCodeOf(Set<?> set) {
        int i = 0;
        for (Object next : set) {
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }

    /**
     * Non-watches give false. On API 24 and above a watch counts only with the cn.google feature
     * and an API below 26. Watches below API 24 always count.
     */
    @TargetApi(26)
    public static boolean isRestrictedWatch(@RecentlyNonNull Context context) {
        if (!isWatch(context)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            return hasCnGoogleFeature(context) && !isAtLeastOreo();
        }
        return true;
    }

    /**
     * A non-negative first byte is the whole value; otherwise the rest goes to decodeVarint32 with
     * that byte.
     */
    public static int decodeVarint(byte[] bArr, int i, Registers registers) {
        byte b = bArr[i];
        int i2 = i + 1;
        if (b >= 0) {
            registers.intValue = b;
            return i2;
        }
        return decodeVarint32(b, bArr, i2, registers);
    }

    /**
     * Writes the count, then each element as 0 for null or as a size-prefixed parcelable, all
     * inside one sized field.
     */
    public static <T extends Parcelable> void writeTypedArray(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull T[] tArr, int i2, boolean z) {
        if (tArr == null) {
            if (z) {
                parcel.writeInt(i | 0);
                return;
            }
            return;
        }
        int start = beginVariableData(parcel, i);
        int length = tArr.length;
        // The count comes first so the reader knows how many element records follow.
        parcel.writeInt(length);
        for (int i3 = 0; i3 < length; i3++) {
            T t = tArr[i3];
            if (t == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableWithSize(parcel, t, i2);
            }
        }
        finishVariableData(parcel, start);
    }

    /**
     * Builds a cache entry from response headers, or returns null for no-cache, no-store or
     * missing headers. Example with Cache-Control "max-age=60, stale-while-revalidate=30" at time
     * T: soft expiry T+60000 and hard expiry T+90000. With must-revalidate, both are T+60000.
     */
    public static CacheEntry parseCacheHeaders(NetworkResponse response) {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, String> map = response.headers;
        if (map == null) {
            return null;
        }
        String str3 = map.get("Date");
        // A missing Date header leaves the server date 0, which disables the Expires fallback
        // below.
        long serverDate = str3 != null ? parseDateAsEpoch(str3) : 0L;
        String cacheControl = map.get("Cache-Control");
        int mustRevalidate = 0;
        long maxAge;
        long staleWhileRevalidate;
        int hasCacheControl;
        if (cacheControl != null) {
            String[] split = cacheControl.split(",", 0);
            int revalidate = 0;
            maxAge = 0L;
            staleWhileRevalidate = 0L;
            for (; mustRevalidate < split.length; mustRevalidate++) {
                String token = split[mustRevalidate].trim();
                // Either directive makes the response uncacheable, and the method returns at once.
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                // Numbers that fail to parse are ignored, leaving max-age at 0.
                if (token.startsWith("max-age=")) {
                    try {
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (Exception e) {
                    }
                } else if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        staleWhileRevalidate = Long.parseLong(token.substring(23));
                    } catch (Exception e) {
                    }
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    revalidate = 1;
                }
            }
            // The loop index variable is reused; from here on it holds the revalidate flag.
            mustRevalidate = revalidate;
            hasCacheControl = 1;
        } else {
            hasCacheControl = 0;
            maxAge = 0L;
            staleWhileRevalidate = 0L;
        }
        String expiresHeader = map.get("Expires");
        long expires = expiresHeader != null ? parseDateAsEpoch(expiresHeader) : 0L;
        String lastModifiedHeader = map.get("Last-Modified");
        long lastModified = lastModifiedHeader != null ? parseDateAsEpoch(lastModifiedHeader) : 0L;
        String etag = map.get("ETag");
        long softExpire;
        long finalExpire;
        if (hasCacheControl != 0) {
            // Expiry is measured from the local clock, not the server's Date.
            softExpire = currentTimeMillis + maxAge * 1000L;
            if (mustRevalidate != 0) {
                finalExpire = softExpire;
            } else {
                Long.signum(staleWhileRevalidate);
                // The hard expiry extends the soft one by the stale window, in milliseconds.
                finalExpire = staleWhileRevalidate * 1000L + softExpire;
            }
        } else {
            finalExpire = 0L;
            // Without Cache-Control, the Expires−Date difference is added to the local time; if
            // Expires is earlier than Date or Date is missing, both expiries stay 0.
            if (serverDate > 0L && expires >= serverDate) {
                softExpire = currentTimeMillis + (expires - serverDate);
                finalExpire = softExpire;
            } else {
                softExpire = 0L;
            }
        }
        CacheEntry entry = new CacheEntry();
        entry.data = response.data;
        entry.etag = etag;
        entry.softTtl = softExpire;
        entry.ttl = finalExpire;
        entry.serverDate = serverDate;
        entry.lastModified = lastModified;
        entry.responseHeaders = map;
        entry.allResponseHeaders = response.allHeaders;
        return entry;
    }

    /**
     * Gender 1 maps to MALE, 2 to FEMALE, anything else to UNKNOWN. Keywords become a set, which
     * drops duplicates, or stay null. The birthday milliseconds become a Date.
     */
    public static MediationRequest toMediationRequest(AdLoadParams params, boolean z) {
        List keywords = params.keywords;
        HashSet hashSet = keywords != null ? new HashSet<>(keywords) : null;
        int gender = params.gender;
        return new MediationRequest(new Date(params.birthday),
                gender != 1 ? gender != 2 ? Gender.UNKNOWN : Gender.FEMALE : Gender.MALE, hashSet, z,
                params.location);
    }

    /**
     * Removes from set every element of the collection and reports whether anything changed. It
     * picks the cheaper loop based on the sizes.
     */
    public static boolean removeAll(Set<?> set, Collection<?> collection) {
        Objects.requireNonNull(collection);
        // A counted collection is reduced to its distinct elements, so repeated counts do not
        // cause repeated remove calls.
        if (collection instanceof CountedCollection) {
            collection = ((CountedCollection) collection).elementSet();
        }
        // Non-sets and sets no larger than this one are iterated and removed one by one.
        if (!(collection instanceof Set) || collection.size() <= set.size()) {
            return removeAllFromIterator(set, collection.iterator());
        }
        // A larger Set is probed with contains while this set is walked, removing through the
        // iterator.
        Iterator<?> it = set.iterator();
        boolean z = false;
        while (it.hasNext()) {
            if (collection.contains(it.next())) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    /**
     * Reads a 4-byte length and copies that many bytes out, advancing the buffer; negative or
     * too-long lengths throw IOException.
     */
    public static byte[] readLengthPrefixedBytes(ByteBuffer byteBuffer) throws IOException {
        int i = byteBuffer.getInt();
        if (i < 0) {
            throw new IOException("Negative length");
        } else if (i <= byteBuffer.remaining()) {
            byte[] bArr = new byte[i];
            byteBuffer.get(bArr);
            return bArr;
        } else {
            throw new IOException(StringUtils.buildWithCapMixed(90, "Underflow while reading length-prefixed value. Length: ", i, ", available: ", byteBuffer.remaining()));
        }
    }

    /**
     * Blocks the calling thread for up to 5 seconds waiting for the collector's first result; a
     * timeout or interrupt yields the default signal.
     */
    public static PackageCheckResult pollSignal(Context context, String str, String str2) {
        SignalCollector collector = new SignalCollector(context, str, str2);
        PackageCheckResult signal = null;
        try {
            // An interrupt ends the wait early and is treated like a timeout.
            signal = collector.queue.poll(5000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
        }
        return signal == null ? SignalCollector.defaultSignal() : signal;
    }

    /**
     * Reads the comment header. With z the type-3 header is checked first. A length-prefixed
     * vendor string, a count and that many length-prefixed UTF-8 comments follow. With z2 the next
     * byte's low bit must be set.
     */
    public static VorbisComments readVorbisComments(ByteReader reader, boolean z, boolean z2) throws ParserException {
        if (z) {
            verifyVorbisHeader(3, reader, false);
        }
        // Lengths are unsigned 32-bit little-endian values cast to int before reading.
        String vendor = reader.readString((int) reader.readLittleEndianUnsignedInt(), StandardCharsets.UTF_8);
        vendor.length();
        long count = reader.readLittleEndianUnsignedInt();
        String[] strArr = new String[((int) count)];
        for (int i = 0; ((long) i) < count; i++) {
            strArr[i] = reader.readString((int) reader.readLittleEndianUnsignedInt(), StandardCharsets.UTF_8);
            strArr[i].length();
        }
        // The framing byte is read only when z2 is true; otherwise the reader stops after the last
        // comment.
        if (!z2 || (reader.readUnsignedByte() & 1) != 0) {
            return new VorbisComments(vendor, strArr);
        }
        throw ParserException.createForMalformedContainer("framing bit expected to be set", (Throwable) null);
    }

    /**
     * Parses one signer record: signed data, signatures and public key. It picks the strongest
     * supported signature and verifies it over the signed data. It checks that digest records list
     * the same algorithms in the same order, and stores the chosen content digest in the shared
     * map. It returns the certificates, whose first must hold the signer's key.
     */
    public static X509Certificate[] verifySigner(ByteBuffer byteBuffer, Map<Integer, byte[]> map, CertificateFactory certificateFactory) {
        try {
            ByteBuffer signedData = getLengthPrefixedSlice(byteBuffer);
            ByteBuffer signatures = getLengthPrefixedSlice(byteBuffer);
            byte[] publicKeyBytes = readLengthPrefixedBytes(byteBuffer);
            ArrayList signatureAlgorithms = new ArrayList<>();
            byte[] contentDigest = null;
            int bestAlgorithm = -1;
            int signatureCount = 0;
            byte[] bestSignature = null;
            // Every signature record's algorithm is recorded, supported or not, for the order
            // check against the digest records.
            while (signatures.hasRemaining()) {
                signatureCount++;
                try {
                    ByteBuffer signature = getLengthPrefixedSlice(signatures);
                    // A record needs at least the 4-byte ID and a 4-byte length for the signature
                    // bytes.
                    if (signature.remaining() < 8) {
                        throw new SecurityException("Signature record too short");
                    }
                    int algorithm = signature.getInt();
                    signatureAlgorithms.add(Integer.valueOf(algorithm));
                    // IDs outside the seven supported values are skipped with continue after being
                    // recorded.
                    if (algorithm != 513 && algorithm != 514 && algorithm != 769) {
                        switch (algorithm) {
                            case 257:
                            case 258:
                            case 259:
                            case 260:
                                break;
                            default:
                                continue;
                        }
                    }
                    // A later candidate replaces the current best only when the best uses digest 1
                    // and the candidate uses 2. Example: [259, 260] ends with 260, and [260, 259]
                    // keeps 260.
                    if (bestAlgorithm != -1) {
                        int candidateDigest = getDigestAlgorithm(algorithm);
                        int bestDigest = getDigestAlgorithm(bestAlgorithm);
                        // continue here keeps the earlier choice, so the first supported signature
                        // wins among candidates with the same digest.
                        if (candidateDigest == 1 || bestDigest != 1) {
                            continue;
                        }
                    }
                    bestSignature = readLengthPrefixedBytes(signature);
                    bestAlgorithm = algorithm;
                } catch (IOException | BufferUnderflowException e) {
                    throw new SecurityException(StringUtils.buildWithCapSingleInt(45, "Failed to parse signature record #", signatureCount), e);
                }
            }
            if (bestAlgorithm == -1) {
                if (signatureCount == 0) {
                    throw new SecurityException("No signatures found");
                }
                throw new SecurityException("No supported signatures found");
            }
            String keyAlgorithm;
            // 513 and 514 use EC keys, 769 DSA, and 257 to 260 RSA, matching the signature names
            // chosen below.
            if (bestAlgorithm != 513 && bestAlgorithm != 514) {
                if (bestAlgorithm != 769) {
                    switch (bestAlgorithm) {
                        case 257:
                        case 258:
                        case 259:
                        case 260:
                            keyAlgorithm = "RSA";
                            break;
                        default: {
                            String hex = String.valueOf(Long.toHexString(bestAlgorithm));
                            throw new IllegalArgumentException(hex.length() != 0 ? "Unknown signature algorithm: 0x".concat(hex) : new String("Unknown signature algorithm: 0x"));
                        }
                    }
                } else {
                    keyAlgorithm = "DSA";
                }
            } else {
                keyAlgorithm = "EC";
            }
            Pair pair;
            if (bestAlgorithm == 513) {
                pair = Pair.create("SHA256withECDSA", null);
            } else if (bestAlgorithm == 514) {
                pair = Pair.create("SHA512withECDSA", null);
            } else if (bestAlgorithm == 769) {
                pair = Pair.create("SHA256withDSA", null);
            } else {
                switch (bestAlgorithm) {
                    case 257:
                        pair = Pair.create("SHA256withRSA/PSS", new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1));
                        break;
                    case 258:
                        pair = Pair.create("SHA512withRSA/PSS", new PSSParameterSpec("SHA-512", "MGF1", MGF1ParameterSpec.SHA512, 64, 1));
                        break;
                    case 259:
                        pair = Pair.create("SHA256withRSA", null);
                        break;
                    case 260:
                        pair = Pair.create("SHA512withRSA", null);
                        break;
                    default: {
                        String hex = String.valueOf(Long.toHexString(bestAlgorithm));
                        throw new IllegalArgumentException(hex.length() != 0 ? "Unknown signature algorithm: 0x".concat(hex) : new String("Unknown signature algorithm: 0x"));
                    }
                }
            }
            String str = (String) pair.first;
            AlgorithmParameterSpec algorithmParameterSpec = (AlgorithmParameterSpec) pair.second;
            boolean verified;
            try {
                // The public key bytes are decoded as an X.509 SubjectPublicKeyInfo for the chosen
                // key algorithm.
                PublicKey generatePublic = KeyFactory.getInstance(keyAlgorithm).generatePublic(new X509EncodedKeySpec(publicKeyBytes));
                Signature instance = Signature.getInstance(str);
                instance.initVerify(generatePublic);
                if (algorithmParameterSpec != null) {
                    instance.setParameter(algorithmParameterSpec);
                }
                // update(ByteBuffer) consumes signedData up to its limit, which is why it is
                // cleared before reparsing.
                instance.update(signedData);
                verified = instance.verify(bestSignature);
            } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidKeyException | InvalidAlgorithmParameterException | SignatureException e) {
                throw new SecurityException(StringUtils.appendThenGet3(new StringBuilder(String.valueOf(str).length() + 27), "Failed to verify ", str, " signature"), e);
            }
            if (!verified) {
                throw new SecurityException(String.valueOf(str).concat(" signature did not verify"));
            }
            // clear() resets position to 0 and limit to capacity, which for this slice is its full
            // length.
            signedData.clear();
            ByteBuffer digests = getLengthPrefixedSlice(signedData);
            ArrayList digestAlgorithms = new ArrayList<>();
            int digestCount = 0;
            while (digests.hasRemaining()) {
                digestCount++;
                try {
                    ByteBuffer digest = getLengthPrefixedSlice(digests);
                    if (digest.remaining() < 8) {
                        throw new IOException("Record too short");
                    }
                    int algorithm = digest.getInt();
                    digestAlgorithms.add(Integer.valueOf(algorithm));
                    if (algorithm == bestAlgorithm) {
                        contentDigest = readLengthPrefixedBytes(digest);
                    }
                } catch (IOException | BufferUnderflowException e) {
                    throw new IOException(StringUtils.buildWithCapSingleInt(42, "Failed to parse digest record #", digestCount), e);
                }
            }
            // List.equals compares order as well as members, so a reordered digest list fails.
            if (!signatureAlgorithms.equals(digestAlgorithms)) {
                throw new SecurityException("Signature algorithms don't match between digests and signatures records");
            }
            int digestAlgorithm = getDigestAlgorithm(bestAlgorithm);
            // Stores the chosen digest under its digest algorithm; a different value from an
            // earlier signer fails.
            byte[] previous = map.put(digestAlgorithm, contentDigest);
            if (previous != null && !MessageDigest.isEqual(previous, contentDigest)) {
                throw new SecurityException(getDigestAlgorithmName(digestAlgorithm).concat(" contents digest does not match the digest specified by a preceding signer"));
            }
            ByteBuffer certificates = getLengthPrefixedSlice(signedData);
            ArrayList certificateList = new ArrayList<>();
            int certificateCount = 0;
            while (certificates.hasRemaining()) {
                certificateCount++;
                byte[] encoded = readLengthPrefixedBytes(certificates);
                X509Certificate certificate;
                try {
                    certificate = (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(encoded));
                } catch (CertificateException e) {
                    throw new SecurityException(StringUtils.buildWithCapSingleInt(41, "Failed to decode certificate #", certificateCount), e);
                }
                // The wrapper keeps the original encoded bytes next to the parsed certificate.
                certificateList.add(new VerbatimCertificate(certificate, encoded));
            }
            if (certificateList.isEmpty()) {
                throw new SecurityException("No certificates listed");
            }
            // Only the first certificate's key is compared; the rest of the chain is returned
            // unchecked.
            if (!Arrays.equals(publicKeyBytes, ((X509Certificate) certificateList.get(0)).getPublicKey().getEncoded())) {
                throw new SecurityException("Public key mismatch between certificate and signature record");
            }
            return (X509Certificate[]) certificateList.toArray(new X509Certificate[certificateList.size()]);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Reads a varint byte length, then varints until that many bytes are consumed. Example: length
     * 3 followed by 01 96 01 yields 1 and 150.
     */
    public static int decodePackedVarints(byte[] bArr, int i, MutableIndexedList<?> list, Registers registers) throws InvalidProtocolException {
        IntArrayList intList = (IntArrayList) list;
        int position = decodeVarint(bArr, i, registers);
        int end = registers.intValue + position;
        while (position < end) {
            position = decodeVarint(bArr, position, registers);
            intList.appendInt(registers.intValue);
        }
        // A varint that straddles the declared end leaves position past it, which is reported as
        // truncation.
        if (position == end) {
            return position;
        }
        throw InvalidProtocolException.truncatedMessage();
    }

    /**
     * Both names must be non-empty; getDirectory creates the parent directory as a side effect,
     * but not the file.
     */
    public static File getFile(String str, String str2, File file) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return null;
        }
        return new File(getDirectory(str, file), str2);
    }

    /**
     * Converts the throwable into an error parcel. For codes 3 and 0 it drops a parent error from
     * a different domain. When the flag allows and a source exists, it attaches a response-info
     * binder.
     */
    public static AdResponseParcel errorWithResponseInfo(Throwable th, AdapterResponseList source) {
        AdResponseParcel error = errorFromThrowable(th);
        int code = error.code;
        // Only these two codes have their foreign parent error removed; other codes keep theirs.
        if (code == 3 || code == 0) {
            AdResponseParcel cause = error.parent;
            if (cause != null && !cause.id.equals("com.google.android.gms.ads")) {
                error.parent = null;
            }
        }
        FlagConfig<Boolean> attachResponseInfo = AdConfig4.attachResponseInfo;
        // The attached stub uses an empty second argument and the source's response ID and extras.
        if (AdGlobals2.instance.flags.get(attachResponseInfo).booleanValue() && source != null) {
            error.binder = new ResponseInfoStub(source.responseId, "", source, source.responseExtras);
        }
        return error;
    }

    /**
     * Maps 3→1, 4→2 and 5→3. Value 1 throws IllegalArgumentException, and other values throw
     * GeneralSecurityException showing the value minus 2.
     */
    public static int getPointFormatNumber(int i) throws GeneralSecurityException {
        int i2 = i - 2;
        if (i2 != 1) {
            int number = 2;
            if (i2 != 2) {
                number = 3;
                if (i2 != 3) {
                    if (i != 1) {
                        String num = Integer.toString(i2);
                        throw new GeneralSecurityException(StringUtils.appendThenGet2(new StringBuilder(String.valueOf(num).length() + 22), "unknown point format: ", num));
                    }
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
            }
            return number;
        }
        return 1;
    }

    /**
     * Writes the int little-endian into bytes 1 to 4, leaving byte 0 for the marker. Example:
     * 1048576 = 0x00100000 gives 00 00 10 00.
     */
    public static void writeChunkSize(int i, byte[] bArr) {
        bArr[1] = (byte) (i & 255);
        bArr[2] = (byte) ((i >>> 8) & 255);
        bArr[3] = (byte) ((i >>> 16) & 255);
        bArr[4] = (byte) (i >> 24);
    }

    /**
     * Loads the named module preferring the remote copy, instantiates the class by name, and
     * converts the binder with the transformer.
     */
    public static <T> T loadDynamiteModule(Context context, String str, Transformer<IBinder, T> transformer) throws WrappedException {
        DynamiteModule module;
        try {
            module = DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite");
        } catch (Exception e) {
            // Load failures are wrapped twice and instantiate or transform failures once, so
            // callers can tell the stages apart by nesting depth.
            throw new WrappedException(new WrappedException(e));
        }
        try {
            return transformer.transform(module.instantiate(str));
        } catch (Exception e) {
            throw new WrappedException(e);
        }
    }

    /**
     * Fluid specs map to the shared FLUID holder; others become holders with their width and
     * height, kept in input order.
     */
    public static AdExtrasParcel createAdSizeParcel(Context context, List<AdSizeSpec> list) {
        ArrayList arrayList = new ArrayList<>();
        for (AdSizeSpec next : list) {
            if (next.isFluidHeight) {
                arrayList.add(ActivityCallbackHolder.FLUID);
            } else {
                arrayList.add(new ActivityCallbackHolder(next.width, next.height));
            }
        }
        ActivityCallbackHolder[] dimensions = (ActivityCallbackHolder[]) arrayList.toArray(new ActivityCallbackHolder[arrayList.size()]);
        return new AdExtrasParcel(context, dimensions);
    }

    /**
     * Four bytes least significant first as a signed int; FF FF FF FF gives -1.
     */
    public static int readIntLittleEndian(byte[] bArr, int i) {
        return (bArr[i + 3] & 255) << 24 | (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16);
    }

    /**
     * The level is checked first so the stack walk in appendLineNumber is skipped when warnings
     * are filtered.
     */
    public static void logWarningWithLine(String str, Throwable th) {
        if (isLoggable(5)) {
            if (th != null) {
                logWarning(appendLineNumber(str), th);
            } else {
                logWarning(appendLineNumber(str));
            }
        }
    }

    /**
     * Lets the supplier read and write disk under StrictMode on this thread, then restores the
     * earlier policy even if the supplier throws.
     */
    public static <T> T withDiskAccess(NullableSupplier<T> supplier) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
            return supplier.get();
        } finally {
            // Restoring in finally keeps the relaxed policy from leaking to later work on the same
            // thread.
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /**
     * Skips one type byte, reads a 24-bit block length, and parses 18-byte points: 8-byte sample
     * number, 8-byte offset, 2 skipped bytes. The reader ends at the block end either way.
     */
    public static SeekTable parseSeekTable(ByteReader reader) {
        reader.skipBytes(1);
        int length = reader.readUnsignedInt24();
        long end = ((long) reader.position) + ((long) length);
        // Example: a length of 54 gives 3 points; leftover bytes under 18 are skipped at the end.
        int count = length / 18;
        long[] sampleNumbers = new long[count];
        long[] offsets = new long[count];
        for (int i = 0; i < count; i++) {
            long sampleNumber = reader.readLong();
            // The first sample number of -1 cuts both arrays to the points read so far.
            if (sampleNumber == -1) {
                sampleNumbers = Arrays.copyOf(sampleNumbers, i);
                offsets = Arrays.copyOf(offsets, i);
                break;
            }
            sampleNumbers[i] = sampleNumber;
            offsets[i] = reader.readLong();
            reader.skipBytes(2);
        }
        // Jumps over whatever of the block was not read, including points after a -1 entry.
        reader.skipBytes((int) (end - ((long) reader.position)));
        return new SeekTable(sampleNumbers, offsets);
    }

    /**
     * Returns a copy of the intent pointed at the resolved activity's package and class; the
     * original intent is not changed.
     */
    public static final Intent withResolvedComponent(Intent intent, ResolveInfo resolveInfo, Context context) {
        Intent intent2 = new Intent(intent);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        intent2.setClassName(activityInfo.packageName, activityInfo.name);
        return intent2;
    }

    /**
     * Same loop as decodeRepeatedVarint, but each element is a length-prefixed message parsed by
     * decodeMessage.
     */
    public static int decodeRepeatedMessages(MessageSchema<?> schema, int tag, byte[] bArr, int i2, int i3, MutableIndexedList<?> list, Registers registers) throws InvalidProtocolException {
        int position = decodeMessage(schema, bArr, i2, i3, registers);
        ((List) list).add(registers.objectValue);
        while (position < i3) {
            int next = decodeVarint(bArr, position, registers);
            // Stops at the first tag not equal to the repeated field's tag, leaving that tag
            // unread for the caller.
            if (tag != registers.intValue) {
                break;
            }
            position = decodeMessage(schema, bArr, next, i3, registers);
            ((List) list).add(registers.objectValue);
        }
        return position;
    }

    /**
     * Any non-zero int reads as true; the field must declare exactly 4 bytes.
     */
    public static boolean readBoolean(@RecentlyNonNull Parcel parcel, int i) {
        ensureSize(parcel, i, 4);
        return parcel.readInt() != 0;
    }

    /**
     * Zero size reads as null; the parcel then skips to the field end.
     */
    @RecentlyNonNull
    public static int[] readIntArray(@RecentlyNonNull Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] createIntArray = parcel.createIntArray();
        parcel.setDataPosition(size + dataPosition);
        return createIntArray;
    }

    /**
     * Waits for the future, retrying after each interrupt. The interrupt flag is set again before
     * returning or throwing, and ExecutionException passes through.
     */
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean z = false;
        while (true) {
            try {
                V v = future.get();
                if (z) {
                    Thread.currentThread().interrupt();
                }
                return v;
            } catch (InterruptedException e) {
                // Remembering the interrupt instead of exiting makes the wait finish, while the
                // later re-interrupt keeps it visible to the caller.
                z = true;
            } catch (Throwable th) {
                if (z) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    /**
     * Maps 3, 4, 5, 6 and 7 to Sha1, Sha384, Sha256, Sha512 and Sha224 HMAC names; other values
     * throw NoSuchAlgorithmException.
     */
    public static String getHmacAlgorithm(int i) throws NoSuchAlgorithmException {
        int i2 = i - 2;
        if (i2 == 1) {
            return "HmacSha1";
        }
        if (i2 == 2) {
            return "HmacSha384";
        }
        if (i2 == 3) {
            return "HmacSha256";
        }
        if (i2 == 4) {
            return "HmacSha512";
        }
        if (i2 == 5) {
            return "HmacSha224";
        }
        String num = Integer.toString(HashTypes.getNumber(i));
        throw new NoSuchAlgorithmException(StringUtils.appendThenGet2(new StringBuilder(String.valueOf(num).length() + 27), "hash unsupported for HMAC: ", num));
    }

    /**
     * Builds an error parcel from a 1-based error index. The message comes from the index or from
     * str, and the public code from a second table. Example: index 3 gives "No fill." and code 3.
     * Index 13 gives code 9 while the mediation no-fill flag is 0 or less, else "No fill." and
     * code 3.
     */
    public static AdResponseParcel createError(int i, String str, AdResponseParcel cause) {
        String message;
        // A caller-supplied message bypasses the table; index 0 still raises NullPointerException
        // via throw null.
        if (str == null) {
            int i2 = i - 1;
            if (i == 0) {
                throw null;
            }
            switch (i2) {
                case 1:
                    message = "Invalid request.";
                    break;
                case 2:
                    message = "No fill.";
                    break;
                case 3:
                    message = "App ID missing.";
                    break;
                case 4:
                    message = "Network error.";
                    break;
                case 5:
                    message = "Invalid request: Invalid ad unit ID.";
                    break;
                case 6:
                    message = "Invalid request: Invalid ad size.";
                    break;
                case 7:
                    message = "A mediation adapter failed to show the ad.";
                    break;
                case 8:
                    message = "The ad is not ready.";
                    break;
                case 9:
                    message = "The ad has already been shown.";
                    break;
                case 10:
                    message = "The ad can not be shown when app is not in foreground.";
                    break;
                // Index 13 takes its message from the no-fill mode flag, in step with the code
                // chosen below.
                case 12: {
                    FlagConfig<Integer> noFillMode = AdConfig4.mediationNoFillMode;
                    if (AdGlobals2.instance.flags.get(noFillMode).intValue() <= 0) {
                        message = "The mediation adapter did not return an ad.";
                        break;
                    }
                    message = "No fill.";
                    break;
                }
                case 13:
                    message = "Mismatch request IDs.";
                    break;
                case 14:
                    message = "Invalid ad string.";
                    break;
                case 15:
                    message = "Ad inspector had an internal error.";
                    break;
                case 16:
                    message = "Ad inspector failed to load.";
                    break;
                case 17:
                    message = "Ad inspector cannot be opened because the device is not in test mode. See https://developers.google.com/admob/android/test-ads#enable_test_devices for more information.";
                    break;
                case 18:
                    message = "Ad inspector cannot be opened because it is already open.";
                    break;
                default:
                    message = "Internal error.";
                    break;
            }
        } else {
            message = str;
        }
        // The code switch is keyed on index minus 1, like the message switch.
        int i3 = i - 1;
        if (i == 0) {
            throw null;
        }
        int code;
        switch (i3) {
            case 0:
            case 11:
            case 15:
                code = 0;
                break;
            case 1:
            case 5:
            case 6:
            case 9:
            case 16:
                code = 1;
                break;
            // When the flag is positive there is no break, so control falls into the cases below
            // and the code becomes 3.
            case 12: {
                FlagConfig<Integer> noFillMode = AdConfig4.mediationNoFillMode;
                if (AdGlobals2.instance.flags.get(noFillMode).intValue() <= 0) {
                    code = 9;
                    break;
                }
            }
            case 2:
            case 10:
            case 18:
                code = 3;
                break;
            case 3:
                code = 8;
                break;
            case 4:
            case 8:
            case 17:
                code = 2;
                break;
            case 7:
                code = 4;
                break;
            case 13:
                code = 10;
                break;
            case 14:
                code = 11;
                break;
            // Only indexes outside 1 to 19 reach this branch, which raises AssertionError with a
            // name for the index.
            default: {
                String name;
                switch (i) {
                    case 1:
                        name = "INTERNAL_ERROR";
                        break;
                    case 2:
                        name = "INVALID_REQUEST";
                        break;
                    case 3:
                        name = "NO_FILL";
                        break;
                    case 4:
                        name = "APP_ID_MISSING";
                        break;
                    case 5:
                        name = "NETWORK_ERROR";
                        break;
                    case 6:
                        name = "INVALID_AD_UNIT_ID";
                        break;
                    case 7:
                        name = "INVALID_AD_SIZE";
                        break;
                    case 8:
                        name = "MEDIATION_SHOW_ERROR";
                        break;
                    case 9:
                        name = "NOT_READY";
                        break;
                    case 10:
                        name = "AD_REUSED";
                        break;
                    case 11:
                        name = "APP_NOT_FOREGROUND";
                        break;
                    case 12:
                        name = "INTERNAL_SHOW_ERROR";
                        break;
                    case 13:
                        name = "MEDIATION_NO_FILL";
                        break;
                    case 14:
                        name = "REQUEST_ID_MISMATCH";
                        break;
                    case 15:
                        name = "INVALID_AD_STRING";
                        break;
                    case 16:
                        name = "AD_INSPECTOR_INTERNAL_ERROR";
                        break;
                    case 17:
                        name = "AD_INSPECTOR_FAILED_TO_LOAD";
                        break;
                    case 18:
                        name = "AD_INSPECTOR_NOT_IN_TEST_MODE";
                        break;
                    default:
                        name = "AD_INSPECTOR_ALREADY_OPEN";
                        break;
                }
                throw new AssertionError(StringUtils.appendThenGet2(new StringBuilder(name.length() + 18), "Unknown SdkError: ", name));
            }
        }
        return new AdResponseParcel(code, message, "com.google.android.gms.ads", cause, (IBinder) null);
    }

    /**
     * Levels 5 and up (WARN, ERROR) always pass; lower levels depend on Log.isLoggable for the
     * "Ads" tag.
     */
    public static boolean isLoggable(int i) {
        return i >= 5 || Log.isLoggable("Ads", i);
    }

    /**
     * Returns why a view is not visible, or null when it is attached, VISIBLE and has non-zero
     * alpha. The value 4 is View.INVISIBLE and 8 is View.GONE.
     */
    public static String getVisibilityReason(View view) {
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        int visibility = view.getVisibility();
        if (visibility != 0) {
            if (visibility == 4) {
                return "viewInvisible";
            }
            return visibility != 8 ? "viewNotVisible" : "viewGone";
        } else if (view.getAlpha() == 0.0f) {
            return "viewAlphaZero";
        } else {
            return null;
        }
    }

    /**
     * Wraps the runnable in a callable and submits it at once through submitTask.
     */
    public static final ChainedTask submitCallable(Runnable2 runnable, CustomExecutorService executor, Object obj, ExecutorSet executorSet) {
        return submitTask(new ServiceCallable(runnable), executor, obj, executorSet);
    }

    /**
     * Stores one unknown field under its tag and returns the index after it. Tag 0 and wire types
     * 4, 6 and 7 are invalid.
     */
    public static int decodeUnknownField(int i, byte[] bArr, int i2, int i3, UnknownFieldSet fields, Registers registers) throws InvalidProtocolException {
        if (i >>> 3 != 0) {
            int wireType = i & 7;
            // Wire type 0 is a varint kept as a long.
            if (wireType == 0) {
                int position = decodeVarint64(bArr, i2, registers);
                fields.storeField(i, registers.longValue);
                return position;
            } else if (wireType == 1) {
                fields.storeField(i, readLongLittleEndian(bArr, i2));
                return i2 + 8;
            } else if (wireType == 2) {
                int position = decodeVarint(bArr, i2, registers);
                int length = registers.intValue;
                if (length < 0) {
                    throw InvalidProtocolException.negativeSize();
                } else if (length <= bArr.length - position) {
                    if (length == 0) {
                        fields.storeField(i, ByteString.EMPTY);
                    } else {
                        fields.storeField(i, ByteString.copyFrom(bArr, position, length));
                    }
                    return position + length;
                } else {
                    throw InvalidProtocolException.truncatedMessage();
                }
            } else if (wireType == 3) {
                UnknownFieldSet group = UnknownFieldSet.newInstance();
                // The end tag keeps the field number and uses wire type 4. Example: start tag 0x0B
                // gives end tag 0x0C.
                int endTag = (i & -8) | 4;
                int tag = 0;
                while (true) {
                    if (i2 >= i3) {
                        break;
                    }
                    int position = decodeVarint(bArr, i2, registers);
                    tag = registers.intValue;
                    if (tag == endTag) {
                        i2 = position;
                        break;
                    }
                    i2 = decodeUnknownField(tag, bArr, position, i3, group, registers);
                }
                // Running past the limit or ending without the end tag is a parse failure.
                if (i2 > i3 || tag != endTag) {
                    throw InvalidProtocolException.parseFailure();
                }
                fields.storeField(i, group);
                return i2;
            } else if (wireType == 5) {
                fields.storeField(i, readIntLittleEndian(bArr, i2));
                return i2 + 4;
            } else {
                throw InvalidProtocolException.invalidTag();
            }
        } else {
            throw InvalidProtocolException.invalidTag();
        }
    }

    /**
     * Same framing as writeParcelable; a null array writes a zero-size header only when z is set.
     */
    public static void writeByteArray(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull byte[] bArr, boolean z) {
        if (bArr == null) {
            if (z) {
                parcel.writeInt(i | 0);
                return;
            }
            return;
        }
        int start = beginVariableData(parcel, i);
        parcel.writeByteArray(bArr);
        finishVariableData(parcel, start);
    }

    /**
     * Same framing for a strong binder; a null binder writes a zero-size header only when z is
     * set.
     */
    public static void writeBinder(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull IBinder iBinder, boolean z) {
        if (iBinder == null) {
            if (z) {
                parcel.writeInt(i | 0);
                return;
            }
            return;
        }
        int start = beginVariableData(parcel, i);
        parcel.writeStrongBinder(iBinder);
        finishVariableData(parcel, start);
    }

    /**
     * Ordinal 0 maps to 1, 1 to 3, 2 to 2, and any other ordinal to 0.
     */
    public static int errorCodeToInt(ErrorCode errorCode) {
        int ordinal = errorCode.ordinal();
        if (ordinal != 0) {
            return ordinal != 1 ? ordinal != 2 ? 0 : 2 : 3;
        }
        return 1;
    }

    /**
     * The field must declare exactly 4 bytes before the float is read.
     */
    public static float readFloat(@RecentlyNonNull Parcel parcel, int i) {
        ensureSize(parcel, i, 4);
        return parcel.readFloat();
    }

    /**
     * Picks a browser package for custom tabs from the VIEW handlers of a fixed web URL. Only
     * handlers that also resolve the custom tabs service are candidates. A single candidate wins
     * outright. With several, the default handler wins when no specialized handler exists, and
     * otherwise a fixed preference list of four package names decides.
     */
    public static String getCustomTabsPackage(Context context) {
        String cached = customTabsPackage;
        if (cached != null) {
            return cached;
        }
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
        // Flag 0 resolves the default handler without the default-only restriction.
        ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 0);
        String defaultPackage;
        if (resolveActivity != null) {
            defaultPackage = resolveActivity.activityInfo.packageName;
        } else {
            defaultPackage = null;
        }
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
        ArrayList arrayList = new ArrayList<>();
        // Each handler package is kept only if it resolves the custom tabs service action.
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            Intent intent2 = new Intent();
            intent2.setAction("android.support.customtabs.action.CustomTabsService");
            intent2.setPackage(resolveInfo.activityInfo.packageName);
            if (packageManager.resolveService(intent2, 0) != null) {
                arrayList.add(resolveInfo.activityInfo.packageName);
            }
        }
        // With no candidates the cached value stays null, so the next call will query again.
        if (arrayList.isEmpty()) {
            customTabsPackage = null;
        } else if (arrayList.size() == 1) {
            customTabsPackage = (String) arrayList.get(0);
        } else {
            // The default is considered only when it is non-empty and among the candidates.
            if (!TextUtils.isEmpty(defaultPackage)) {
                boolean hasSpecializedHandler = false;
                try {
                    // Flag 64 is PackageManager.GET_RESOLVED_FILTER, which fills in the filter
                    // each handler matched.
                    List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(intent, 64);
                    if (handlers != null && handlers.size() != 0) {
                        for (ResolveInfo next : handlers) {
                            IntentFilter intentFilter = next.filter;
                            // A filter with both data authorities and data paths counts as a
                            // specialized handler and blocks choosing the default.
                            if (intentFilter != null && intentFilter.countDataAuthorities() != 0 && intentFilter.countDataPaths() != 0 && next.activityInfo != null) {
                                hasSpecializedHandler = true;
                                break;
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
                }
                if (!hasSpecializedHandler && arrayList.contains(defaultPackage)) {
                    customTabsPackage = defaultPackage;
                    return customTabsPackage;
                }
            }
            // Reached when the default was not chosen; if none of the four names is a candidate,
            // the result stays null.
            if (arrayList.contains("com.android.chrome")) {
                customTabsPackage = "com.android.chrome";
            } else if (arrayList.contains("com.chrome.beta")) {
                customTabsPackage = "com.chrome.beta";
            } else if (arrayList.contains("com.chrome.dev")) {
                customTabsPackage = "com.chrome.dev";
            } else if (arrayList.contains("com.google.android.apps.chrome")) {
                customTabsPackage = "com.google.android.apps.chrome";
            }
        }
        return customTabsPackage;
    }

    /**
     * Returns "" for a missing config; otherwise returns the request ID as stored, which may
     * itself be null.
     */
    public static String getRequestString(ConfigHolder config) {
        if (!isPresent(config)) {
            return "";
        }
        return config.request.requestData.loadParams.requestId;
    }

    /**
     * With z true a plain file at the path is deleted so a directory can be created in its place.
     * The File is returned whether or not the directory now exists.
     */
    public static File ensureDirectory(File file, boolean z) {
        if (z && file.exists() && !file.isDirectory()) {
            file.delete();
        }
        if (!file.exists()) {
            // The result of mkdirs is not checked.
            file.mkdirs();
        }
        return file;
    }

    /**
     * On API 31 and above, or a preview build with codename "S", requests checksum type 8 for the
     * package and blocks until the callback completes the future. Older platforms return null.
     */
    public static String requestChecksum(Context context, String str, List<Certificate> list, Executor executor)
            throws PackageManager.NameNotFoundException, InterruptedException, CertificateEncodingException,
            ExecutionException {
        // API 30 and below return null unless the build codename is "S".
        if (Build.VERSION.SDK_INT <= 30 && !Build.VERSION.CODENAME.equals("S")) {
            return null;
        }
        SettableValueFuture future = new SettableValueFuture<>();
        // The false argument asks for the package's own checksums; future.get blocks without a
        // timeout.
        context.getPackageManager().requestChecksums(str, false, 8, list, new ChecksumCallback(future));
        return (String) future.get();
    }

    /**
     * Returns the same instance when no ASCII lowercase letter is present; otherwise it copies and
     * flips the 0x20 bit of a-z from the first one found. Example: "abC1" gives "ABC1"; non-ASCII
     * letters are untouched.
     */
    public static String toUpperAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'a' && c <= 'z') {
                        // For a-z, XOR with 0x20 is the same as subtracting 32, giving the
                        // uppercase letter.
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Puts an underscore before each uppercase letter and lowercases it, e.g. "fooBar" gives
     * "foo_bar". A leading capital gives a leading underscore, as in "Foo" to "_foo".
     */
    public static final String toSnakeCase(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (Character.isUpperCase(charAt)) {
                sb.append("_");
            }
            sb.append(Character.toLowerCase(charAt));
        }
        return sb.toString();
    }

    /**
     * Zero size reads as null; the parcel then skips to the field end.
     */
    @RecentlyNonNull
    public static IBinder readBinder(@RecentlyNonNull Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        parcel.setDataPosition(size + dataPosition);
        return readStrongBinder;
    }

    /**
     * Renders bytes as an escaped text literal. Quotes and backslash are backslash-escaped and
     * bytes 7 to 13 get letter escapes. Other bytes outside 32 to 126 become three octal digits,
     * and printable bytes pass through.
     */
    public static String escapeBytes(ByteString bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.byteAt(i);
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Signed bytes make every byte above 0x7F negative, so they take
                                // the octal branch.
                                if (b < 32 || b > 126) {
                                    // Octal escape for non-printable bytes.
                                    sb.append('\\');
                                    // The >>> and masks split the byte into 2, 3 and 3 bits.
                                    // Example: byte 0xFF (-1) gives "\377", and byte 0 gives
                                    // "\000".
                                    sb.append((char) (((b >>> 6) & 3) + 48));
                                    sb.append((char) (((b >>> 3) & 7) + 48));
                                    sb.append((char) ((b & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) b);
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Returns the field prime p; curves over binary fields are rejected.
     */
    public static BigInteger getModulus(EllipticCurve ellipticCurve) throws GeneralSecurityException {
        ECField field = ellipticCurve.getField();
        if (field instanceof ECFieldFp) {
            return ((ECFieldFp) field).getP();
        }
        throw new GeneralSecurityException("Only curves over prime order fields are supported");
    }

    /**
     * Adds gmp_app_id and fbs_aiid query parameters unless the URL already mentions them or the
     * IDs are empty. insertQueryParameter places them before any adurl parameter.
     */
    public static String appendAppIds(String str, Context context) {
        ServiceLocator runtime = ServiceLocator.instance;
        String appId = runtime.conversionTracker.getAppId(context);
        String appInstanceId = runtime.conversionTracker.getAppInstanceId(context);
        if (!str.contains("gmp_app_id") && !TextUtils.isEmpty(appId)) {
            str = insertQueryParameter(str, "gmp_app_id", appId).toString();
        }
        // The check is a plain substring test, so any occurrence of "fbs_aiid" anywhere in the URL
        // suppresses the addition.
        return (str.contains("fbs_aiid") || TextUtils.isEmpty(appInstanceId)) ? str : insertQueryParameter(str, "fbs_aiid", appInstanceId).toString();
    }

    /**
     * The field must declare exactly 4 bytes.
     */
    public static int readInt(@RecentlyNonNull Parcel parcel, int i) {
        ensureSize(parcel, i, 4);
        return parcel.readInt();
    }

    /**
     * Same framing as writeParcelable; a null array writes a zero-size header only when z is set.
     */
    public static void writeStringArray(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull String[] strArr, boolean z) {
        if (strArr == null) {
            if (z) {
                parcel.writeInt(i | 0);
                return;
            }
            return;
        }
        int start = beginVariableData(parcel, i);
        parcel.writeStringArray(strArr);
        finishVariableData(parcel, start);
    }

    /**
     * The field must declare exactly 8 bytes.
     */
    public static long readLong(@RecentlyNonNull Parcel parcel, int i) {
        ensureSize(parcel, i, 8);
        return parcel.readLong();
    }

    /**
     * Reads a signed int in the buffer's order and adds 2^32 when negative. Example: FF FF FF FF
     * gives -1 + 4294967296 = 4294967295.
     */
    public static long readUInt32(ByteBuffer byteBuffer) {
        long j = byteBuffer.getInt();
        return j < 0 ? j + 4294967296L : j;
    }

    /**
     * Mirror of toUpperAscii: returns the same instance when no A-Z is present, else flips the
     * 0x20 bit of A-Z from the first one found. "AbC" gives "abc".
     */
    public static String toLowerAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'A' && charAt <= 'Z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'A' && c <= 'Z') {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    public static void endSection() {
        if (PlatformInfo.SDK_INT >= 18) {
            Trace.endSection();
        }
    }

    /**
     * Value 1 gives the first curve spec and 2 the third. Any other value, including 3, gets the
     * second spec, so an unknown value is never rejected here.
     */
    public static ECParameterSpec getCurveSpec(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return buildCurveSpec("115792089210356248762697446949407573530086143415290314195533631308867097853951", "115792089210356248762697446949407573529996955224135760342422259061068512044369", "5ac635d8aa3a93e7b3ebbd55769886bc651d06b0cc53b0f63bce3c3e27d2604b", "6b17d1f2e12c4247f8bce6e563a440f277037d812deb33a0f4a13945d898c296", "4fe342e2fe1a7f9b8ee7eb4a7c0f9e162bce33576b315ececbb6406837bf51f5");
        } else if (i2 != 1) {
            return buildCurveSpec("6864797660130609714981900799081393217269435300143305409394463459185543183397656052122559640661454554977296311391480858037121987999716643812574028291115057151", "6864797660130609714981900799081393217269435300143305409394463459185543183397655394245057746333217197532963996371363321113864768612440380340372808892707005449", "051953eb9618e1c9a1f929a21a0b68540eea2da725b99b315f3b8b489918ef109e156193951ec7e937b1652c0bd3bb1bf073573df883d2c34f1ef451fd46b503f00", "c6858e06b70404e9cd9e3ecb662395b4429c648139053fb521f828af606b4d3dbaa14b5e77efe75928fe1dc127a2ffa8de3348b3c1856a429bf97e7e31c2e5bd66", "11839296a789a3bc0045c8a5fb42c7d1bd998f54449579b446817afbd17273e662c97ee72995ef42640c550b9013fad0761353c7086a272c24088be94769fd16650");
        } else {
            return buildCurveSpec("39402006196394479212279040100143613805079739270465446667948293404245721771496870329047266088258938001861606973112319", "39402006196394479212279040100143613805079739270465446667946905279627659399113263569398956308152294913554433653942643", "b3312fa7e23ee7e4988e056be3f82d19181d9c6efe8141120314088f5013875ac656398d8a2ed19d2a85c8edd3ec2aef", "aa87ca22be8b05378eb1c71ef320ad746e1d3b628ba79b9859f741e082542a385502f25dbf55296c3a545e3872760ab7", "3617de4a96262c6f5d9e98bf9292dc29f8f41dbd289a147ce9da3113b5f0b8c00a60b1ce1d7e819d7a431d7c90ea0e5f");
        }
    }

    /**
     * Zero size reads as null; the parcel then skips to the field end after the creator has read
     * the elements.
     */
    @RecentlyNonNull
    public static <T> T[] readTypedArray(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull Parcelable.Creator<T> creator) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] createTypedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(size + dataPosition);
        return createTypedArray;
    }

    /**
     * Both system features must be present; the answer is computed once and cached without
     * locking.
     */
    public static boolean hasServicesUpdater(@RecentlyNonNull Context context) {
        if (servicesUpdaterFeature == null) {
            PackageManager packageManager = context.getPackageManager();
            servicesUpdaterFeature = Boolean.valueOf(packageManager.hasSystemFeature("com.google.android.feature.services_updater") && packageManager.hasSystemFeature("cn.google.services"));
        }
        return servicesUpdaterFeature.booleanValue();
    }

    // The size lives in the header's high 16 bits unless they are all set, in which case it follows as an int.
    public static int readSize(@RecentlyNonNull Parcel parcel, int i) {
        // (char)(i >> 16) takes the upper 16 bits as unsigned. Example: header 0x00100002 gives
        // size 16, while 0xFFFF0002 makes the next int the size.
        return (i & -65536) != -65536 ? (char) (i >> 16) : parcel.readInt();
    }

    /**
     * Passes the length and allow-end flag through with a final argument of 0 and returns the
     * output's count.
     */
    public static int sampleData(TrackSource output, InputSource input, int i, boolean z) {
        return output.readSample(input, i, z, 0);
    }

    /**
     * The creator reads the object directly, with no class-name marker; the parcel then skips to
     * the recorded field end.
     */
    @RecentlyNonNull
    public static <T extends Parcelable> T readParcelable(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull Parcelable.Creator<T> creator) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T createFromParcel = creator.createFromParcel(parcel);
        parcel.setDataPosition(size + dataPosition);
        return createFromParcel;
    }

    /**
     * Adds a conversion event ID to click or impression URLs when tracking is enabled and an event
     * ID exists. Each match logs an "_ac" or "_ai" event and adds the app IDs. Other URLs are
     * returned unchanged.
     */
    public static String addConversionIds(String str, Context context, boolean z) {
        FlagConfig<Boolean> skip = AdConfig4.skipConversionIds;
        AdGlobals2 globals = AdGlobals2.instance;
        // The skip flag applies only when z is false; z forces processing.
        if (globals.flags.get(skip).booleanValue() && !z) {
            return str;
        }
        ServiceLocator runtime = ServiceLocator.instance;
        if (!runtime.conversionTracker.isEnabled(context) || TextUtils.isEmpty(str)) {
            return str;
        }
        String eventId = runtime.conversionTracker.getEventId(context);
        if (eventId == null) {
            return str;
        }
        // In placeholder mode the URL must already contain the placeholder, which is replaced by
        // the event ID.
        FlagConfig<Boolean> usePlaceholder = AdConfig4.useIdPlaceholder;
        if (globals.flags.get(usePlaceholder).booleanValue()) {
            FlagConfig<String> placeholderFlag = AdConfig4.idPlaceholder;
            String placeholder = globals.flags.get(placeholderFlag);
            if (!str.contains(placeholder)) {
                return str;
            }
            AtomicReference<Pattern> clickPattern = runtime.urlPatterns.clickPattern;
            FlagConfig<String> clickRegex = AdConfig4.clickUrlPattern;
            // Click patterns are checked before impression patterns, so a URL matching both is
            // logged as a click.
            if (UrlMatcher.matches(str, clickPattern, globals.flags.get(clickRegex))) {
                runtime.conversionTracker.logEvent(context, "_ac", eventId, (Bundle) null);
                return appendAppIds(str, context).replace(placeholder, eventId);
            }
            AtomicReference<Pattern> impressionPattern = runtime.urlPatterns.impressionPattern;
            FlagConfig<String> impressionRegex = AdConfig4.impressionUrlPattern;
            if (!UrlMatcher.matches(str, impressionPattern, globals.flags.get(impressionRegex))) {
                return str;
            }
            runtime.conversionTracker.logEvent(context, "_ai", eventId, (Bundle) null);
            return appendAppIds(str, context).replace(placeholder, eventId);
        } else if (str.contains("fbs_aeid")) {
            return str;
        } else {
            AtomicReference<Pattern> clickPattern = runtime.urlPatterns.clickPattern;
            FlagConfig<String> clickRegex = AdConfig4.clickUrlPattern;
            if (UrlMatcher.matches(str, clickPattern, globals.flags.get(clickRegex))) {
                runtime.conversionTracker.logEvent(context, "_ac", eventId, (Bundle) null);
                return insertQueryParameter(appendAppIds(str, context), "fbs_aeid", eventId).toString();
            }
            AtomicReference<Pattern> impressionPattern = runtime.urlPatterns.impressionPattern;
            FlagConfig<String> impressionRegex = AdConfig4.impressionUrlPattern;
            if (!UrlMatcher.matches(str, impressionPattern, globals.flags.get(impressionRegex))) {
                return str;
            }
            runtime.conversionTracker.logEvent(context, "_ai", eventId, (Bundle) null);
            return insertQueryParameter(appendAppIds(str, context), "fbs_aeid", eventId).toString();
        }
    }

    /**
     * Sends the caption triplets that follow a flags byte to every output, each with the same
     * timestamp.
     */
    public static void consumeCcData(long j, ByteReader reader, TrackSource[] outputs) {
        int flags = reader.readUnsignedByte();
        // Bit 0x40 of the flags byte must be set; the low 5 bits give the triplet count, e.g. 0x43
        // means 3 triplets or 9 bytes.
        if ((flags & 64) != 0) {
            reader.skipBytes(1);
            int length = (flags & 31) * 3;
            int start = reader.position;
            for (TrackSource output : outputs) {
                // Rewinding to the same start gives every output the same bytes; the reader is not
                // moved past the data afterward, so the caller must reposition it.
                reader.setPosition(start);
                output.onHeader(reader, length);
                output.onSampleEnd(j, 1, length, 0, null);
            }
        }
    }

    /**
     * bool is unboxed only when z is true, so a null Boolean is allowed otherwise.
     */
    public static void putBooleanIf(Bundle bundle, String str, Boolean bool, boolean z) {
        if (z) {
            bundle.putBoolean(str, bool.booleanValue());
        }
    }

    /**
     * Finds the first rule in the array under key str2 whose "including" patterns prefix-match the
     * ad unit and whose "excluding" patterns do not. It returns that rule's effective ID, or ""
     * when no rule matches.
     */
    public static String getEffectiveAdUnitId(JSONObject jSONObject, String str, String str2) {
        if (jSONObject == null) {
            return "";
        }
        JSONArray optJSONArray = jSONObject.optJSONArray(str2);
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    JSONArray optJSONArray2 = optJSONObject.optJSONArray("including");
                    JSONArray optJSONArray3 = optJSONObject.optJSONArray("excluding");
                    // A rule without an "including" array never matches, because hasRegexMatch
                    // returns false for null.
                    if (hasRegexMatch(optJSONArray2, str) && !hasRegexMatch(optJSONArray3, str)) {
                        return optJSONObject.optString("effective_ad_unit_id", "");
                    }
                }
            }
        }
        return "";
    }

    /**
     * -1 means "not set", so the key is left absent from the format.
     */
    public static void setIntegerIfSet(MediaFormat mediaFormat, String str, int i) {
        if (i != -1) {
            mediaFormat.setInteger(str, i);
        }
    }

    /**
     * Writes a size int followed by the parcelable, back-filling the size once the payload length
     * is known.
     */
    public static <T extends Parcelable> void writeParcelableWithSize(Parcel parcel, T t, int i) {
        int dataPosition = parcel.dataPosition();
        // The placeholder 1 is overwritten below with the real payload length.
        parcel.writeInt(1);
        int dataPosition2 = parcel.dataPosition();
        t.writeToParcel(parcel, i);
        int dataPosition3 = parcel.dataPosition();
        // Example: a payload running from 104 to 124 writes 20 into the slot at position 100.
        parcel.setDataPosition(dataPosition);
        parcel.writeInt(dataPosition3 - dataPosition2);
        parcel.setDataPosition(dataPosition3);
    }

    /**
     * Same framing as writeParcelable; a null list writes a zero-size header only when z is set.
     */
    public static void writeStringList(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull List<String> list, boolean z) {
        if (list == null) {
            if (z) {
                parcel.writeInt(i | 0);
                return;
            }
            return;
        }
        int start = beginVariableData(parcel, i);
        parcel.writeStringList(list);
        finishVariableData(parcel, start);
    }

    /**
     * Uses the same flags as base64Decode: 2 (NO_WRAP) by default, or 11 (URL-safe, no wrap, no
     * padding) when z is true.
     */
    public static String base64Encode(byte[] bArr, boolean z) {
        return Base64.encodeToString(bArr, true != z ? 2 : 11);
    }

    /**
     * Loads "str(str2);" as given; str2 is inserted without quoting or escaping.
     */
    public static void invokeJavascript(WebViewListenerRegistry registry, String str, String str2) {
        registry.loadUrl(StringUtils.appendAll4AndReturn(new StringBuilder(str.length() + 3 + String.valueOf(str2).length()), str, "(", str2, ");"));
    }

    public static void logDebug(String str) {
        if (isLoggable(3)) {
            Log.d("Ads", str);
        }
    }

    /**
     * The feature is read once and cached; below API 20 the cached answer is false.
     */
    @TargetApi(20)
    public static boolean isWatch(@RecentlyNonNull Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (watchFeature == null) {
            watchFeature = Boolean.valueOf(Build.VERSION.SDK_INT >= 20 && packageManager.hasSystemFeature("android.hardware.type.watch"));
        }
        return watchFeature.booleanValue();
    }

    /**
     * Shifts MP4 seconds by 2082844800 to Unix-epoch seconds and converts to milliseconds.
     * Example: 2082844800 gives Date(0).
     */
    public static Date fromMp4Time(long j) {
        return new Date((j + -2082844800) * 1000);
    }

    /**
     * Appends one field to the dump, indented by i spaces. Lists and maps expand into repeated
     * entries under the same name. Strings and bytes print escaped in quotes, and nested messages
     * and map entries print as braces blocks indented two spaces deeper.
     */
    public static final void printField(StringBuilder sb, int i, String str, Object obj) {
        // Each list element is printed under the list's field name, so a list of three prints
        // three lines.
        if (obj instanceof List) {
            for (Object element : (List) obj) {
                printField(sb, i, str, element);
            }
            return;
        }
        if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                printField(sb, i, str, entry);
            }
            return;
        }
        // Every scalar or block starts on its own line after a newline and i spaces.
        sb.append('\n');
        for (int i2 = 0; i2 < i; i2++) {
            sb.append(' ');
        }
        sb.append(str);
        if (obj instanceof String) {
            sb.append(": \"").append(escapeBytes(ByteString.copyFromUtf8((String) obj))).append('"');
        } else if (obj instanceof ByteString) {
            sb.append(": \"").append(escapeBytes((ByteString) obj)).append('"');
        } else if (obj instanceof ProtoMessage4) {
            sb.append(" {");
            printMessage((ProtoMessage4) obj, sb, i + 2);
            sb.append("\n");
            for (int i3 = 0; i3 < i; i3++) {
                sb.append(' ');
            }
            sb.append("}");
        } else if (obj instanceof Map.Entry) {
            sb.append(" {");
            Map.Entry entry = (Map.Entry) obj;
            int i4 = i + 2;
            printField(sb, i4, "key", entry.getKey());
            printField(sb, i4, "value", entry.getValue());
            sb.append("\n");
            for (int i5 = 0; i5 < i; i5++) {
                sb.append(' ');
            }
            sb.append("}");
        } else {
            sb.append(": ").append(obj.toString());
        }
    }

    public static void checkState(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }

    /**
     * Returns three entries: the header itself, the pre-skip converted to nanoseconds at 48000
     * samples per second, and a fixed 80000000. Both numeric entries use native byte order.
     */
    public static List<byte[]> buildOpusInitData(byte[] bArr) {
        // Pre-skip is the little-endian 16-bit value at bytes 10 and 11 of the header.
        int preSkip = (bArr[10] & 255) | ((bArr[11] & 255) << 8);
        ArrayList arrayList = new ArrayList<>(3);
        arrayList.add(bArr);
        // Example: a pre-skip of 312 gives 312·1000000000/48000 = 6500000.
        arrayList.add(longToNativeBytes((((long) preSkip) * 1000000000) / 48000));
        arrayList.add(longToNativeBytes(80000000));
        return arrayList;
    }

    public static void checkArgument(boolean z, Object obj) {
        if (!z) {
            throw new IllegalArgumentException((String) obj);
        }
    }

    /**
     * Writes the low 32 bits of j little-endian at offset i; higher bits are ignored.
     */
    public static void writeUInt32(byte[] bArr, long j, int i) {
        for (int i2 = 0; i2 < 4; i2++) {
            bArr[i + i2] = (byte) ((int) (255 & j));
            j >>= 8;
        }
    }

    /**
     * Small sets (up to 128 elements when z is true, 256 otherwise) use SmallArraySet; larger ones
     * get a HashSet with load factor 0.75 or 1.0.
     */
    public static <T> Set<T> newSet(int i, boolean z) {
        float f = true != z ? 1.0f : 0.75f;
        if (i <= (true != z ? 256 : 128)) {
            return new SmallArraySet<>(i);
        }
        return new HashSet<>(i, f);
    }

    /**
     * Writes and flushes the whole array, replacing any existing content. IOException returns
     * false, and any other throwable is rethrown after closing. Close failures are ignored.
     */
    public static boolean writeFile(File file, byte[] bArr) {
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(file);
            stream.write(bArr);
            stream.flush();
            try {
                stream.close();
            } catch (IOException e) {
            }
            return true;
        } catch (IOException e) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e1) {
                }
            }
            return false;
        } catch (Throwable th) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e1) {
                }
            }
            throw th;
        }
    }

    /**
     * Returns a HashMap capacity that holds i entries at load factor 0.75 without resizing.
     * Example: 12 gives 12/0.75 + 1 = 17.
     */
    public static int capacityFor(int i) {
        if (i < 3) {
            return i + 1;
        }
        if (i < 1073741824) {
            // Below 3 the count plus one is used; at 2^30 and above the capacity clamps to
            // Integer.MAX_VALUE.
            return (int) (((float) i) / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * A non-negative byte is a single-byte (ASCII) UTF-8 character.
     */
    public static boolean isOneByte(byte b) {
        return b >= 0;
    }

    /**
     * True for 3, 5, 6 and 7.
     */
    public static boolean isSpecialCode(int i) {
        return i - 1 == 2 || i - 1 == 4 || i - 1 == 5 || i - 1 == 6;
    }

    /**
     * Counts shifts until the value reaches zero, e.g. 5 (binary 101) gives 3; zero and negative
     * inputs give 0.
     */
    public static int bitLength(int i) {
        int i2 = 0;
        while (i > 0) {
            i2++;
            i >>>= 1;
        }
        return i2;
    }

    /**
     * Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so any larger value is not
     * a continuation.
     */
    public static boolean isNotContinuation(byte b) {
        return b > -65;
    }

    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /**
     * Values 1 to 8 map to named results; anything else maps to "WRONG_EXP_SETUP".
     */
    public static String describeCustomTabsResult(int i) {
        switch (i) {
            case 1:
                return "PLATFORM_VERSION_TOO_LOW";
            case 2:
                return "CONTEXT_NOT_AN_ACTIVITY";
            case 3:
                return "CONTEXT_NULL";
            case 4:
                return "CCT_NOT_SUPPORTED";
            case 5:
                return "CCT_READY_TO_OPEN";
            case 6:
                return "ACTIVITY_NOT_FOUND";
            case 7:
                return "EMPTY_URL";
            case 8:
                return "UNKNOWN";
            default:
                return "WRONG_EXP_SETUP";
        }
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isPresent(ConfigHolder config) {
        return config != null;
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(t).
        throw (T) thrown;
    }
}

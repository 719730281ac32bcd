/*
 * Adapts one wrapped object to many callback, loader, reader and writer interfaces, with the int
 * tag or the chosen constructor deciding what that object is and which methods apply. Each method
 * casts target to the type its role expects, so a method called on an instance built for another
 * role throws ClassCastException. The roles include protobuf field writing over two output types,
 * big-endian reads from a ByteBuffer, ID3 tag scanning through a ByteReader, typeface creation
 * that records native handles in a ConcurrentHashMap, and menu, insets, loader, app set ID and
 * measurement callbacks. The two protobuf output constructors store this instance on the output,
 * so nested schema writes route back through these write methods.
 */
package app.delegate;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.c4_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.b_2;
import androidx.datastore.preferences.protobuf.g0_2;
import androidx.datastore.preferences.protobuf.j_2;
import androidx.datastore.preferences.protobuf.k1_2;
import androidx.datastore.preferences.protobuf.q_2;

import com.google.android.gms.internal.ads.g5_2;
import com.google.android.gms.internal.ads.gr;
import com.google.android.gms.internal.ads.i5_2;
import com.google.android.gms.internal.ads.jn;
import com.google.android.gms.internal.ads.ur;
import com.google.android.gms.internal.ads.xe;
import com.google.android.gms.internal.ads.yd;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.m6_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.s6_2;
import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import accessibility.ViewAction;

import activity.ActivityDelegate;

import adload.AdLoadCallback;

import admodel.AdFormat;
import admodel.AdRequestData;

import appset.AppSetClient;

import bytes.ByteReader;

import callbacks.ConnectionListener;

import clock.DefaultClock;

import compat.ObjectPool;
import androidx.core.util.ObjectsCompat;

import connection.ConnectionHandler;

import engine.EngineTask;
import engine.EngineTaskListener;
import engine.ResourceListener;

import executor.TaskExecutor;

import extractor.ExtractorSource;

import files.FileHelper;

import flags.FlagRegistry;

import font.FontFamilyEntry;
import font.FontFileEntry;

import handler.TaggedHandler;

import header.ByteSource;
import header.EndOfDataException;

import id3.Id3FrameDecoder;

import inject.ValueProvider;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import layout.ChildLayoutParams;

import loader.AssetFetcherSource;
import loader.AssetModelLoader;
import loader.DataLoader;
import loader.LoaderFactory;
import loader.MultiLoaderFactory;
import loader.ResourceModelLoader;
import loader.UriFetcherSource;
import loader.UriModelLoader;

import measurement.EventRecorder;
import measurement.MeasurementHost;
import measurement.MeasurementLogger;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;

import media.FramePredicate;
import media.TagMetadata;

import menu.MenuListener;
import menu.MenuModel;
import menu.MenuPresenterListener;
import menu.TaggedRunnable;

import parse.SourceAccessException;
import parse.SourceDataException;
import parse.SourceFormatException;
import parse.SourceOpenException;
import parse.SourceReadException;
import parse.SourceStateException;

import prefs.PreferenceHandle;

import provider.FontResult;

import resolve.TaggedResolver;

import service.ServiceException;

import tasks.PendingResult;
import tasks.PendingResultImpl;
import tasks.ResultContinuation;

import text.CharTable;

import typeface.FontStyleResolver;
import typeface.TypefaceCache;

import view.BannerLoadTask;
import view.InsetsBuilder;
import view.InsetsBuilder29;
import view.InsetsBuilder30;
import view.InsetsImpl;
import view.InsetsListener;
import view.ViewDirectionCompat;
import view.ViewFitsCompat;
import view.ViewInsets;
import view.ViewRegistry;

public class TaggedDelegate implements MenuPresenterListener, MenuListener, InsetsListener, ViewAction, LoaderFactory, AssetFetcherSource, UriFetcherSource, ByteSource, g5_2, ConnectionListener, ResultContinuation, ValueProvider {

    /**
     * Holds the single wrapped object; its runtime type is set by the constructor and tag, and
     * nothing checks it before a method casts it.
     */
    public Object target;
    // Selects which role this instance plays for the wrapped target.
    public int tag;

    /**
     * Builds a default target for the given tag: 5 gets an insets builder, 8 a ByteReader, 18 an
     * empty deque, 19 null, and any other tag a ConcurrentHashMap, which createFromFontFamily
     * later fills.
     */
    public TaggedDelegate(int tag) {
        this.tag = tag;

        switch (this.tag) {
            case 5:
                // API 30 and above use InsetsBuilder30, API 29 uses InsetsBuilder29, and older
                // releases use InsetsBuilder.
                if (Build.VERSION.SDK_INT >= 30) {
                    this.target = new InsetsBuilder30();
                } else {
                    this.target = Build.VERSION.SDK_INT >= 29 ? new InsetsBuilder29() : new InsetsBuilder();
                }
                return;
            case 8:
                // Ten bytes is exactly the header that readId3Tag peeks into this reader's data
                // array on each pass.
                this.target = new ByteReader(10);
                return;
            case 18:
                char[] chars = CharTable.CHARS;
                this.target = new ArrayDeque<>(0);
                return;
            case 19:
                this.target = null;
                return;
            default:
                this.target = new ConcurrentHashMap();
        }
    }

    /**
     * Stores the target with no type or null check; the PreferenceHandle constructor funnels
     * through here with tag 7.
     */
    public TaggedDelegate(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Sets the output's c field to this instance, which writeGroup later hands to the schema, so
     * nested messages are written through this delegate; a null output throws
     * NullPointerException("output") before target is set.
     */
    public TaggedDelegate(q_2 output) {
        this.tag = 6;
        Charset charset = g0_2.a;
        if (output != null) {
            this.target = output;
            output.c = this;
            return;
        }
        throw new NullPointerException("output");
    }

    /**
     * Copies state.a into a new HashMap and wraps it as unmodifiable, so later changes to state.a
     * are not seen and the map cannot be changed through target.
     */
    public TaggedDelegate(androidx.lifecycle.c0_2 state) {
        this.tag = 11;
        this.target = Collections.unmodifiableMap(new HashMap(state.a));
    }

    /**
     * Mirrors the q_2 constructor: the output's C field points back here for writeGroupWith and
     * writeMessageLengthPrefixed, and a null output throws NullPointerException("output").
     */
    public TaggedDelegate(u6_2 output) {
        this.tag = 25;
        Charset charset = g7_2.a;
        if (output != null) {
            this.target = output;
            output.C = this;
            return;
        }
        throw new NullPointerException("output");
    }

    public TaggedDelegate(MeasurementHost host) {
        this.tag = 26;
        i4_2.l(host);
        this.target = host;
    }

    /**
     * Changing the order mutates the caller's buffer itself; skip, readUInt8 and read all consume
     * from its current position.
     */
    public TaggedDelegate(ByteBuffer byteBuffer) {
        this.tag = 17;
        this.target = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public TaggedDelegate(PreferenceHandle preferenceManager) {
        this(7, preferenceManager);
    }

    /**
     * Accepts only strings that start with "data:image" and whose text before the first comma ends
     * in ";base64", then decodes everything after that comma with Base64 flags 0. For
     * "data:image/png;base64,<payload>" the prefix "data:image/png;base64" passes and <payload> is
     * decoded. Each failed check throws IllegalArgumentException with its own message.
     */
    public static ByteArrayInputStream openDataUrl(String url) {
        if (url.startsWith("data:image")) {
            int indexOf = url.indexOf(',');
            if (indexOf != -1) {
                if (url.substring(0, indexOf).endsWith(";base64")) {
                    return new ByteArrayInputStream(Base64.decode(url.substring(indexOf + 1), 0));
                }
                throw new IllegalArgumentException("Not a base64 image data URL.");
            }
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        throw new IllegalArgumentException("Not a valid image data URL.");
    }

    /**
     * Scores each candidate as twice its distance from the target weight plus 1 if its italic flag
     * differs. Because one unit of weight already costs 2, italic only breaks ties in distance.
     * Example: style 3 (bold, italic) gives target 700; an upright 700 scores 1 and an italic 600
     * scores 200, so the upright 700 wins. Strict comparison keeps the first of equal scores, and
     * an empty array returns null.
     */
    public static Object selectClosest(Object[] candidates, int style, FontStyleResolver resolver) {
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            int score = (Math.abs(resolver.weight(candidate) - targetWeight) * 2) + (resolver.isItalic(candidate) == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                bestScore = score;
                best = candidate;
            }
        }
        return best;
    }

    /**
     * yd.a(context) runs first; only when both the xe.j value and the yd.q9 registry flag are true
     * is a BannerLoadTask queued on gr.b, otherwise a BANNER jn is built and O is called directly
     * on the calling thread.
     */
    public static void loadBannerAd(Context context, AdRequestData adRequest, AdLoadCallback adLoadCallback) {
        AdFormat format = AdFormat.BANNER;
        yd.a(context);
        if (((Boolean) xe.j.k()).booleanValue() && ((Boolean) FlagRegistry.instance.values.get(yd.q9)).booleanValue()) {
            gr.b.execute(new BannerLoadTask(context, adRequest, adLoadCallback));
        } else {
            new jn(context, format, adRequest.request, null, 0).O(adLoadCallback);
        }
    }

    @Override
    public final void a(i5_2 value) {
        ((ur) this.target).c(value);
    }

    /**
     * Returns false and leaves the view unchanged when the behavior refuses the view; otherwise it
     * moves the view by its full width and makes it fully transparent. Direction 0 in a
     * right-to-left layout (direction value 1) or direction 1 in a left-to-right layout moves it
     * left, and every other case moves it right. Example: width 300, direction 1, left-to-right
     * gives an offset of -300.
     */
    @Override
    public final boolean perform(View view) {
        if (!((SwipeDismissBehavior) this.target).canSwipeDismissView(view)) {
            return false;
        }
        WeakHashMap views = ViewRegistry.viewMap;
        boolean rtl = ViewDirectionCompat.getLayoutDirection(view) == 1;
        int direction = com.google.android.material.behavior.SwipeDismissAccess.swipeDirection((SwipeDismissBehavior) this.target);
        boolean toLeft = (direction == 0 && rtl) || (direction == 1 && !rtl);
        int width = view.getWidth();
        if (toLeft) {
            width = -width;
        }
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        ((SwipeDismissBehavior) this.target).getClass();
        return true;
    }

    @Override
    public final void onCloseMenu(MenuModel menu, boolean closeAll) {
        ((ActivityDelegate) this.target).handleMenuClosed(menu);
    }

    @Override
    public final void onSuspended(int cause) {
        ((ConnectionHandler) this.target).onSuspended(cause);
    }

    /**
     * Clamps count to the remaining bytes and moves the position forward by that amount; with 5
     * bytes left, skip(8) moves 5 and returns 5. The call goes through Buffer so it links against
     * Buffer.position(int), which also exists on runtimes without the ByteBuffer override.
     */
    @Override
    public final long skip(long count) {
        int min = (int) Math.min(((ByteBuffer) this.target).remaining(), count);
        Object buffer = this.target;
        ((Buffer) ((ByteBuffer) buffer)).position(((ByteBuffer) buffer).position() + min);
        return min;
    }

    /**
     * Throws EndOfDataException without moving the position when the buffer is empty; masking with
     * 255 turns a signed byte such as -1 into 255.
     */
    @Override
    public final short readUInt8() throws EndOfDataException {
        if (((ByteBuffer) this.target).remaining() < 1) {
            throw new EndOfDataException();
        }
        return (short) (((ByteBuffer) this.target).get() & 255);
    }

    @Override
    public final void onConnected() {
        ((ConnectionHandler) this.target).onConnected();
    }

    /**
     * Returns false when no item click listener is set, and otherwise returns whatever that
     * listener reports.
     */
    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        ActionMenuView.OnMenuItemClickListener listener = androidx.appcompat.widget.ActionMenuViewAccess.itemClickListener((ActionMenuView) this.target);
        return listener != null && listener.onMenuItemClick(item);
    }

    /**
     * Passes successful and cancelled results through unchanged. For a ServiceException failure,
     * codes 43001, 43002, 43003 and 17 are replaced by the client's fallback fetch, and 43000 and
     * 15 become new failed results with readable messages. Any other code, and any other exception
     * type, returns the original failed result.
     */
    @Override
    public final Object then(PendingResult result) {
        AppSetClient client = (AppSetClient) this.target;
        if (!result.isSuccessful()) {
            PendingResultImpl resultImpl = (PendingResultImpl) result;
            if (!resultImpl.canceled) {
                Exception exception = result.getException();
                if (exception instanceof ServiceException) {
                    int code = ((ServiceException) exception).status.code;
                    if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                        if (code == 43000) {
                            result = i4_2.v(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                        } else if (code == 15) {
                            result = i4_2.v(new Exception("The operation to get app set ID timed out. Please try again later."));
                        }
                    } else {
                        result = client.fallback.fetch();
                    }
                }
            }
        }
        return result;
    }

    /**
     * The fetcher is built from the ContentResolver target, so only instances wrapping a
     * ContentResolver can serve UriModelLoader.
     */
    @Override
    public final com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.n((ContentResolver) this.target, uri);
    }

    /**
     * Tag 13 needs an AssetManager target and supplies this instance as the asset fetcher source.
     * Tag 15 needs a Resources target and takes the factory's Uri-to-AssetFileDescriptor loader.
     * Any other tag builds a UriModelLoader that calls back into buildFetcher, so the target must
     * then be a ContentResolver.
     */
    @Override
    public final DataLoader buildLoader(MultiLoaderFactory factory) {
        switch (this.tag) {
            case 13:
                return new AssetModelLoader((AssetManager) this.target, this);
            case 15:
                return new ResourceModelLoader((Resources) this.target, factory.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new UriModelLoader(this);
        }
    }

    /**
     * Builds a new EngineTask on each call from seven fields of the c4_2 holder, cast to the
     * executor, listener and pool types it needs, so all tasks share those same objects.
     */
    @Override
    public final Object get() {
        c4_2 holder = (c4_2) this.target;
        return new EngineTask((TaskExecutor) holder.w, (TaskExecutor) holder.x, (TaskExecutor) holder.y, (TaskExecutor) holder.z, (EngineTaskListener) holder.A, (ResourceListener) holder.B, (ObjectPool) holder.C);
    }

    /**
     * Uses only its arguments and never touches target, so any instance can build asset fetchers.
     */
    @Override
    public final com.bumptech.glide.load.data.j_2 buildAssetFetcher(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.j_2(assetManager, path, 0);
    }

    /**
     * The callback is optional; the mode change is dropped when none is set.
     */
    @Override
    public final void onMenuModeChange(MenuModel menu) {
        androidx.appcompat.view.menu.MenuBuilder.Callback listener = androidx.appcompat.widget.ActionMenuViewAccess.menuBuilderCallback((ActionMenuView) this.target);
        if (listener != null) {
            listener.onMenuModeChange(menu);
        }
    }

    /**
     * Returns true even when the window has no callback, so the sub-menu open counts as handled
     * either way.
     */
    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        Window.Callback callback = ((ActivityDelegate) this.target).getWindowCallback();
        if (callback != null) {
            // 108 is the support action bar feature id
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * Java evaluates the left read first, so the first byte becomes the high byte: bytes 0x01,
     * 0x02 give 258. With one byte left, the first read consumes it before the second throws
     * EndOfDataException.
     */
    @Override
    public final int readUInt16() throws EndOfDataException {
        return (readUInt8() << 8) | readUInt8();
    }

    /**
     * Does nothing when the insets equal the last ones stored on the layout; otherwise it stores
     * them, adjusts drawing and requests layout. The insets are returned unchanged in both cases.
     */
    @Override
    public final ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!ObjectsCompat.equals(coordinatorLayout.getLastWindowInsets(), insets)) {
            androidx.coordinatorlayout.widget.CoordinatorInsets.set(coordinatorLayout, insets);
            boolean hasTopInset = insets.getTopInset() > 0;
            // Drawing stays enabled whenever there is a positive top inset or a background; only
            // when both are absent may the layout skip drawing.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                while (true) {
                    if (i < childCount) {
                        View childAt = coordinatorLayout.getChildAt(i);
                        WeakHashMap views = ViewRegistry.viewMap;
                        if (ViewFitsCompat.getFitsSystemWindows(childAt) && ChildLayoutParams.behavior(childAt) != null && impl.isConsumed()) {
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Copies up to length bytes into the start of buffer. A request that can copy nothing, because
     * length is 0 or no bytes remain, returns -1. Example: length 10 with 4 remaining copies 4 and
     * returns 4.
     */
    @Override
    public final int read(int length, byte[] buffer) {
        int min = Math.min(length, ((ByteBuffer) this.target).remaining());
        if (min == 0) {
            return -1;
        }
        ((ByteBuffer) this.target).get(buffer, 0, min);
        return min;
    }

    /**
     * Tag 27 treats target as an EventRecorder; every other tag treats it as a MeasurementService.
     */
    public final void logEvent(String appId, String name, Bundle params) {
        switch (this.tag) {
            case 27: {
                if (!TextUtils.isEmpty(appId)) {
                    ((MeasurementRuntime) ((EventRecorder) this.target).runtime).verifyState();
                    throw null;
                }
                // With an empty appId the event is recorded with origin "auto", two true flags and
                // the current wall-clock time.
                EventRecorder recorder = (EventRecorder) this.target;
                ((DefaultClock) recorder.clock()).getClass();
                recorder.logEventInternal("auto", name, params, true, true, System.currentTimeMillis());
                return;
            }
            default:
                // For a MeasurementService, an empty appId drops the event and only logs a warning
                // when a runtime exists; a known appId posts a TaggedRunnable with tag 13 to the
                // scheduler.
                if (TextUtils.isEmpty(appId)) {
                    MeasurementRuntime runtime = ((MeasurementService) this.target).runtime;
                    if (runtime != null) {
                        MeasurementLogger logger = runtime.logger;
                        MeasurementRuntime.checkInitialized(logger);
                        logger.warnings.log("AppId not known when logging event", name);
                    }
                } else {
                    ((MeasurementService) this.target).scheduler().post(new TaggedRunnable(this, appId, name, params, 13));
                }
                return;
        }
    }

    /**
     * The tag is written with protobuf wire type 0 (varint), followed by a single byte 1 or 0.
     */
    public final void writeBool(int fieldNumber, boolean value) {
        u6_2 output = (u6_2) this.target;
        output.p0(fieldNumber, 0);
        byte encoded = 1;
        if (!value) {
            encoded = 0;
        }
        output.R(encoded);
    }

    /**
     * Writers that cast target to q_2, like this one, pass the field number and value to one q_2
     * call, with no separate tag write here.
     */
    public final void writeBoolField(int fieldNumber, boolean value) throws IOException {
        ((q_2) this.target).G(fieldNumber, value);
    }

    /**
     * Wire type 2 (length-delimited); W writes the byte string after the tag.
     */
    public final void writeBytes(int fieldNumber, s6_2 value) {
        u6_2 output = (u6_2) this.target;
        output.p0(fieldNumber, 2);
        output.W(value);
    }

    /**
     * Raw bits keep NaN payloads instead of canonicalising them; M is the same call
     * writeInt64Field and writeSFixed64 use.
     */
    public final void writeDouble(int fieldNumber, double value) throws IOException {
        ((q_2) this.target).M(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Wire type 1 (64-bit fixed) carries the raw IEEE bits of the double through k0.
     */
    public final void writeDoubleLE(int fieldNumber, double value) {
        u6_2 output = (u6_2) this.target;
        output.p0(fieldNumber, 1);
        output.k0(Double.doubleToRawLongBits(value));
    }

    /**
     * Wire type 4 closes a group and must match the field number passed to writeStartGroup.
     */
    public final void writeEndGroup(int fieldNumber) {
        ((u6_2) this.target).p0(fieldNumber, 4);
    }

    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((q_2) this.target).O(fieldNumber, value);
    }

    /**
     * Wire type 5 (32-bit fixed); writeFixed32LE has the identical body.
     */
    public final void writeFixed32(int fieldNumber, int value) {
        u6_2 output = (u6_2) this.target;
        output.p0(fieldNumber, 5);
        output.m0(value);
    }

    /**
     * K also backs writeFloat and writeSFixed32, so all three share one encoding path.
     */
    public final void writeFixed32Field(int fieldNumber, int value) throws IOException {
        ((q_2) this.target).K(fieldNumber, value);
    }

    public final void writeFixed32LE(int fieldNumber, int value) {
        u6_2 output = (u6_2) this.target;
        output.p0(fieldNumber, 5);
        output.m0(value);
    }

    /**
     * Wire type 1 (64-bit fixed); writeFixed64Field has the identical body.
     */
    public final void writeFixed64(int fieldNumber, long value) {
        u6_2 output = (u6_2) this.target;
        output.p0(fieldNumber, 1);
        output.k0(value);
    }

    public final void writeFixed64Field(int fieldNumber, long value) {
        u6_2 output = (u6_2) this.target;
        output.p0(fieldNumber, 1);
        output.k0(value);
    }

    /**
     * The float travels as its raw 32-bit pattern through the same K call as the fixed 32-bit
     * writers.
     */
    public final void writeFloat(int fieldNumber, float value) throws IOException {
        ((q_2) this.target).K(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Wire type 5 with the float's raw bits, matching writeFixed32 for the bit pattern.
     */
    public final void writeFloatLE(int fieldNumber, float value) {
        u6_2 output = (u6_2) this.target;
        output.p0(fieldNumber, 5);
        output.m0(Float.floatToRawIntBits(value));
    }

    /**
     * Frames the message between a start-group tag (type 3) and an end-group tag (type 4) for the
     * same field. The schema writes the body through output.c, which the constructor set to this
     * instance, so nested fields come back through these methods. Swapping the order breaks the
     * framing.
     */
    public final void writeGroup(int fieldNumber, k1_2 schema, Object message) throws IOException {
        q_2 output = (q_2) this.target;
        b_2 value = (b_2) message;
        output.U(fieldNumber, 3);
        schema.i(value, output.c);
        output.U(fieldNumber, 4);
    }

    /**
     * Same group framing as writeGroup, but the schema writes through output.C, the back link set
     * by the u6_2 constructor.
     */
    public final void writeGroupWith(int fieldNumber, q8_2 schema, Object message) {
        u6_2 output = (u6_2) this.target;
        f8_2 value = (f8_2) message;
        output.p0(fieldNumber, 3);
        schema.b(value, output.C);
        output.p0(fieldNumber, 4);
    }

    /**
     * writeInt32 and writeUInt32 share this body through o0, whereas writeUInt32Raw and
     * writeSInt32Field use q0.
     */
    public final void writeInt32(int fieldNumber, int value) {
        u6_2 output = (u6_2) this.target;
        output.p0(fieldNumber, 0);
        output.o0(value);
    }

    public final void writeInt32Field(int fieldNumber, int value) throws IOException {
        ((q_2) this.target).O(fieldNumber, value);
    }

    /**
     * V also receives the zigzagged value from writeSInt32.
     */
    public final void writeInt32Raw(int fieldNumber, int value) throws IOException {
        ((q_2) this.target).V(fieldNumber, value);
    }

    /**
     * n0 is also used by writeUInt64 and by writeSInt64Field after zigzag encoding.
     */
    public final void writeInt64(int fieldNumber, long value) {
        u6_2 output = (u6_2) this.target;
        output.p0(fieldNumber, 0);
        output.n0(value);
    }

    public final void writeInt64Field(int fieldNumber, long value) throws IOException {
        ((q_2) this.target).M(fieldNumber, value);
    }

    public final void writeInt64Raw(int fieldNumber, long value) throws IOException {
        ((q_2) this.target).X(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, j_2 value) throws IOException {
        ((q_2) this.target).I(fieldNumber, value);
    }

    /**
     * Writes wire type 2, then the length from ((m6_2) value).a(schema), then the body through
     * output.C. The length must come before the body and match the bytes schema.b produces.
     */
    public final void writeMessageLengthPrefixed(int fieldNumber, q8_2 schema, Object message) {
        u6_2 output = (u6_2) this.target;
        f8_2 value = (f8_2) message;
        output.p0(fieldNumber, 2);
        output.q0(((m6_2) value).a(schema));
        schema.b(value, output.C);
    }

    public final void writeMessageWith(int fieldNumber, k1_2 schema, Object message) throws IOException {
        ((q_2) this.target).Q(fieldNumber, (b_2) message, schema);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((q_2) this.target).K(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((q_2) this.target).M(fieldNumber, value);
    }

    // Zigzag-encodes the signed value before writing it as a varint.
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((q_2) this.target).V(fieldNumber, (value >> 31) ^ (value << 1));
    }

    /**
     * Same zigzag mapping as writeSInt32, with the XOR operands swapped. Example: -1 gives (-2) ^
     * (-1) = 1, and 1 gives 2 ^ 0 = 2, so small magnitudes of either sign stay small.
     */
    public final void writeSInt32Field(int fieldNumber, int value) {
        int encoded;
        u6_2 output = (u6_2) this.target;
        output.p0(fieldNumber, 0);
        encoded = (value << 1) ^ (value >> 31);
        output.q0(encoded);
    }

    /**
     * 64-bit zigzag relies on the arithmetic shift by 63 to spread the sign: -3 gives (-6) ^ (-1)
     * = 5.
     */
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((q_2) this.target).X(fieldNumber, (value << 1) ^ (value >> 63));
    }

    public final void writeSInt64Field(int fieldNumber, long value) {
        u6_2 output = (u6_2) this.target;
        output.p0(fieldNumber, 0);
        output.n0((value << 1) ^ (value >> 63));
    }

    /**
     * Wire type 3 opens a group; the caller writes its fields and then calls writeEndGroup with
     * the same field number.
     */
    public final void writeStartGroup(int fieldNumber) {
        ((u6_2) this.target).p0(fieldNumber, 3);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        u6_2 output = (u6_2) this.target;
        output.p0(fieldNumber, 0);
        output.o0(value);
    }

    /**
     * Unlike writeUInt32, the value goes through q0, the same call the zigzag and length-prefix
     * writers use.
     */
    public final void writeUInt32Raw(int fieldNumber, int value) {
        u6_2 output = (u6_2) this.target;
        output.p0(fieldNumber, 0);
        output.q0(value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        u6_2 output = (u6_2) this.target;
        output.p0(fieldNumber, 0);
        output.n0(value);
    }

    /**
     * X also serves writeInt64Raw and writeSInt64, so unsigned and zigzagged 64-bit values share
     * one path.
     */
    public final void writeUInt64Field(int fieldNumber, long value) throws IOException {
        ((q_2) this.target).X(fieldNumber, value);
    }

    /**
     * Picks the entry nearest the requested style, creates the typeface from its resource and
     * caches it under a key built with 0 and the style. It then reads the hidden native_instance
     * field by reflection. A non-zero handle maps to the family in the target ConcurrentHashMap,
     * so only default-tag instances may call this. A reflection failure is logged, and the
     * typeface is still returned without a mapping.
     */
    public Typeface createFromFontFamily(Context context, FontFamilyEntry family, Resources resources, int style) {
        Typeface typeface;
        TaggedResolver resolver = new TaggedResolver(5, this);
        FontFileEntry entry = (FontFileEntry) selectClosest(family.entries, style, resolver);
        long nativeInstance = 0;
        if (entry == null) {
            return null;
        }
        int resourceId = entry.resourceId;
        String fileName = entry.fileName;
        Typeface created = TypefaceCache.impl.createFromResource(context, resources, resourceId, fileName, style);
        if (created != null) {
            String key = TypefaceCache.createResourceKey(resources, resourceId, fileName, 0, style);
            TypefaceCache.cache.put(key, created);
        }
        if (created != null) {
            try {
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(created)).longValue();
            } catch (IllegalAccessException | NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        if (nativeInstance != 0) {
            typeface = created;
            ((ConcurrentHashMap) this.target).put(Long.valueOf(nativeInstance), family);
        } else {
            typeface = created;
        }
        return typeface;
    }

    /**
     * An empty array returns null. Otherwise the best-matching font is opened through the
     * ContentResolver and turned into a typeface; an IOException, including a failed open, returns
     * null, and the stream is closed in finally either way.
     */
    public Typeface createFromFonts(Context context, FontResult[] fonts, int style) {
        if (fonts.length >= 1) {
            FontResult bestFont = findBestFont(style, fonts);
            InputStream inputStream = null;
            try {
                inputStream = context.getContentResolver().openInputStream(bestFont.uri);
                return createFromStream(context, inputStream);
            } catch (IOException e) {
                return null;
            } finally {
                FileHelper.closeQuietly(inputStream);
            }
        }
        return null;
    }

    /**
     * Scans consecutive ID3 tags at the current peek position. Each pass peeks the 10-byte header,
     * skips the version and flag bytes, and reads the size; the tag spans size + 10 bytes. Only
     * the first tag is peeked in full and decoded, and later ones are passed over. Example: tags
     * of sizes 100 and 50 leave peekedBytes at 170 with metadata from the first. Returns null when
     * no tag is found.
     */
    public TagMetadata readId3Tag(ExtractorSource input, FramePredicate framePredicate) throws SourceReadException, SourceAccessException,
            SourceOpenException, SourceStateException, SourceFormatException, SourceDataException, EOFException,
            InterruptedIOException {
        TagMetadata metadata = null;
        int peekedBytes = 0;
        while (true) {
            try {
                // Running out of data while peeking a header ends the scan rather than failing the
                // call.
                input.peekFully(((ByteReader) this.target).data, 0, 10);
            } catch (EOFException e) {
                break;
            }
            ((ByteReader) this.target).setPosition(0);
            // 4801587 is the "ID3" header marker
            if (((ByteReader) this.target).readUnsignedInt24() != 4801587) {
                break;
            }
            ((ByteReader) this.target).skipBytes(3);
            int size = ((ByteReader) this.target).readSynchSafeInt();
            int tagLength = size + 10;
            if (metadata == null) {
                byte[] tagData = new byte[tagLength];
                System.arraycopy(((ByteReader) this.target).data, 0, tagData, 0, 10);
                input.peekFully(tagData, 10, size);
                metadata = new Id3FrameDecoder(framePredicate).decode(tagLength, tagData);
            } else {
                input.advancePeek(size);
            }
            peekedBytes += tagLength;
        }
        // Resets the peek position and advances it by peekedBytes, so the next peek starts just
        // after the last tag found.
        input.resetPeek();
        input.advancePeek(peekedBytes);
        return metadata;
    }

    /**
     * Returns null only for an empty array, which createFromFonts rules out beforehand.
     */
    public FontResult findBestFont(int style, FontResult[] fonts) {
        return (FontResult) selectClosest(fonts, style, new TaggedHandler(5, this));
    }

    /**
     * Copies the stream to a temporary file because Typeface.createFromFile needs a path. Returns
     * null when no temp file is available, the copy reports failure, or creation throws a
     * RuntimeException; the file is deleted in finally in every case.
     */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        File tempFile = FileHelper.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        Typeface typeface = null;
        try {
            if (FileHelper.copyStreamToFile(tempFile, inputStream)) {
                typeface = Typeface.createFromFile(tempFile.getPath());
            }
        } catch (RuntimeException e) {
        } finally {
            tempFile.delete();
        }
        return typeface;
    }

    /**
     * Same temp-file route as createFromStream, filling the file from the resource ID; fileName
     * and style are not used here.
     */
    public Typeface createFromResource(Context context, Resources resources, int resourceId, String fileName, int style) {
        File tempFile = FileHelper.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        Typeface typeface = null;
        try {
            if (FileHelper.copyResourceToFile(tempFile, resources, resourceId)) {
                typeface = Typeface.createFromFile(tempFile.getPath());
            }
        } catch (RuntimeException e) {
        } finally {
            tempFile.delete();
        }
        return typeface;
    }
}

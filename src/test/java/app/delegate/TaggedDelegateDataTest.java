/*
 * Checks TaggedDelegate's data roles without a device, from data URLs and font choice to protobuf
 * field writers, ID3 peeking and Glide loaders. Each test builds the delegate with the argument or
 * tag that picks the role. It then compares the output with exact values, objects or error
 * messages.
 */
package app.delegate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.appcompat.widget.c4_2;
import androidx.datastore.preferences.protobuf.b_2;
import androidx.datastore.preferences.protobuf.j_2;
import androidx.datastore.preferences.protobuf.q_2;
import androidx.lifecycle.c0_2;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.google.android.gms.internal.measurement.m6_2;
import com.google.android.gms.internal.measurement.s6_2;
import com.google.android.gms.internal.measurement.u6_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;

import appset.AppSetClient;
import compat.ObjectPool;
import engine.EngineTask;
import engine.EngineTaskListener;
import engine.ResourceListener;
import executor.TaskExecutor;
import extractor.ExtractorSource;
import font.FontFileEntry;
import header.EndOfDataException;
import loader.AssetModelLoader;
import loader.MultiLoaderFactory;
import loader.ResourceModelLoader;
import loader.UriModelLoader;
import media.TagMetadata;
import provider.FontResult;
import resolve.TaggedResolver;
import service.ServiceException;
import tasks.PendingResult;
import tasks.PendingResultImpl;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateDataTest {

    @Test
    public void openDataUrlDecodesOnlyBase64ImageUrls() throws Exception {
        // SGk= is base64 for Hi, and only the part after the comma is decoded.
        assertEquals("Hi", new String(TaggedDelegate.openDataUrl("data:image/png;base64,SGk=").readAllBytes()));
        // The checks run in a fixed order: first the data:image prefix, then the comma, then the
        // base64 marker. data:imagexyz fails on the comma before the base64 check, and each
        // failure has its own message.
        assertEquals("Not a base64 image data URL.", assertThrows(IllegalArgumentException.class,
                () -> TaggedDelegate.openDataUrl("data:image/png,SGk=")).getMessage());
        assertEquals("Missing comma in data URL.", assertThrows(IllegalArgumentException.class,
                () -> TaggedDelegate.openDataUrl("data:imagexyz")).getMessage());
        assertEquals("Not a valid image data URL.", assertThrows(IllegalArgumentException.class,
                () -> TaggedDelegate.openDataUrl("http://x")).getMessage());
    }

    @Test
    public void fontSelectionPrefersWeightOverSlant() {
        FontFileEntry italic400 = new FontFileEntry(1, "a", 400, true);
        FontFileEntry upright700 = new FontFileEntry(2, "b", 700, false);
        TaggedResolver resolver = new TaggedResolver(5, null);
        // Style 3 asks for weight 700 and italic. The upright 700 beats the italic 400, so a
        // weight match outranks a slant match in either array order.
        assertSame(upright700, TaggedDelegate.selectClosest(new Object[] {italic400, upright700}, 3, resolver));
        // Style 0 asks for weight 400 and upright, and the italic 400 wins for the same reason.
        assertSame(italic400, TaggedDelegate.selectClosest(new Object[] {upright700, italic400}, 0, resolver));
        // No candidates gives null.
        assertNull(TaggedDelegate.selectClosest(new Object[0], 0, resolver));
        FontResult bold = new FontResult(Uri.EMPTY, 700, true);
        // findBestFont makes the same choice among provider results and picks the bold italic 700
        // for style 3.
        assertSame(bold, new TaggedDelegate(0).findBestFont(3, new FontResult[] {new FontResult(Uri.EMPTY, 400, false), bold}));
    }

    @Test
    public void imageHeaderReaderReadsBigEndianUntilTheEnd() throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {1, 2, (byte) 0xff, 4, 5}).order(ByteOrder.LITTLE_ENDIAN);
        TaggedDelegate reader = new TaggedDelegate(buffer);
        // The constructor switches the buffer to big-endian, whatever order it arrived in.
        assertEquals(ByteOrder.BIG_ENDIAN, buffer.order());
        // Bytes 1 and 2 read as 0x0102 = 258, and 0xff then reads unsigned as 255.
        assertEquals(258, reader.readUInt16());
        assertEquals(255, reader.readUInt8());
        // Only two bytes remain, so skipping 10 skips 2.
        assertEquals(2, reader.skip(10));
        // At the end, read returns -1, while readUInt8 throws EndOfDataException.
        assertEquals(-1, reader.read(4, new byte[4]));
        assertThrows(EndOfDataException.class, reader::readUInt8);
    }

    @Test
    public void datastoreWriterEncodesFields() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        q_2 output = new q_2(bytes);
        TaggedDelegate writer = new TaggedDelegate(output);
        b_2 message = new b_2() { };
        writer.writeBoolField(1, true);
        writer.writeSInt32(2, -1);
        writer.writeInt32Field(3, -1);
        writer.writeDouble(4, 1.0);
        writer.writeMessage(5, new j_2(new byte[] {7}));
        writer.writeMessageWith(6, (m, w) -> w.writeInt32Raw(1, 150), message);
        writer.writeGroup(7, (m, w) -> w.writeBoolField(1, false), message);
        output.flush();
        // Each field starts with a protobuf tag byte, field number times 8 plus the wire type,
        // followed by its value. sint32 -1 zigzags to 1, int32 -1 is sign-extended to a ten-byte
        // varint, and the double takes eight little-endian bytes. Nested messages are
        // length-prefixed, and the group in field 7 sits between the start tag 7×8+3 = 0x3b and
        // the end tag 0x3c.
        assertEquals("0801" + "1001" + "18ffffffffffffffffff01" + "21000000000000f03f" + "2a0107" + "3203089601" + "3b08003c",
                Util.toHexString(bytes.toByteArray()));
        // A null output is refused at construction with the message output.
        assertEquals("output", assertThrows(NullPointerException.class, () -> new TaggedDelegate((q_2) null)).getMessage());
    }

    @Test
    public void measurementWriterEncodesFields() {
        u6_2 output = new u6_2();
        TaggedDelegate writer = new TaggedDelegate(output);
        writer.writeBool(1, true);
        // -2 zigzags to 3.
        writer.writeSInt32Field(2, -2);
        // fixed32 writes 1 as four little-endian bytes.
        writer.writeFixed32(3, 1);
        writer.writeBytes(4, new s6_2(new byte[] {9, 9}));
        // 300 as a varint is ac 02. The message in field 5 is prefixed with its length 3, while
        // the group in field 6 is framed by tags 0x33 and 0x34 instead.
        writer.writeMessageLengthPrefixed(5, (m, w) -> w.writeUInt64(1, 300), new m6_2());
        writer.writeGroupWith(6, (m, w) -> w.writeUInt64(1, 300), new m6_2());
        assertEquals("0801" + "1003" + "1d01000000" + "22020909" + "2a0308ac02" + "3308ac0234", Util.toHexString(output.toByteArray()));
    }

    @Test
    public void appSetFailuresAreMappedByStatusCode() {
        PendingResult fallbackResult = new PendingResultImpl(null, false);
        // fallbackResult is held by the inner AppSetClient, and the asserts below expect it back
        // for the fallback codes.
        TaggedDelegate continuation = new TaggedDelegate(0, new AppSetClient(new AppSetClient(null, fallbackResult), null));
        for (PendingResult same : new PendingResult[] {new PendingResultImpl(null, false), new PendingResultImpl(null, true),
                failed(new Exception()), failed(new ServiceException(8))}) {
            // A success, the result built with true, a plain exception and ServiceException code 8
            // all come back as the same object.
            assertSame(same, continuation.then(same));
        }
        for (int code : new int[] {17, 43001, 43002, 43003}) {
            // Codes 17 and 43001 to 43003 all switch to the fallback result.
            assertSame(fallbackResult, continuation.then(failed(new ServiceException(code))));
        }
        // Code 15 becomes a timeout failure and 43000 an internal-error failure, each with its own
        // message.
        assertEquals("The operation to get app set ID timed out. Please try again later.",
                ((PendingResult) continuation.then(failed(new ServiceException(15)))).getException().getMessage());
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                ((PendingResult) continuation.then(failed(new ServiceException(43000)))).getException().getMessage());
    }

    private static PendingResult failed(Exception e) {
        return new PendingResultImpl(e, false);
    }

    @Test
    public void id3PeekerDecodesTheFirstTagAndPeeksPastIt() throws Exception {
        byte[] data = new byte[10 + 257 + 10];
        // An ID3v2.4 header whose syncsafe size bytes 2 and 1 give 2×128+1 = 257 tag bytes. The
        // tag opens with a TIT2 frame whose UTF-8 text is Hi.
        byte[] header = {'I', 'D', '3', 4, 0, 0, 0, 0, 2, 1, 'T', 'I', 'T', '2', 0, 0, 1, 0x77, 0, 0, 3, 'H', 'i'};
        System.arraycopy(header, 0, data, 0, header.length);
        DefaultExtractorInput input = input(data);
        // The frame filter accepts every frame.
        TagMetadata metadata = new TaggedDelegate(8).readId3Tag(new ExtractorSource(input), (v, a, b, c, d) -> true);
        // The peek position lands after the 10-byte header and the 257-byte body, at 267.
        assertEquals(267, input.getPeekPosition());
        TextInformationFrame title = (TextInformationFrame) metadata.metadata.get(0);
        assertEquals("TIT2", title.id);
        assertEquals("Hi", title.values.get(0));

        DefaultExtractorInput plain = input(new byte[20]);
        // All zeros are not an ID3 header, so the result is null and the peek position is left at
        // 0.
        assertNull(new TaggedDelegate(8).readId3Tag(new ExtractorSource(plain), (v, a, b, c, d) -> true));
        assertEquals(0, plain.getPeekPosition());
    }

    private static DefaultExtractorInput input(byte[] data) throws Exception {
        ByteArrayDataSource source = new ByteArrayDataSource(data);
        source.open(new DataSpec(Uri.EMPTY));
        // The input covers the whole array, and its length is known.
        return new DefaultExtractorInput(source, 0, data.length);
    }

    @Test
    public void glideLoaderFactoryPicksTheLoaderByTag() {
        Context context = RuntimeEnvironment.getApplication();
        // Tag 13 with the AssetManager picks the asset loader, and an android_asset URI then gets
        // the fetcher type checked below.
        AssetModelLoader assets = (AssetModelLoader) new TaggedDelegate(13, context.getAssets()).buildLoader(null);
        Uri asset = Uri.parse("file:///android_asset/a.png");
        assertTrue(assets.buildLoadData(asset, 1, 1, new Options()).fetcher instanceof com.bumptech.glide.load.data.j_2);
        // The resource loader must ask the factory for an AssetFileDescriptor loader; returning
        // null is enough for this check.
        MultiLoaderFactory factory = new MultiLoaderFactory(null) {
            @Override
            public <M, D> ModelLoader<M, D> build(Class<M> modelClass, Class<D> dataClass) {
                assertSame(AssetFileDescriptor.class, dataClass);
                return null;
            }
        };
        assertTrue(new TaggedDelegate(15, context.getResources()).buildLoader(factory) instanceof ResourceModelLoader);
        // Tag 0 with a ContentResolver picks the URI loader used for content URIs.
        UriModelLoader uris = (UriModelLoader) new TaggedDelegate(0, context.getContentResolver()).buildLoader(null);
        Uri content = Uri.parse("content://x/1");
        assertTrue(uris.buildLoadData(content, 1, 1, new Options()).fetcher instanceof com.bumptech.glide.load.data.n);
    }

    @Test
    public void engineJobFactoryHandsOnTheSevenPartsInOrder() {
        TaskExecutor disk = new TaskExecutor() { }, source = new TaskExecutor() { }, unlimited = new TaskExecutor() { },
                animation = new TaskExecutor() { };
        EngineTaskListener listener = new EngineTaskListener() { };
        ResourceListener resources = new ResourceListener() { };
        ObjectPool pool = new ObjectPool() { };
        // c4_2 takes the parts in one order and the task stores them in another, so comparing
        // every field catches any swapped pair.
        EngineTask task = (EngineTask) new TaggedDelegate(0, new c4_2(disk, source, animation, listener, resources, unlimited, pool)).get();
        assertArrayEquals(new Object[] {disk, source, unlimited, animation, listener, resources, pool}, new Object[] {task.diskCacheExecutor,
                task.sourceExecutor, task.sourceUnlimitedExecutor, task.animationExecutor, task.listener, task.resourceListener, task.pool});
    }

    @Test
    public void savedStateSnapshotIsReadOnlyAndDetached() {
        c0_2 state = new c0_2();
        state.a.put("k", 1);
        // The snapshot is taken when the delegate is built. A later put on the state does not show
        // in it, and it refuses writes.
        Map snapshot = (Map) new TaggedDelegate(state).target;
        state.a.put("k", 2);
        assertEquals(1, snapshot.get("k"));
        assertThrows(UnsupportedOperationException.class, () -> snapshot.put("k", 3));
    }
}

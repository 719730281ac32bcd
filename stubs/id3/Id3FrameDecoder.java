package id3;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import media.FramePredicate;
import media.TagMetadata;

/** Stands for media3's Id3Decoder: decode(size, data) forwards to its decode(data, size); null when the tag is invalid. */
public class Id3FrameDecoder {

    private final Id3Decoder decoder;

    public Id3FrameDecoder(FramePredicate framePredicate) {
        decoder = new Id3Decoder(framePredicate);
    }

    public TagMetadata decode(int size, byte[] data) {
        Metadata metadata = decoder.decode(data, size);
        return metadata == null ? null : new TagMetadata(metadata);
    }
}

package media;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

/** Stands for media3's Id3Decoder.FramePredicate. */
public interface FramePredicate extends Id3Decoder.FramePredicate {
}

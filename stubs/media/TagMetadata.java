package media;

import androidx.media3.common.Metadata;

/** Stands for media3's Metadata (final there): the decoded entries. */
public class TagMetadata {

    public final Metadata metadata;

    public TagMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
}

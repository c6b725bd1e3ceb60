/*
 * Maps a MetadataResourceType to the string key that FirebaseQuoteDataSource.fetchQueryRelatedData
 * puts in its currentTimestamps payload.
 */
package app.quotes.sync.firebase;

import com.gmail.legendaryquotesapp.io.metadata.MetadataResourceType;

import kotlin.NoWhenBranchMatchedException;

public final class MetadataResourceKeys {
    public static final String toQueryKey(MetadataResourceType metadataResourceType) {
        return keyOf(metadataResourceType);
    }

    private static final String keyOf(MetadataResourceType metadataResourceType) {
        // Any value other than AUTHOR or CATEGORY throws NoWhenBranchMatchedException, and a null
        // argument fails the switch itself with NullPointerException.
        switch (metadataResourceType) {
            case AUTHOR:
                return "authors";
            case CATEGORY:
                return "categories";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

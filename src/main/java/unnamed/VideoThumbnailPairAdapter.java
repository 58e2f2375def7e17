/*
 * Reads and writes a VideoThumbnail as a JSON object with two required string fields, videoId and
 * thumbnailImageUrl. fromJson loops over names matched against fieldNames, and toJson writes both
 * fields in the same order.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class VideoThumbnailPairAdapter implements JsonAdapter<VideoOperation.VideoThumbnail> {

    public static final VideoThumbnailPairAdapter INSTANCE = new VideoThumbnailPairAdapter();
    /**
     * The index in this list is what selectName returns, so case 0 is videoId and case 1 is
     * thumbnailImageUrl. Reordering the list must be matched in the switch.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"videoId", "thumbnailImageUrl"});
    public static final int SIZE = 8;

    @Override
    public VideoOperation.VideoThumbnail fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String videoId = null;
        String thumbnailImageUrl = null;
        while (true) {
            // A repeated name overwrites the earlier value. Any index other than 0 or 1 ends the
            // loop and builds the result.
            int index = jsonReader.selectName(fieldNames);
            switch (index) {
                case 0:
                    videoId = (String) ScalarAdapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    thumbnailImageUrl = (String) ScalarAdapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // A field that never appeared is still null here and throws; for example, an
                    // object with only videoId fails on thumbnailImageUrl.
                    Intrinsics.checkNotNull(videoId);
                    Intrinsics.checkNotNull(thumbnailImageUrl);
                    return new VideoOperation.VideoThumbnail(
                        videoId,
                        thumbnailImageUrl
                    );
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, VideoOperation.VideoThumbnail videoThumbnail) {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(videoThumbnail, "value");
        jsonWriter.name("videoId");
        ScalarAdapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, videoThumbnail.getVideoId());
        jsonWriter.name("thumbnailImageUrl");
        ScalarAdapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, videoThumbnail.getThumbnailImageUrl());
    }
}

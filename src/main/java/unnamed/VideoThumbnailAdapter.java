/*
 * Converts a video thumbnail record, a video id plus a thumbnail image URL, to and from JSON,
 * reading and writing both fields as strings through Adapters.a_4.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class VideoThumbnailAdapter implements JsonAdapter {

    public static final VideoThumbnailAdapter INSTANCE = new VideoThumbnailAdapter();

    /**
     * Order matters: fromJson treats index 0 as videoId and index 1 as thumbnailImageUrl.
     */
    public static final List RESPONSE_NAMES = Collections.r(new String[]{"videoId", "thumbnailImageUrl"});

    public static final int $stable;

    static {
        $stable = 8;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // Casts value to Data, so any other type throws ClassCastException before anything is
        // written.
        writeData(writer, customScalarAdapters, (VideoThumbnailModel.Data) value);
    }

    @Override
    public VideoThumbnailModel.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.k(reader, "reader");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        // Loops until V1 returns something other than 0 or 1; a field read twice keeps its last
        // value, and both values pass through Intrinsics.h before the Data is built.
        while (true) {
            int index = reader.V1(RESPONSE_NAMES);
            if (index == 0) {
                str = (String) Adapters.a_4.fromJson(reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    Intrinsics.h(str);
                    Intrinsics.h(str2);
                    return new VideoThumbnailModel.Data(str, str2);
                }
                str2 = (String) Adapters.a_4.fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Each name string is written just before its value, in the same order as RESPONSE_NAMES.
     */
    public void writeData(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VideoThumbnailModel.Data value) {
        Intrinsics.k(writer, "writer");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        Intrinsics.k(value, "value");
        writer.k2("videoId");
        Adapters.a_4.toJson(writer, customScalarAdapters, value.getVideoId());
        writer.k2("thumbnailImageUrl");
        Adapters.a_4.toJson(writer, customScalarAdapters, value.getThumbnailImageUrl());
    }
}

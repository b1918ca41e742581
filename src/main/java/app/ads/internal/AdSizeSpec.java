/*
 * Reads a JSON array of size objects into AdSizeSpec values, one per element and in array order.
 * Each object may carry width, height and is_fluid_height; a missing key keeps 0, 0 or false, and
 * any other key is skipped.
 */
package app.ads.internal;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AdSizeSpec {
    public final int width;
    public final int height;
    public final boolean isFluidHeight;

    public AdSizeSpec(int width, int height, boolean isFluidHeight) {
        this.width = width;
        this.height = height;
        this.isFluidHeight = isFluidHeight;
    }

    /**
     * Consumes the whole array, so the reader must sit at its start; an empty array yields an
     * empty list.
     */
    public static List<AdSizeSpec> parseList(JsonReader jsonReader) throws IOException {
        List<AdSizeSpec> list = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            int width = 0;
            jsonReader.beginObject();
            int height = 0;
            boolean isFluidHeight = false;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if ("width".equals(nextName)) {
                    width = jsonReader.nextInt();
                } else if ("height".equals(nextName)) {
                    height = jsonReader.nextInt();
                } else if ("is_fluid_height".equals(nextName)) {
                    isFluidHeight = jsonReader.nextBoolean();
                } else {
                    // Skipping the value keeps the reader in step for the next name instead of
                    // failing on fields this parser does not know.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            list.add(new AdSizeSpec(width, height, isFluidHeight));
        }
        jsonReader.endArray();
        return list;
    }
}

/*
 * Reads straight from the JSON only what the stub renderer draws; Lottie's own parser builds far
 * more, such as shapes, masks, mattes, text and eased keyframes, and none of that is held by these
 * types.
 */
package com.airbnb.lottie;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.anim.core.ImageAsset;

/**
 * Stand-in for Lottie's LottieComposition: what the stand-in renderer reads from an animation's
 * JSON: size, frame rate, in and out frames, image assets, precomps and the layers with their
 * transforms (position, anchor, scale, rotation, opacity; keyframes interpolated linearly).
 */
public final class LottieComposition {
    public static final int LAYER_PRECOMP = 0;
    public static final int LAYER_SOLID = 1;
    public static final int LAYER_IMAGE = 2;
    public static final int LAYER_NULL = 3;

    public final int width;
    public final int height;
    public final float frameRate;
    public final float startFrame;
    public final float endFrame;
    public final Map<String, ImageAsset> images;
    public final Map<String, List<Layer>> precomps;
    public final List<Layer> layers;

    private LottieComposition(JSONObject json) throws JSONException {
        width = json.getInt("w");
        height = json.getInt("h");
        frameRate = (float) json.getDouble("fr");
        startFrame = (float) json.getDouble("ip");
        endFrame = (float) json.getDouble("op");
        if (width <= 0 || height <= 0 || frameRate <= 0 || endFrame <= startFrame) {
            throw new JSONException("bad animation size, frame rate or frames: w=" + width + " h=" + height
                    + " fr=" + frameRate + " ip=" + startFrame + " op=" + endFrame);
        }
        Map<String, ImageAsset> imageMap = new LinkedHashMap<>();
        Map<String, List<Layer>> precompMap = new LinkedHashMap<>();
        JSONArray assets = json.optJSONArray("assets");
        for (int i = 0; assets != null && i < assets.length(); i++) {
            JSONObject asset = assets.getJSONObject(i);
            String id = asset.getString("id");
            if (asset.has("layers")) {
                precompMap.put(id, parseLayers(asset.getJSONArray("layers")));
            } else {
                imageMap.put(id, new ImageAsset(asset.optInt("w"), asset.optInt("h"), id, asset.optString("p", null), asset.optString("u", null)));
            }
        }
        images = Collections.unmodifiableMap(imageMap);
        precomps = Collections.unmodifiableMap(precompMap);
        layers = parseLayers(json.getJSONArray("layers"));
    }

    /** Parses an animation; throws IllegalArgumentException when the text is not one. */
    public static LottieComposition fromJson(String json) {
        if (json == null) {
            throw new IllegalArgumentException("Unable to parse composition: no JSON");
        }
        try {
            return new LottieComposition(new JSONObject(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Unable to parse composition", e);
        }
    }

    /** The length in frames. */
    public float getDurationFrames() {
        return endFrame - startFrame;
    }

    /** The length in milliseconds. */
    public float getDuration() {
        // Keeps the fraction, unlike Lottie, which cuts the duration to whole milliseconds before
        // returning it as a float: 10 frames at 30 fps gives 333.33 here where Lottie gives 333.
        return (endFrame - startFrame) / frameRate * 1000f;
    }

    private static List<Layer> parseLayers(JSONArray array) throws JSONException {
        List<Layer> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(new Layer(array.getJSONObject(i)));
        }
        return Collections.unmodifiableList(list);
    }

    /** One layer: its kind, what it shows, when, and where. */
    public static final class Layer {
        public final int type;
        public final int index;
        public final int parent;
        public final String refId;
        public final float inFrame;
        public final float outFrame;
        public final float startTime;
        public final float timeStretch;
        public final int solidWidth;
        public final int solidHeight;
        public final String solidColor;
        public final int precompWidth;
        public final int precompHeight;
        public final Property anchor;
        public final Property position;
        public final Property positionX;
        public final Property positionY;
        public final Property scale;
        public final Property rotation;
        public final Property opacity;

        Layer(JSONObject json) throws JSONException {
            type = json.optInt("ty", LAYER_NULL);
            index = json.optInt("ind", -1);
            parent = json.optInt("parent", -1);
            refId = json.optString("refId", null);
            inFrame = (float) json.optDouble("ip", 0);
            outFrame = (float) json.optDouble("op", Float.MAX_VALUE);
            startTime = (float) json.optDouble("st", 0);
            float stretch = (float) json.optDouble("sr", 1);
            timeStretch = stretch == 0 ? 1 : stretch;
            solidWidth = json.optInt("sw");
            solidHeight = json.optInt("sh");
            solidColor = json.optString("sc", "#000000");
            precompWidth = json.optInt("w");
            precompHeight = json.optInt("h");
            // Only anchor, position, scale, rotation and opacity are read from the transform;
            // skew, which Lottie applies, is not read, and neither are the layer's masks or track
            // mattes.
            JSONObject ks = json.optJSONObject("ks");
            if (ks == null) {
                ks = new JSONObject();
            }
            anchor = Property.of(ks.optJSONObject("a"), 0f);
            JSONObject p = ks.optJSONObject("p");
            if (p != null && p.optBoolean("s", false)) {
                position = null;
                positionX = Property.of(p.optJSONObject("x"), 0f);
                positionY = Property.of(p.optJSONObject("y"), 0f);
            } else {
                position = Property.of(p, 0f);
                positionX = null;
                positionY = null;
            }
            scale = Property.of(ks.optJSONObject("s"), 100f);
            rotation = Property.of(ks.has("r") ? ks.optJSONObject("r") : ks.optJSONObject("rz"), 0f);
            opacity = Property.of(ks.optJSONObject("o"), 100f);
        }

        /** The layer's own time for a frame of its parent composition. */
        public float localFrame(float frame) {
            return (frame - startTime) / timeStretch;
        }

        public boolean isVisibleAt(float frame) {
            return frame >= inFrame && frame < outFrame;
        }
    }

    /** An animatable value: fixed, or keyframes interpolated linearly (hold keyframes kept). */
    public static final class Property {
        private final float[] fixed;
        private final float[] times;
        private final float[][] starts;
        private final float[][] ends;
        private final boolean[] holds;

        private Property(float[] fixed, float[] times, float[][] starts, float[][] ends, boolean[] holds) {
            this.fixed = fixed;
            this.times = times;
            this.starts = starts;
            this.ends = ends;
            this.holds = holds;
        }

        static Property of(JSONObject json, float defaultValue) throws JSONException {
            if (json == null || !json.has("k")) {
                return new Property(new float[]{defaultValue, defaultValue, defaultValue}, null, null, null, null);
            }
            Object k = json.get("k");
            boolean animated = json.optInt("a", 0) == 1
                    || (k instanceof JSONArray && ((JSONArray) k).length() > 0 && ((JSONArray) k).get(0) instanceof JSONObject);
            if (!animated) {
                return new Property(values(k), null, null, null, null);
            }
            JSONArray frames = (JSONArray) k;
            int n = frames.length();
            float[] times = new float[n];
            float[][] starts = new float[n][];
            float[][] ends = new float[n][];
            boolean[] holds = new boolean[n];
            for (int i = 0; i < n; i++) {
                JSONObject frame = frames.getJSONObject(i);
                times[i] = (float) frame.optDouble("t", 0);
                starts[i] = frame.has("s") ? values(frame.get("s")) : null;
                ends[i] = frame.has("e") ? values(frame.get("e")) : null;
                holds[i] = frame.optInt("h", 0) == 1;
            }
            // A last keyframe with only a time takes the value the previous one ends at.
            for (int i = 0; i < n; i++) {
                if (starts[i] == null) {
                    starts[i] = i > 0 ? (ends[i - 1] != null ? ends[i - 1] : starts[i - 1]) : new float[]{0f, 0f, 0f};
                }
            }
            return new Property(null, times, starts, ends, holds);
        }

        private static float[] values(Object k) throws JSONException {
            if (k instanceof JSONArray) {
                JSONArray array = (JSONArray) k;
                float[] out = new float[Math.max(3, array.length())];
                for (int i = 0; i < array.length(); i++) {
                    out[i] = (float) array.getDouble(i);
                }
                if (array.length() == 1) {
                    out[1] = out[0];
                    out[2] = out[0];
                }
                return out;
            }
            float value = ((Number) k).floatValue();
            return new float[]{value, value, value};
        }

        /** The value's component (0 = x, 1 = y) at the frame. */
        public float get(float frame, int component) {
            if (fixed != null) {
                return fixed[component];
            }
            int n = times.length;
            if (frame <= times[0]) {
                return starts[0][component];
            }
            for (int i = 0; i < n - 1; i++) {
                if (frame < times[i + 1]) {
                    float from = starts[i][component];
                    if (holds[i]) {
                        return from;
                    }
                    float to = ends[i] != null ? ends[i][component] : starts[i + 1][component];
                    float t = (frame - times[i]) / (times[i + 1] - times[i]);
                    // Blends only in a straight line, where Lottie eases each segment along the
                    // keyframe's bezier out and in tangents and moves spatial positions along
                    // curved paths, so in-between values can differ: halfway from 0 to 100 this
                    // always gives 50.
                    return from + (to - from) * t;
                }
            }
            return starts[n - 1][component];
        }
    }
}

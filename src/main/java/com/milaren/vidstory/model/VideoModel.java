package com.milaren.vidstory.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The video list response: its "data" array holds one entry per template.
 */
public class VideoModel {

    @SerializedName("data")
    private List<Data> data;

    /**
     * Null when the response has no "data" field, since Gson leaves it unset.
     */
    public List<Data> getData() {
        return data;
    }
}

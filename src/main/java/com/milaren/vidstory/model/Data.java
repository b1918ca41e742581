/*
 * Holds one video entry read from JSON: @SerializedName ties each private field to its key, and
 * the getters and setters give plain access.
 */
package com.milaren.vidstory.model;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("video_id")
    private String video_id;

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    @SerializedName("name")
    private String name;

    /**
     * A primitive int, so a missing key leaves it at 0, while the String fields stay null.
     */
    @SerializedName("sort")
    private int sort;

    @SerializedName("image")
    private String image;

    @SerializedName("video")
    private String video;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}

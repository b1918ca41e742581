package com.milaren.vidstory.model;

import r.o.t.b0.w_2;

/**
 * One video list entry; each annotation gives the JSON key that fills the field.
 */
public class Data {

    @w_2("video_id")
    private String video_id;

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    @w_2("name")
    private String name;

    /**
     * Stays 0 when the JSON leaves out "sort".
     */
    @w_2("sort")
    private int sort;

    @w_2("image")
    private String image;

    @w_2("video")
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

package com.milaren.vidstory.model;

import java.util.List;

import r.o.t.b0.w_2;

/**
 * The video list response: its "data" array holds one entry per template.
 */
public class VideoModel {

    @w_2("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }
}

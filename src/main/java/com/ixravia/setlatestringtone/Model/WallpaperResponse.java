package com.ixravia.setlatestringtone.Model;

import java.util.List;

/**
 * One page of a folder listing and the folder's total number of entries.
 */
public class WallpaperResponse {
    private int total;
    private List<DataResponse> data;

    public int getTotal() {
        return total;
    }

    public List<DataResponse> getData() {
        return data;
    }
}

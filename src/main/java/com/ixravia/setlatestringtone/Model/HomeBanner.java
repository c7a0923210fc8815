package com.ixravia.setlatestringtone.Model;

/**
 * A home-screen banner. dataType is "item" or "list", type is "ringtone" or "wallpaper", and
 * content is the item's URL or the listed folder.
 */
public class HomeBanner {
    private String thumb;
    private String title;
    private String dataType;
    private String type;
    private String content;

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getDataType() {
        return dataType;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}

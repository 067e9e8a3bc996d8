/*
 * Holds a recording's data. The constructor sets only id, title and fileLink, and the other fields
 * stay null, or 0 for ytFlag, unless they are set outside the constructor. imageUrl alone has a
 * setter, so it can be replaced after construction.
 */
package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

/** A recorded class video. */
public class AllRecordModel implements Serializable {
    private String id;
    private String title;
    private String fileLink;
    /**
     * The snake_case name matches its getter, getDownload_links. It is null unless assigned, so
     * check it before iterating.
     */
    private List<QualityModel> download_links;
    private String recordingType;
    private String embedUrl;
    /**
     * The only int field, so it reads 0 when never set.
     */
    private int ytFlag;
    private String imageUrl;
    private String thumbnail;
    private String mediaId;
    private String downloadLink;
    private String downloadLink2;

    public AllRecordModel(String id, String title, String fileLink) {
        this.id = id;
        this.title = title;
        this.fileLink = fileLink;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFileLink() {
        return fileLink;
    }

    public List<QualityModel> getDownload_links() {
        return download_links;
    }

    public String getRecordingType() {
        return recordingType;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }
}

/*
 * Holds an audio lesson's id, title and download link; there is no constructor or setter, so all
 * three are null unless set from outside.
 */
package com.appx.core.model;

import java.io.Serializable;

/** An audio lesson. */
public class AudioModel implements Serializable {
    private String id;
    private String title;
    private String decryptedDownloadLink;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDecryptedDownloadLink() {
        return decryptedDownloadLink;
    }
}

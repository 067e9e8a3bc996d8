// Stands in for the image cropper library's CropImageOptions (not served): the crop screen's settings.
package com.theartofdev.edmodo.cropper;

import java.io.Serializable;

public class CropImageOptions implements Serializable {
    /** Whether the crop window may be resized freely. */
    public boolean h;
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;

    /** Checks the settings (the real one validates its many values). */
    public void b() {
        if (guidelines == null) {
            throw new IllegalArgumentException("Cannot set guidelines to null");
        }
    }
}

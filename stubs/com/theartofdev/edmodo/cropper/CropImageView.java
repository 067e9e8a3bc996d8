// Stands in for Android-Image-Cropper's CropImageView (only its Guidelines enum is used).
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}

package u0;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

/**
 * Helper for accessing {@link android.view.inputmethod.InputContentInfo} in a backwards
 * compatible fashion.
 */
public final class InputContentInfoCompat {

    /**
     * Interface definition for capability-specific wrappers for
     * {@link InputContentInfoCompat} objects.
     */
    public interface InputContentInfoCompatImpl {

        /**
         * @return {@link ClipDescription} object associated with the content entry
         */
        ClipDescription getDescription();

        /**
         * @return content {@link Uri} to be exposed when {@link #requestPermission()} is called
         */
        Uri getContentUri();

        /**
         * Temporarily grant a read access permission to the content URI and the link URI
         * returned from {@link #getLinkUri()}.
         */
        void requestPermission();

        /**
         * @return opaque implementation-specific {@link Object} that directly wraps
         *         {@link android.view.inputmethod.InputContentInfo} object, or {@code null}
         */
        Object getInputContentInfo();

        /**
         * @return An extra {@link Uri} associated with the content. May be {@code null}.
         */
        Uri getLinkUri();
    }

    /**
     * Provides implementations for {@link android.view.inputmethod.InputContentInfo}.
     */
    public static final class InputContentInfoCompatApi25Impl implements InputContentInfoCompatImpl {
        public final InputContentInfo inputContentInfo;

        public InputContentInfoCompatApi25Impl( Uri contentUri, ClipDescription description, Uri linkUri) {
            inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
        }

        /**
         * The object is cast without a check, so anything other than an InputContentInfo throws
         * ClassCastException.
         */
        public InputContentInfoCompatApi25Impl(Object inputContentInfoObj) {
            inputContentInfo = (InputContentInfo) inputContentInfoObj;
        }

        @Override
        public Uri getContentUri() {
            return inputContentInfo.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return inputContentInfo.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return inputContentInfo.getLinkUri();
        }

        @Override
        public void requestPermission() {
            // Permission is requested on the platform object itself.
            inputContentInfo.requestPermission();
        }

        @Override
        public Object getInputContentInfo() {
            return inputContentInfo;
        }
    }

    /**
     * Provides compatibility implementations for
     * {@link android.view.inputmethod.InputContentInfo}.
     */
    public static final class InputContentInfoCompatBaseImpl implements InputContentInfoCompatImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public InputContentInfoCompatBaseImpl(Uri contentUri,  ClipDescription description,
                 Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public Uri getContentUri() {
            return contentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return description;
        }

        @Override
        public Uri getLinkUri() {
            return linkUri;
        }

        /**
         * Empty because this holder has no platform object to request permission from.
         */
        @Override
        public void requestPermission() {
        }

        @Override
        public Object getInputContentInfo() {
            // Always null, since no platform InputContentInfo exists below API 25.
            return null;
        }
    }

    public final InputContentInfoCompatImpl impl;

    /**
     * Create a new instance that contains the passed in values.
     *
     * @param contentUri The content {@link Uri} to be exposed temporarily when
     *            {@link InputContentInfoCompatImpl#requestPermission()} is called.
     * @param description {@link ClipDescription} object associated with this object.
     * @param linkUri Extra {@link Uri} associated with the content. May be {@code null}.
     */
    public InputContentInfoCompat(Uri contentUri, ClipDescription description,
            Uri linkUri) {
        // The platform InputContentInfo is available from API 25. On older releases the base impl simply
        // holds the three values.
        if (Build.VERSION.SDK_INT >= 25) {
            impl = new InputContentInfoCompatApi25Impl(contentUri, description, linkUri);
        } else {
            impl = new InputContentInfoCompatBaseImpl(contentUri, description, linkUri);
        }
    }

    /**
     * Wraps an existing implementation as given, with no API-level check.
     */
    public InputContentInfoCompat(InputContentInfoCompatImpl info) {
        this.impl = info;
    }
}

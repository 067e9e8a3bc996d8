package u0;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

/**
 * Helper for accessing {@link android.view.inputmethod.InputContentInfo} in a backwards
 * compatible fashion.
 */
public final class f {

    /**
     * Interface definition for capability-specific wrappers for
     * {@link f} objects.
     */
    public interface c_2 {

        /**
         * @return {@link ClipDescription} object associated with the content entry
         */
        ClipDescription getDescription();

        /**
         * @return content {@link Uri} to be exposed when {@link #c()} is called
         */
        Uri b();

        /**
         * Temporarily grant a read access permission to the content URI and the link URI
         * returned from {@link #d()}.
         */
        void c();

        /**
         * @return opaque implementation-specific {@link Object} that directly wraps
         *         {@link android.view.inputmethod.InputContentInfo} object, or {@code null}
         */
        Object a();

        /**
         * @return An extra {@link Uri} associated with the content. May be {@code null}.
         */
        Uri d();
    }

    /**
     * Provides implementations for {@link android.view.inputmethod.InputContentInfo}.
     */
    public static final class a_2 implements c_2 {
        public final InputContentInfo a;

        public a_2( Uri contentUri, ClipDescription description, Uri linkUri) {
            a = new InputContentInfo(contentUri, description, linkUri);
        }

        /**
         * The object is cast without a check, so anything other than an InputContentInfo throws
         * ClassCastException.
         */
        public a_2(Object inputContentInfoObj) {
            a = (InputContentInfo) inputContentInfoObj;
        }

        @Override
        public Uri b() {
            return a.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return a.getDescription();
        }

        @Override
        public Uri d() {
            return a.getLinkUri();
        }

        @Override
        public void c() {
            // Permission is requested on the platform object itself.
            a.requestPermission();
        }

        @Override
        public Object a() {
            return a;
        }
    }

    /**
     * Provides compatibility implementations for
     * {@link android.view.inputmethod.InputContentInfo}.
     */
    public static final class b_2 implements c_2 {
        public final Uri a;
        public final ClipDescription b;
        public final Uri c;

        public b_2(Uri contentUri,  ClipDescription description,
                 Uri linkUri) {
            this.a = contentUri;
            this.b = description;
            this.c = linkUri;
        }

        @Override
        public Uri b() {
            return a;
        }

        @Override
        public ClipDescription getDescription() {
            return b;
        }

        @Override
        public Uri d() {
            return c;
        }

        /**
         * Empty because this holder has no platform object to request permission from.
         */
        @Override
        public void c() {
        }

        @Override
        public Object a() {
            // Always null, since no platform InputContentInfo exists below API 25.
            return null;
        }
    }

    public final c_2 a;

    /**
     * Create a new instance that contains the passed in values.
     *
     * @param contentUri The content {@link Uri} to be exposed temporarily when
     *            {@link c_2#c()} is called.
     * @param description {@link ClipDescription} object associated with this object.
     * @param linkUri Extra {@link Uri} associated with the content. May be {@code null}.
     */
    public f(Uri contentUri, ClipDescription description,
            Uri linkUri) {
        // The platform InputContentInfo is available from API 25. On older releases b_2 simply
        // holds the three values.
        if (Build.VERSION.SDK_INT >= 25) {
            a = new a_2(contentUri, description, linkUri);
        } else {
            a = new b_2(contentUri, description, linkUri);
        }
    }

    /**
     * Wraps an existing implementation as given, with no API-level check.
     */
    public f(c_2 info) {
        this.a = info;
    }
}

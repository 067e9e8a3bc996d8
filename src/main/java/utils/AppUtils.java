package utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Patterns;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;
import com.appx.core.model.SocialLinksModel;
import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Map;

import settings.AppSettings;

/** Small helpers shared by the screens: text and list checks, preferences, resources, permissions, sharing. */
public class AppUtils {

    public static SharedPreferences getAppPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static String getString(int resId) {
        return Appx.appContext.getString(resId);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static int countChar(String text, char c) {
        int count = 0;
        for (int i = 0; text != null && i < text.length(); i++) {
            if (text.charAt(i) == c) count++;
        }
        return count;
    }

    public static boolean isValidUrl(String url) {
        return !isEmpty(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isTestSeriesEnabled() {
        return AppSettings.isTestSeriesEnabled();
    }

    public static boolean isSearchEnabled() {
        return AppSettings.isSearchEnabled();
    }

    public static String storagePermission() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, storagePermission()) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStoragePermission(ActivityResultLauncher<String> launcher) {
        launcher.launch(storagePermission());
    }

    /** Whether the camera app may be asked for a photo: the app declares the camera permission, so it must hold it; asks for it when not. */
    public static boolean checkCameraPermission(Activity activity) {
        boolean granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 0);
        }
        return granted;
    }

    /** The file extension of a picked file, from its MIME type or its name; "" when unknown. */
    public static String getFileExtension(Context context, Uri uri) {
        String extension = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        }
        if (extension == null) {
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        return extension == null ? "" : extension;
    }

    /** The bytes behind a Uri; null when it cannot be read. */
    public static byte[] readBytes(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    public static String getUserId(LoginManager loginManager) {
        return loginManager.getUserId();
    }

    public static void saveQualityName(String name) {
        getAppPreferences(Appx.appContext).edit().putString("SELECTED_QUALITY_NAME", name).apply();
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /** The price shown to the user: the price without GST when asked for and known, else the price. */
    public static String getDisplayPrice(String price, String priceWithoutGst, boolean withoutGst) {
        return withoutGst && !isEmpty(priceWithoutGst) ? priceWithoutGst : price;
    }

    /** "N% off" for a price below the MRP, rounded to whole percent; "" when either is not a number. */
    public static String getDiscountPercentage(String mrp, String price) {
        try {
            double full = Double.parseDouble(mrp.trim());
            double paid = Double.parseDouble(price.trim());
            return full <= 0 ? "" : Math.round((full - paid) * 100 / full) + "% off";
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Opens a chat with the help number; with no number set, nothing opens. */
    public static void openWhatsAppHelp(Context context, SocialLinksModel socialLinks) {
        if (!isEmpty(socialLinks.getWhatsapp())) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + socialLinks.getWhatsapp())));
        }
    }

    /** The like button toggles the course's liked mark on each tap. */
    public static void setupLikeButton(ImageView likeButton, CourseModel course) {
        likeButton.setOnClickListener(view -> view.setSelected(!view.isSelected()));
    }

    /** Payment is off for every course when purchases are disabled, and for a course that disables it itself. */
    public static boolean isPaymentDisabled(CourseModel course) {
        return AppSettings.isPurchaseDisabled() || "1".equals(course.getDisablePayment());
    }
}

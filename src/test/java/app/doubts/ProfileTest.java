/*
 * Drives the app through Robolectric against a BackendRule backend. Each test launches
 * MainActivity with bottom-bar settings set through config, taps through the screens, and idles
 * the main looper or settles the backend after any step that starts work. Results are read from
 * started intents, from the backend's stored records and from the saved language preference. In
 * the language checks, each toggle finishes the current MainActivity, and the test fetches the
 * next one with BackendRule.next before settling again. The markets test keeps one fragment and
 * opens three list screens and the broker dialog from it.
 */
package app.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.appx.core.activity.AadhaarActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.TopGainerOrLooserActivity;
import com.appx.core.activity.TrendingNewsListActivity;
import com.appx.core.fragment.MarketFragmentFinance;
import com.appx.core.viewmodel.SettingViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonObject;
import com.ngtdvu.eakyxd.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import backend.BackendRule;
import backend.Route;
import backend.Taps;
import links.DynamicLinkHandler;
import utils.AppUtils;

/** Profile's screens and the markets as a user reaches them from the bar, and the course card's share. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Provides the backend, its recorded requests in server, and the config, launch and settle
     * helpers that each test here uses.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Reads the stored language key from the app's preferences; "en" is returned when nothing has
     * been stored.
     */
    private static String language(MainActivity main) {
        return AppUtils.getAppPreferences(main).getString(SettingViewModel.LANGUAGE_KEY, "en");
    }

    /**
     * Idles the main looper so queued starts happen, then pops the next activity started from the
     * given one. It returns the text of the intent wrapped in that activity's EXTRA_INTENT, as a
     * chooser carries it, so each call consumes one started intent.
     */
    private static String shared(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The file of the last identity card the backend got, which must be the signed-in user's with the given extension. */
    private String sentCard(String extension) {
        // Taking the last record lets the PDF upload and the later photo upload be checked in
        // turn; an empty list would fail here with an index error.
        List<JsonObject> cards = backend.server.records("identity_cards");
        JsonObject card = cards.get(cards.size() - 1);
        assertEquals("5", card.get("userId").getAsString());
        assertEquals(extension, card.get("fileExtension").getAsString());
        // Flag 0 is Base64.DEFAULT; the decoded bytes are read as UTF-8 so they can be compared
        // with the text written as the file or supplied as the photo.
        return new String(Base64.decode(card.get("file").getAsString(), 0), StandardCharsets.UTF_8);
    }

    @Test
    public void profileSwitchesTheLanguageUploadsTheIdentityCardAndSharesTheAppOrACourse() throws IOException {
        backend.config("BOTTOM_NAVIGATION", "home,profile");
        backend.config("NEW_COURSE_UI", "1");
        MainActivity main = backend.launch();
        // Permissions are granted before the card screen opens, so its pick and photo clicks run
        // with them held.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // Shares the first course row straight from the home list; the expected text is the course
        // title, a newline, then its link.
        Route.row(main.currentFragment.requireView().findViewById(R.id.course_list), 0).findViewById(R.id.share_layout).performClick();
        assertEquals("NEET Biology\nhttps://learn.coursehost.example/course/1", shared(main));

        Taps.bar(main, R.id.navigation_profile);
        View profile = main.currentFragment.requireView();
        profile.findViewById(R.id.share_app).performClick();
        // Sharing the app goes through a DynamicLinkHandler activity, so the shared text is read
        // from that activity's start and not from main's; only the app name and the start of the
        // link are compared.
        DynamicLinkHandler share = BackendRule.next(main, DynamicLinkHandler.class);
        assertTrue(shared(share).startsWith(main.getString(R.string.app_name) + "\nhttps://"));

        profile.findViewById(R.id.identity_card).performClick();
        AadhaarActivity card = BackendRule.next(main, AadhaarActivity.class);
        ShadowActivity shadow = shadowOf(card);
        card.findViewById(R.id.pick_file).performClick();
        // The picked PDF is a real file in the card activity's cache, returned as the data of the
        // pending pick request.
        File file = new File(card.getCacheDir(), "card.pdf");
        Files.write(file.toPath(), "card pdf".getBytes(StandardCharsets.UTF_8));
        Uri pdf = Uri.fromFile(file);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(pdf));
        assertEquals(View.VISIBLE, card.findViewById(R.id.pdf_layout).getVisibility());
        assertEquals(pdf, ((PDFView) card.findViewById(R.id.pdf_view)).documentUri);
        // The upload runs through the backend, so the status text and the stored record are read
        // only after it settles.
        backend.settle();
        assertEquals("Identity card sent", ((TextView) card.findViewById(R.id.upload_status)).getText().toString());
        assertEquals("card pdf", sentCard("pdf"));
        card.findViewById(R.id.take_photo).performClick();
        // The camera must be handed a content URI to write into, not a file URI.
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals("content", camera.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getScheme());
        // The camera result below carries no data, so the activity has to read the photo from
        // takePhotoPath; this supplier makes that read return the test bytes.
        shadowOf(card.getContentResolver()).registerInputStreamSupplier(Uri.fromFile(new File(card.takePhotoPath)),
                () -> new ByteArrayInputStream("card photo".getBytes(StandardCharsets.UTF_8)));
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The crop screen is built from the intent the card activity sent, and its result code and
        // intent are relayed back as a finished crop would return them.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertEquals(View.VISIBLE, card.findViewById(R.id.preview_image).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.upload_options_layout).getVisibility());
        backend.settle();
        assertEquals("card photo", sentCard(".jpg"));

        // The settings fragment is found in the content container, whose id comes from a library's
        // R class; idling commits that fragment change before its toggle is looked up.
        profile.findViewById(R.id.open_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.getSupportFragmentManager().findFragmentById(com.razorpay.R.id.content).requireView().findViewById(R.id.language_toggle).performClick();
        // Toggling from settings stores "hi" and finishes this MainActivity. The chain then goes
        // back to "en" from the profile's menu toggle and to "hi" again from its screen toggle.
        assertEquals("hi", language(main));
        assertTrue(main.isFinishing());
        MainActivity hindi = BackendRule.next(main, MainActivity.class);
        backend.settle();
        // After the new activity settles, the bar title and the profile labels are compared with
        // their Hindi text.
        assertEquals("प्रोफ़ाइल", hindi.bottomNavigation.getMenu().findItem(R.id.navigation_profile).getTitle().toString());
        Taps.bar(hindi, R.id.navigation_profile);
        profile = hindi.currentFragment.requireView();
        assertEquals("भाषा बदलें", ((TextView) profile.findViewById(R.id.language_toggle)).getText().toString());
        assertEquals("सेटिंग्स", ((TextView) profile.findViewById(R.id.open_settings)).getText().toString());
        profile.findViewById(R.id.language_menu).findViewById(R.id.language_toggle).performClick();
        assertEquals("en", language(hindi));
        MainActivity english = BackendRule.next(hindi, MainActivity.class);
        backend.settle();
        Taps.bar(english, R.id.navigation_profile);
        english.currentFragment.requireView().findViewById(R.id.language_screen).findViewById(R.id.language_toggle).performClick();
        assertEquals("hi", language(english));
        assertTrue(english.isFinishing());
    }

    /**
     * Opening settings and going back must not leave the profile with doubled toggles: each
     * container must hold exactly one child.
     */
    @Test
    public void settingsThenBackShowsEachLanguageSwitchOnce() {
        backend.config("BOTTOM_NAVIGATION", "home,profile");
        MainActivity main = backend.launch();
        Taps.bar(main, R.id.navigation_profile);
        main.currentFragment.requireView().findViewById(R.id.open_settings).performClick();
        // Each idle lets the fragment transaction, or the back navigation, complete before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        View profile = main.currentFragment.requireView();
        assertEquals(1, ((ViewGroup) profile.findViewById(R.id.language_menu)).getChildCount());
        assertEquals(1, ((ViewGroup) profile.findViewById(R.id.language_screen)).getChildCount());
    }

    @Test
    public void marketsOpenTheNewsTheTopMoversAndSaveTheBrokerAccount() {
        backend.config("BOTTOM_NAVIGATION", "home,markets");
        MainActivity main = backend.launch();
        Taps.bar(main, R.id.navigation_markets);
        // Settles after opening the tab so the fragment's data has loaded before its buttons are
        // used.
        backend.settle();
        MarketFragmentFinance markets = (MarketFragmentFinance) main.currentFragment;
        markets.requireView().findViewById(R.id.trending_news).performClick();
        // Each list opens its own activity and loads from the backend, so the backend is settled
        // before the first item is read.
        TrendingNewsListActivity news = BackendRule.next(main, TrendingNewsListActivity.class);
        backend.settle();
        assertEquals("Markets open higher", news.items.get(0).getTitle());
        markets.requireView().findViewById(R.id.top_losers).performClick();
        // Losers and gainers share one activity class; here they are told apart only by the first
        // item the backend returns.
        TopGainerOrLooserActivity losers = BackendRule.next(main, TopGainerOrLooserActivity.class);
        backend.settle();
        assertEquals("XYZ Ltd", losers.items.get(0).getTitle());
        markets.requireView().findViewById(R.id.top_gainers).performClick();
        TopGainerOrLooserActivity gainers = BackendRule.next(main, TopGainerOrLooserActivity.class);
        backend.settle();
        assertEquals("ABC Ltd", gainers.items.get(0).getTitle());

        markets.requireView().findViewById(R.id.broker_account).performClick();
        // Answering yes reveals the id fields; submitting stores the typed id as the first broker
        // account record and dismisses the dialog.
        markets.brokerDialog.findViewById(R.id.yes).performClick();
        assertEquals(View.VISIBLE, markets.brokerDialog.findViewById(R.id.fields_layout).getVisibility());
        ((EditText) markets.brokerDialog.findViewById(R.id.broker_id)).setText("AB123");
        markets.brokerDialog.findViewById(R.id.submit).performClick();
        backend.settle();
        assertEquals("AB123", backend.server.records("broker_accounts").get(0).get("accountId").getAsString());
        assertFalse(markets.brokerDialog.isShowing());
    }
}

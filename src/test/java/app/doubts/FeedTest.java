/*
 * Checks the feed screens against BackendRule's fake server, which starts with one post titled
 * "Results are out". A feed push opens the named post. The bar's feed tab loads a first page of 20
 * posts, then the rest once the list is shown. Cards hide a missing description or age as the list
 * scrolls, and the pop-up's FEED tile opens the same list.
 */
package app.doubts;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FeedActivity;
import com.appx.core.activity.MainActivity;
import com.google.gson.JsonObject;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import backend.Route;
import backend.Taps;

/** The feed as a user reaches it from the bar or the pop-up's FEED tile, and a feed push. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private static String title(View card) {
        return ((TextView) card.findViewById(R.id.feedTitle)).getText().toString();
    }

    private static View card(FeedActivity screen) {
        // The post screen's root is a list whose first row is the post's card.
        return Route.row((RecyclerView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0), 0);
    }

    @Test
    public void aPushOrACardOpensThePostAndTheListPagesPastTheFirstPage() {
        // Posts 2 to 25 add 24 to the seeded post, 25 in all, which is enough for a second page.
        for (int i = 2; i <= 25; i++) {
            JsonObject post = new JsonObject();
            post.addProperty("id", String.valueOf(i));
            post.addProperty("title", "Post " + i);
            post.addProperty("addedOn", "2026-12-01 10:00:00");
            backend.server.records("feed").add(post);
        }
        backend.signIn("5", "Asha");
        FeedActivity pushed = Robolectric.buildActivity(FeedActivity.class,
                Taps.push("notification_id", "9", "notification_title", "Feed", "body", "New post", "itemtype", "18", "itemid", "3")).setup().get();
        backend.settle();
        assertEquals("Post 3", title(card(pushed)));

        backend.config("BOTTOM_NAVIGATION", "home,feed");
        MainActivity main = backend.launch();
        Taps.bar(main, R.id.navigation_feed);
        backend.settle();
        RecyclerView list = main.currentFragment.requireView().findViewById(R.id.previous_live_list);
        assertEquals(20, list.getAdapter().getItemCount());
        // Laying out the first row shows the list. Before settling, the test expects a row of view
        // type 1 at index 20, one past the first page of 20.
        Route.row(list, 0);
        assertEquals(1, list.getAdapter().getItemViewType(20));
        backend.settle();
        // Once the next page loads, all 25 posts show and the last row is an ordinary post of type
        // 0.
        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals(0, list.getAdapter().getItemViewType(24));

        Route.row(list, 0).performClick();
        FeedActivity post = BackendRule.next(main, FeedActivity.class);
        backend.settle();
        assertEquals("Results are out", title(card(post)));
    }

    @Test
    public void cardsShowNoDescriptionOrAgeWherePostsHaveNoneAsTheFeedScrolls() {
        // These posts have no description or addedOn, unlike the seeded post.
        for (int i = 2; i <= 12; i++) {
            JsonObject post = new JsonObject();
            post.addProperty("id", String.valueOf(i));
            post.addProperty("title", "Post " + i);
            backend.server.records("feed").add(post);
        }
        backend.config("BOTTOM_NAVIGATION", "home,feed");
        MainActivity main = backend.launch();
        Taps.bar(main, R.id.navigation_feed);
        backend.settle();
        // Rows are recycled while scrolling, so a card that showed the seeded post's description
        // and age must hide or clear them when rebound to a bare post.
        View last = Route.scrollThrough(main.currentFragment.requireView().findViewById(R.id.previous_live_list), 300, card -> {
            if (title(card).startsWith("Post ")) {
                assertEquals(View.GONE, card.findViewById(R.id.description).getVisibility());
                assertEquals("", ((TextView) card.findViewById(R.id.feedAddedOn)).getText().toString());
            }
        });
        assertEquals("Post 12", title(last));
    }

    @Test
    public void feedTileFromThePopUpListsTheFeedAndACardOpensItsPost() {
        // A pop-up tile of type FEED opens the feed list rather than a single post.
        backend.popUp("9", "", "").addProperty("tileType", "FEED");
        FeedActivity feed = BackendRule.tapPopUp(backend.launch(), FeedActivity.class);
        backend.settle();
        View card = Route.row(feed.findViewById(R.id.previous_live_list), 0);
        assertEquals("Results are out", title(card));
        card.performClick();
        FeedActivity post = BackendRule.next(feed, FeedActivity.class);
        backend.settle();
        assertEquals("Results are out", title(card(post)));
    }
}

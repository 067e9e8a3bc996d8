/*
 * Inflates app layouts with a themed context and checks the binding classes against them. bind
 * must map each field to the view with the expected id. The inflate variants must build detached
 * views of the expected types. A missing required view must fail with a NullPointerException
 * naming the first id that bind looks up. Views are removed from an inflated tree to produce the
 * missing-view cases.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ngtdvu.eakyxd.R;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * A themed wrapper around the application is used so that layouts referring to theme
     * attributes can inflate.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    private View inflate(int layout) {
        // A null root with attachToRoot false returns the layout's own root view, attached to no
        // parent.
        return inflater.inflate(layout, null, false);
    }

    @Test
    public void bindFindsTheViewsOfItsLayout() {
        View v = inflate(R.layout.item_pdf_notes_dynamic);
        ListItemBinding item = ListItemBinding.bind(v);
        // Field names don't follow the ids: titleText is the view with id buy and extraContainer
        // the one with id view_demo, so each mapping is checked by identity.
        assertSame(v, item.getLinearRoot());
        assertSame(v.findViewById(R.id.buy), item.titleText);
        assertSame(v.findViewById(R.id.view_demo), item.extraContainer);

        v = inflate(R.layout.item_social_links);
        SocialLinksBinding social = SocialLinksBinding.bind(v);
        assertSame(v, social.getLinearRoot());
        assertSame(v.findViewById(R.id.socials_recycler), social.socialsRecycler);

        v = inflate(R.layout.item_course_test);
        CourseBookBinding course = CourseBookBinding.bind(v);
        assertSame(v, course.getRelativeRoot());
        assertSame(v.findViewById(R.id.thumbnail_layout), course.thumbnail);

        v = inflate(R.layout.item_quiz);
        QuizItemBinding quiz = QuizItemBinding.bind(v);
        assertSame(v, quiz.getRoot());
        assertSame(v.findViewById(R.id.share), quiz.shareButton);

        v = inflate(R.layout.item_purchase_card);
        PurchaseCardBinding card = PurchaseCardBinding.bind(v);
        assertSame(v, card.getRoot());
        assertSame(v.findViewById(R.id.view_demo), card.viewDemoButton);

        v = inflate(R.layout.layout_comment_box);
        CommentBoxBinding comments = CommentBoxBinding.bind(v);
        assertSame(v, comments.getRelativeContainer());
        assertSame(v.findViewById(R.id.send_button), comments.actionView);

        v = inflate(R.layout.item_locked_content);
        LockedItemBinding locked = LockedItemBinding.bind(v);
        assertSame(v, locked.getRoot());
        assertSame(v.findViewById(R.id.view), locked.viewCount);
    }

    @Test
    public void inflateBuildsItsLayoutDetached() {
        ListItemBinding broker = ListItemBinding.inflate(inflater);
        // Inflate uses a different layout from the one bound above: here the recycler field is a
        // Spinner and the extra container has id yes.
        assertTrue(broker.recyclerView instanceof Spinner);
        assertEquals(R.id.yes, ((View) broker.extraContainer).getId());

        // CourseBookBinding has separate inflate methods for other layouts, so the same fields
        // resolve to different ids in each.
        CourseBookBinding combo = CourseBookBinding.inflateComboBook(inflater);
        assertEquals(R.id.comboBookSkip, combo.container.getId());
        assertEquals(R.id.header, combo.thumbnail.getId());

        CourseBookBinding doubts = CourseBookBinding.inflateLiveDoubts(inflater);
        assertEquals(R.id.upload, doubts.container.getId());
        assertEquals(R.id.preview_image, doubts.lock.getId());

        PdfProductBinding pdf = PdfProductBinding.inflate(inflater, new FrameLayout(context));
        // Passing a parent still leaves the root detached, as its null parent shows.
        assertNull(pdf.getRoot().getParent());
        assertEquals(R.id.view, ((View) pdf.viewButton).getId());

        CommentBoxBinding popUp = CommentBoxBinding.inflate(inflater);
        assertEquals(R.id.layout, ((View) popUp.tertiaryView).getId());
        assertEquals(R.id.title, ((View) popUp.actionView).getId());
    }

    @Test
    public void aMissingViewIsNamedFirstInLookupOrder() {
        View v = inflate(R.layout.item_pdf_notes_dynamic);
        // Both mrp and view are removed, yet the message must name mrp, so bind has to look up mrp
        // before view.
        remove(v, R.id.view);
        remove(v, R.id.mrp);
        try {
            ListItemBinding.bind(v);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.ngtdvu.eakyxd:id/mrp", e.getMessage());
        }
        assertMissing(R.layout.item_social_links, SocialLinksBinding::bind, R.id.telegram, R.id.youtube);
        assertMissing(R.layout.item_course_test, CourseBookBinding::bind, R.id.attempt_text, R.id.status);
        assertMissing(R.layout.item_quiz, QuizItemBinding::bind, R.id.quiz_status, R.id.share);
        assertMissing(R.layout.item_purchase_card, PurchaseCardBinding::bind, R.id.price, R.id.view_demo);
        assertMissing(R.layout.layout_comment_box, CommentBoxBinding::bind, R.id.edit_text, R.id.send_button);
        assertMissing(R.layout.item_locked_content, LockedItemBinding::bind, R.id.main_layout, R.id.view);
    }

    /**
     * Removes the later id first and then the first id. With both gone, the exception must still
     * name first, which checks lookup order. The message must carry the full resource name.
     */
    private void assertMissing(int layout, Consumer<View> bind, int first, int later) {
        View v = inflate(layout);
        remove(v, later);
        remove(v, first);
        try {
            bind.accept(v);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: " + context.getResources().getResourceName(first),
                    e.getMessage());
        }
    }

    private static void remove(View root, int id) {
        // Detaches the view from its direct parent; an id absent from the layout fails here with a
        // NullPointerException before bind is reached.
        View child = root.findViewById(id);
        ((ViewGroup) child.getParent()).removeView(child);
    }
}

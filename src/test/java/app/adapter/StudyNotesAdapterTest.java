package app.adapter;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendRule;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.model.StudyModel;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyNotesAdapterTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void pdfNotesScreenListsTheNotesFromTheBackend() {
        PDFNotesDynamicActivity screen = Robolectric.buildActivity(PDFNotesDynamicActivity.class).setup().get();
        backend.settle();
        assertEquals(2, screen.adapter.getItemCount());
        assertEquals("Geometry notes", screen.adapter.getItems().get(1).getTitle());
    }

    @Test
    public void freePurchasedAndPricedRowsOnAlternatingBackgrounds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StudyNotesAdapter adapter = new StudyNotesAdapter(main);
        adapter.getItems().add(new StudyModel("1", "Algebra notes", "http://127.0.0.1/1.pdf", "1", "0", "0", "0"));
        adapter.getItems().add(new StudyModel("2", "Physics notes", "http://127.0.0.1/2.pdf", "0", "1", "200", "400"));
        adapter.getItems().add(new StudyModel("3", "Chemistry notes", "http://127.0.0.1/3.pdf", "0", "0", "300", "500"));
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setAdapter(adapter);
        ((FrameLayout) main.findViewById(com.razorpay.R.id.content)).addView(list, 1080, 1920);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        int white = main.getColor(R.color.white);
        int grey = main.getColor(R.color.background_list_grey);
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(adapter.getItems().get(i).getTitle(), ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertEquals(i % 2 == 0 ? white : grey, ((ColorDrawable) row.getBackground()).getColor());
        }
        for (int i = 0; i < 2; i++) {
            assertEquals(View.GONE, list.getChildAt(i).findViewById(R.id.mrp).getVisibility());
            assertEquals(View.GONE, list.getChildAt(i).findViewById(R.id.buy).getVisibility());
        }

        View priced = list.getChildAt(2);
        assertEquals(View.VISIBLE, priced.findViewById(R.id.buy).getVisibility());
        assertEquals(View.GONE, priced.findViewById(R.id.view).getVisibility());
        assertEquals(View.VISIBLE, priced.findViewById(R.id.price_layout).getVisibility());
        assertEquals("₹ 300", ((TextView) priced.findViewById(R.id.price)).getText().toString());
        TextView mrp = priced.findViewById(R.id.mrp);
        assertEquals(View.VISIBLE, mrp.getVisibility());
        assertEquals("Price : ₹ 500", mrp.getText().toString());
        Spanned struck = (Spanned) mrp.getText();
        StrikethroughSpan span = struck.getSpans(0, struck.length(), StrikethroughSpan.class)[0];
        assertEquals(6, struck.getSpanStart(span));
        assertEquals(struck.length(), struck.getSpanEnd(span));
    }
}

/*
 * Asks a view model for the stored attempts of the test named by "test_id" and shows each one as a
 * formatted row in a paging adapter. The rank numbers come from list position, so the ranking
 * follows the order in which the attempts arrive.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.model.TestOmrResultOverviewModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

import fragments.PagingAdapter;

/** The stored attempts of the OMR test given by the "test_id" extra, highest score first. */
public class TestOmrTopScorersActivity extends AppCompatActivity {
    public final PagingAdapter adapter = new PagingAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_list);
        new TestOmrViewModel().getTopScorers(getIntent().getStringExtra("test_id"), attempts -> {
            List<String> rows = new ArrayList<>();
            for (TestOmrResultOverviewModel attempt : attempts) {
                // rows.size() + 1 is the rank before this row is added: the first attempt gets 1
                // and the third gets 3.
                rows.add(getString(R.string.top_scorer_row, rows.size() + 1, attempt.getScore(), attempt.getMaxScore()));
            }
            adapter.show(findViewById(R.id.swipe_refresh), rows, 0);
        });
    }
}

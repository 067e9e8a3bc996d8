/*
 * Loads the doubt stored as JSON in preferences, shows its question, and lists its comments
 * through the doubts view model, with this activity as the callback for each list. Sending a
 * non-empty comment saves it, clears the box, then fetches the whole list again so the new comment
 * appears.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.google.gson.Gson;
import com.ngtdvu.eakyxd.R;

import java.util.List;

import app.adapter.DoubtCommentAdapter;
import app.handlers.BaseActivity;
import app.ui.binding.CommentBoxBinding;

/** The doubt saved under "SELECTED_DOUBT" with its comments; the comment box adds one. */
public class DoubtCommentActivity extends BaseActivity implements BackendClient.Callback<List<DoubtCommentDataModel>> {
    public DoubtListDataModel doubt;
    public CommentBoxBinding commentBox;
    public CustomDoubtsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubt_comment);
        // The doubt comes from the JSON saved under "SELECTED_DOUBT", so whatever opens this
        // screen must store it first; every later call uses its id.
        doubt = new Gson().fromJson(sharedPreferences.getString("SELECTED_DOUBT", ""), DoubtListDataModel.class);
        ((TextView) findViewById(R.id.question)).setText(doubt.getQuestion());
        viewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
        commentBox = CommentBoxBinding.bind(findViewById(R.id.comment_box));
        ((RecyclerView) commentBox.tertiaryView).setLayoutManager(new LinearLayoutManager(this));
        ((TextView) commentBox.actionView).setText(R.string.send);
        ((TextView) commentBox.actionView).setOnClickListener(view -> {
            // The comment box binding's views are cast by role: the secondary view is the text
            // input, the tertiary view the comment list, the action view the send button.
            EditText input = (EditText) commentBox.secondaryView;
            String text = input.getText().toString().trim();
            // Text that is empty after trimming sends nothing, so whitespace-only comments are
            // never saved.
            if (!text.isEmpty()) {
                // A new comment is built with a null id, the doubt's id and the signed-in user's
                // name from the login manager.
                viewModel.addComment(new DoubtCommentDataModel(null, doubt.getId(), loginManager.getName(), text), saved -> {
                    input.setText("");
                    // The list is fetched again after the save instead of appended to, with this
                    // activity as the callback, so onSuccess shows the new comment.
                    viewModel.getComments(doubt.getId(), this);
                });
            }
        });
        viewModel.getComments(doubt.getId(), this);
    }

    /**
     * Both the first load and each reload after a send get a fresh adapter, so the list always
     * shows the latest fetch in full.
     */
    @Override
    public void onSuccess(List<DoubtCommentDataModel> comments) {
        ((RecyclerView) commentBox.tertiaryView).setAdapter(new DoubtCommentAdapter(comments));
    }
}

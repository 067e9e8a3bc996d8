package com.appx.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestDataModel;
import com.appx.core.model.TestSectionModel;
import com.appx.core.viewmodel.BackendClient;

import java.util.ArrayList;
import java.util.List;

/** Takes a test: its questions in the chosen language, its section tabs, and the submit. */
public class TestActivity extends AppCompatActivity {
    public TestActivity testActivity = this;
    public TestDataModel testData = new TestDataModel();
    public boolean isTranslated;
    public List<String> questions = new ArrayList<>();
    public boolean submitted;
    public int selectedTab;
    public TextView firstTab;
    public TextView secondTab;
    public List<TestSectionModel> sectionList = new ArrayList<>();
    public SectionTabListener sectionListener = new SectionTabListener(this);
    public RecyclerView sectionRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        firstTab = new TextView(this);
        secondTab = new TextView(this);
        sectionRecycler = new RecyclerView(this);
        sectionRecycler.setLayoutManager(new LinearLayoutManager(this));
        root.addView(firstTab);
        root.addView(secondTab);
        root.addView(sectionRecycler);
        setContentView(root);
    }

    public void loadQuestions(List<String> questions) {
        this.questions = questions;
    }

    /** Sends the answers to the backend. */
    public void submitTest() {
        submitted = true;
        BackendClient.create("test_submissions", testData, TestDataModel.class, saved -> finish());
    }
}

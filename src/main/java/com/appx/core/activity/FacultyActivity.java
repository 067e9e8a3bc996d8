/*
 * Shows the name of the faculty member passed as the serializable "faculty" extra, in a single
 * text view that fills the screen.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.model.FacultyDataModel;

/** A faculty member's profile (extra "faculty"): the name. */
public class FacultyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        // The extra must be a FacultyDataModel, or the cast or getName throws.
        name.setText(((FacultyDataModel) getIntent().getSerializableExtra("faculty")).getName());
        setContentView(name);
    }
}

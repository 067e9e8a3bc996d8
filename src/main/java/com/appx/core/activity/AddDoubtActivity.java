/*
 * Lets a user post a question to the course given by the courseId extra. Tapping add image opens
 * an image-source dialog whose select button goes to ActionClickListener, and a gallery result
 * sets selectedImage and previews it. Posting first uploads selectedImage through
 * ImageHelperViewModel. Only in that upload's callback is the doubt built with the returned image,
 * the user's id and name, and the course id. The activity finishes once DoubtsViewModel reports
 * the doubt posted.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.AddDoubtModel;
import com.appx.core.viewmodel.DoubtsViewModel;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.ngtdvu.eakyxd.R;

import app.handlers.ActionClickListener;
import app.handlers.BaseActivity;

/**
 * Asks a doubt in a course (extra "courseId"); an image from the gallery, chosen in the image-source dialog, is sent to the
 * backend and goes with it.
 */
public class AddDoubtActivity extends BaseActivity {
    public Uri selectedImage;
    public Dialog imageSourceDialog;
    public final ActivityResultLauncher<String> storagePermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
    public final ActivityResultLauncher<Intent> galleryLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled pick returns no data, so any earlier selection and its preview are
                // kept.
                if (result.getData() != null) {
                    selectedImage = result.getData().getData();
                    ((ImageView) findViewById(R.id.picked_image)).setImageURI(selectedImage);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_doubt);
        // The dialog is built once and reused for every tap on add image.
        imageSourceDialog = new Dialog(this);
        imageSourceDialog.setContentView(R.layout.dialog_image_source);
        imageSourceDialog.findViewById(R.id.select_image).setOnClickListener(new ActionClickListener(this, imageSourceDialog, 0));
        findViewById(R.id.add_image).setOnClickListener(view -> imageSourceDialog.show());
        findViewById(R.id.post_doubt).setOnClickListener(view -> {
            // The question is read and trimmed when post is tapped, before the upload starts, so
            // edits made during the upload are not sent.
            String question = ((EditText) findViewById(R.id.ask_question)).getText().toString().trim();
            new ViewModelProvider(this).get(ImageHelperViewModel.class).upload(this, selectedImage, image -> {
                AddDoubtModel doubt = new AddDoubtModel(question, "", loginManager.getUserId(), loginManager.getName(),
                        getIntent().getStringExtra("courseId"), "", image, "", "");
                new ViewModelProvider(this).get(DoubtsViewModel.class).addDoubt(doubt, posted -> finish());
            });
        });
    }
}

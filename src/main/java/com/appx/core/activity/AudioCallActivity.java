/*
 * Starts a voice call. The screen is a single status text, and the microphone permission is
 * requested as soon as the activity is created, with its result going to a separate handler. As
 * the backend callback, the activity keeps a returned room in room and shows its id.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.ngtdvu.eakyxd.R;

import utils.LoginManager;

/** A voice call with the teacher: asks for the microphone, then for a room and call token, and shows the room. */
public class AudioCallActivity extends AppCompatActivity implements BackendClient.Callback<ContentModel> {
    public FirebaseViewModel firebaseViewModel;
    public String userId;
    public ContentModel room;
    public ActivityResultLauncher<String> microphonePermission;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = new TextView(this);
        setContentView(status);
        userId = new LoginManager(this).getUserId();
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        // The activity result API needs this registration to happen before the activity starts;
        // registering later throws.
        microphonePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new u0.ScreenCallbackHub(this, 3));
        microphonePermission.launch("android.permission.RECORD_AUDIO");
    }

    @Override
    public void onSuccess(ContentModel room) {
        this.room = room;
        status.setText(getString(R.string.call_room, room.getId()));
    }
}

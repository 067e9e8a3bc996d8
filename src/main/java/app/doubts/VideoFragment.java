package app.doubts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.ngtdvu.eakyxd.R;

/**
 * Plays the video its screen chose; when the screen pauses, so does the player (IS_VIDEO_PAUSED is saved and the resume
 * button shows); resume plays on, continue also clears the saved pause flag.
 */
public class VideoFragment extends BaseFragment {
    public Player player;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = new ExoPlayer.Builder(requireContext()).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        view.findViewById(R.id.resume_button).setOnClickListener(new VideoClickListener(this, 0));
        view.findViewById(R.id.continue_button).setOnClickListener(new VideoClickListener(this, 1));
        return view;
    }

    public void play(String url) {
        this.url = url;
        player.setPlayWhenReady(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        player.setPlayWhenReady(false);
        sharedPreferences.edit().putBoolean("IS_VIDEO_PAUSED", true).apply();
        requireView().findViewById(R.id.resume_button).setVisibility(View.VISIBLE);
    }
}

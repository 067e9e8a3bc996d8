package app.doubts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.ngtdvu.eakyxd.R;

/** A video with a resume button on its paused overlay and a resume action that also clears the saved pause flag. */
public class VideoFragment extends BaseFragment {
    public static int DEFAULT_VALUE;
    public Player player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        player = new ExoPlayer.Builder(requireContext()).build();
        view.findViewById(R.id.resume_button).setOnClickListener(new VideoClickListener(this, 0));
        view.findViewById(R.id.continue_button).setOnClickListener(new VideoClickListener(this, 1));
        return view;
    }
}

package app.doubts;

import android.view.View;

import com.ngtdvu.eakyxd.R;

/** Buttons of the doubts screen: 0 posts the doubt, 1 clears the recorded audio. */
public final class DoubtClickListener implements View.OnClickListener {
    private final CustomDoubtsFragment fragment;
    private final int kind;

    public DoubtClickListener(CustomDoubtsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.postDoubt("", "");
        } else {
            fragment.requireView().findViewById(R.id.audio_layout).setVisibility(View.GONE);
        }
    }
}

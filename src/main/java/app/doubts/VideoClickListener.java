/*
 * Click handler for a VideoFragment that resumes its player; mode 0 also hides the clicked view,
 * and any other mode also clears the IS_VIDEO_PAUSED flag in that fragment's shared preferences.
 */
package app.doubts;

import android.content.SharedPreferences;
import android.view.View;

import com.google.android.exoplayer2.Player;
import kotlin.jvm.internal.Intrinsics;

public final class VideoClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoFragment owner;

    public VideoClickListener(VideoFragment videoFragment, int mode) {
        this.mode = mode;
        this.owner = videoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                VideoFragment videoFragment = this.owner;

                Intrinsics.checkNotNullParameter(videoFragment, "this$0");

                Player player = videoFragment.player;

                // Mode 0 requires a player: Intrinsics.checkNotNull throws a NullPointerException
                // when it is null.
                Intrinsics.checkNotNull(player);

                player.setPlayWhenReady(true);

                view.setVisibility(View.GONE);

                return;
            default:
                VideoFragment videoFragment2 = this.owner;

                Intrinsics.checkNotNullParameter(videoFragment2, "this$0");

                Player player2 = videoFragment2.player;

                // Other modes skip the player when it is absent but still clear the saved pause
                // flag.
                if (player2 != null) {
                    player2.setPlayWhenReady(true);
                }

                SharedPreferences.Editor manager = videoFragment2.sharedPreferences.edit();

                manager.putBoolean("IS_VIDEO_PAUSED", false);

                // apply saves to disk in the background, unlike commit.
                manager.apply();

                return;
        }
    }
}

/*
 * Runs one of two self-repeating ticks on a handler, picked by kind. Kind 0 treats the target as
 * MainVM, launches an EmitAfterDelay with a 1000 ms delay through d_2.x on the model's scope, and
 * reposts itself after 1000 ms. Any other kind treats the target as MainActivity and refreshes
 * playback progress every 100 ms.
 */
package app.action;

import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.ek;
import com.zenleno.ranat_turcs_torkia.ui.MainActivity;
import com.zenleno.ranat_turcs_torkia.ui.MainVM;

import java.util.Arrays;

import playback.AudioPlayer;
import playback.AudioPlayerImpl;

import support.Checks;

public final class PlayerTickTask implements Runnable {
    public final int kind;
    /**
     * Either a MainVM or a MainActivity depending on kind; a mismatched target fails with
     * ClassCastException.
     */
    public final Object target;

    public PlayerTickTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Object viewModel = this.target;
                try {
                    d_2.x(((MainVM) viewModel).scope, null, new EmitAfterDelay((MainVM) viewModel, 1000L, null), 3);
                } finally {
                    ((MainVM) viewModel).mainHandler.postDelayed(this, 1000L);
                }
                return;
            default:
                Object activityTarget = this.target;
                try {
                    // Refreshes the seek bar and the position label while playing
                    AudioPlayer audioPlayer = ((MainActivity) activityTarget).exoPlayer;
                    if (audioPlayer != null) {
                        ((SeekBar) ((MainActivity) activityTarget).getBinding().player.sbPlayerTimer).setSecondaryProgress((int) ((AudioPlayerImpl) audioPlayer).getBufferedPosition());
                        ((SeekBar) ((MainActivity) activityTarget).getBinding().player.sbPlayerTimer).setProgress((int) ((AudioPlayerImpl) audioPlayer).getCurrentPosition());
                        TextView textView = (TextView) ((MainActivity) activityTarget).getBinding().player.tvPlayerPosition;
                        Object[] objArr = new Object[1];
                        if (((MainActivity) activityTarget).player == null) {
                            Checks.throwUninitialized("formatMillisUseCase");
                            throw null;
                        }
                        objArr[0] = ek.E(((AudioPlayerImpl) audioPlayer).getCurrentPosition());
                        String position = String.format("%s", Arrays.copyOf(objArr, 1));
                        Checks.checkValueNotNull("format(format, *args)", position);
                        textView.setText(position);
                    }
                    // Without a player nothing is drawn, but the finally block still reposts, so
                    // the tick keeps polling every 100 ms.
                    return;
                } finally {
                    ((MainActivity) activityTarget).mainHandler.postDelayed(this, 100L);
                }
        }
    }
}

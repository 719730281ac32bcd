/*
 * Produces, on demand, either the main screen's view binding or the activity's playback ticker,
 * chosen by the kind given at construction. For kind 0, invoke() inflates the main layout without
 * a parent and looks up each required child in a fixed order. It then builds an
 * ActivityMainBinding around a nested PlayerBinding. Any other kind returns a PlayerTickTask of
 * kind 1 bound to the same activity.
 */
package app.action;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import binding.ActivityMainBinding;

import com.zenleno.ranat_turcs_torkia.R;
import com.zenleno.ranat_turcs_torkia.ui.MainActivity;

import functions.Producer;

import lambdas.LambdaBase;

import playerbinding.PlayerBinding;

import views.ViewLookup;

public final class MainBindingInit extends LambdaBase implements Producer {
    /**
     * Selects what invoke() produces: 0 for the binding, any other value for the ticker.
     */
    public final int kind;
    public final MainActivity activity;

    public MainBindingInit(MainActivity mainActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                // Inflates activity_main and fails with the id of the first missing view
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_main, (ViewGroup) null, false);
                // missingId is set to each outer view's id just before its lookup, so whichever
                // lookup fails leaves that id in place for the error after the nested checks.
                int missingId = R.id.container_ads;
                LinearLayout linearLayout = (LinearLayout) ViewLookup.findChild(inflate, R.id.container_ads);
                if (linearLayout != null) {
                    missingId = R.id.container_footer;
                    if (((LinearLayout) ViewLookup.findChild(inflate, R.id.container_footer)) != null) {
                        // The inflated root is cast to RelativeLayout, which throws
                        // ClassCastException if it is any other type, and is passed twice to the
                        // binding, as the root and in the third slot.
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        missingId = R.id.nav_host_fragment;
                        if (((FragmentContainerView) ViewLookup.findChild(inflate, R.id.nav_host_fragment)) != null) {
                            missingId = R.id.player;
                            View playerView = ViewLookup.findChild(inflate, R.id.player);
                            if (playerView != null) {
                                // Children of the player view use their own tracker, since their
                                // failure is reported from inside the player branch using the
                                // player view's resources.
                                int missingPlayerId = R.id.ib_fast_forward;
                                TextView textView = (TextView) ViewLookup.findChild(playerView, R.id.ib_fast_forward);
                                if (textView != null) {
                                    missingPlayerId = R.id.ib_fast_rewind;
                                    TextView textView2 = (TextView) ViewLookup.findChild(playerView, R.id.ib_fast_rewind);
                                    if (textView2 != null) {
                                        missingPlayerId = R.id.ib_play;
                                        TextView textView3 = (TextView) ViewLookup.findChild(playerView, R.id.ib_play);
                                        if (textView3 != null) {
                                            missingPlayerId = R.id.ib_repeat;
                                            TextView textView4 = (TextView) ViewLookup.findChild(playerView, R.id.ib_repeat);
                                            if (textView4 != null) {
                                                missingPlayerId = R.id.ib_speed;
                                                TextView textView5 = (TextView) ViewLookup.findChild(playerView, R.id.ib_speed);
                                                if (textView5 != null) {
                                                    missingPlayerId = R.id.ib_stop;
                                                    TextView textView6 = (TextView) ViewLookup.findChild(playerView, R.id.ib_stop);
                                                    if (textView6 != null) {
                                                        // The player view itself is cast to LinearLayout and
                                                        // fills both the first and the eighth slot of
                                                        // PlayerBinding.
                                                        LinearLayout linearLayout2 = (LinearLayout) playerView;
                                                        missingPlayerId = R.id.sb_player_timer;
                                                        SeekBar seekBar = (SeekBar) ViewLookup.findChild(playerView, R.id.sb_player_timer);
                                                        if (seekBar != null) {
                                                            missingPlayerId = R.id.tv_player_alert;
                                                            TextView textView7 = (TextView) ViewLookup.findChild(playerView, R.id.tv_player_alert);
                                                            if (textView7 != null) {
                                                                missingPlayerId = R.id.tv_player_duration;
                                                                TextView textView8 = (TextView) ViewLookup.findChild(playerView, R.id.tv_player_duration);
                                                                if (textView8 != null) {
                                                                    missingPlayerId = R.id.tv_player_position;
                                                                    TextView textView9 = (TextView) ViewLookup.findChild(playerView, R.id.tv_player_position);
                                                                    if (textView9 != null) {
                                                                        // Reached only when all four outer views and all ten
                                                                        // player children were found; for example, if
                                                                        // ib_play were absent, missingPlayerId would still
                                                                        // hold ib_play and the throw below would name it.
                                                                        return new ActivityMainBinding(relativeLayout, linearLayout, relativeLayout, new PlayerBinding(linearLayout2, textView, textView2, textView3, textView4, textView5, textView6, linearLayout2, seekBar, textView7, textView8, textView9));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // getResourceName turns the numeric id into its full resource name
                                // for the message and throws Resources.NotFoundException if the id
                                // is unknown.
                                String resourceName = playerView.getResources().getResourceName(missingPlayerId);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                        }
                    }
                }
                // Also reached when the player view itself is missing, since missingId then holds
                // the player id; for example, without container_footer the message names
                // container_footer.
                String resourceName2 = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            default:
                // Kind 1 selects PlayerTickTask's activity branch, which refreshes the seek bar
                // and reposts itself every 100 ms.
                return new PlayerTickTask(1, activity);
        }
    }
}

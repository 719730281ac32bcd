/*
 * Runs the player screen. The constructor wires the view binding, the MainVM and StartVM holders,
 * a storage-permission result launcher and two progress runnables. onCreate labels the controls
 * and hooks the six buttons and the seek bar. It also launches six collectors and an observer of
 * the view model's selectionEvent. The resume, pause and destroy callbacks are forwarded to the
 * presenter's view, and progress updates on both the activity's and the view model's handler are
 * started on resume and cancelled on pause. exoPlayer may be null, and every method here that
 * touches it checks first; it is paused on pause and released on destroy.
 */
package com.zenleno.ranat_turcs_torkia.ui;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.Spatializer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.d_2;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.a1_2;
import androidx.media3.common.Player;

import com.google.android.gms.internal.ads.ek;
import com.google.android.gms.internal.measurement.b_2;
import com.zenleno.ranat_turcs_torkia.R;
import com.zenleno.ranat_turcs_torkia.ui.start.StartVM;

import binding.ActivityMainBinding;

import config.PlayerConfig;

import d3.k_2;

import app.action.HiltActivityBase;
import app.action.LaunchNCollector;
import app.action.LaunchOCollector;
import app.action.LaunchQCollector;
import app.action.LaunchVCollector;
import app.action.LaunchXCollector;
import app.action.LaunchZCollector;
import app.action.MainBindingInit;
import app.action.MainClickListener;
import app.action.OwnerProviderInit;
import app.action.PlayerEventListener;
import app.action.ResumeCollector;
import app.action.StoragePermissionCallback;
import app.action.ViewModelInit;

import java.util.concurrent.CopyOnWriteArraySet;

import jc.o_2;

import k1.q_2;

import l4.e_2;

import app.ui.factory.StateObserver;

import sc.v_2;

import v5.i_2;

import zb.c_2;
import zb.g_2;

public final class MainActivity extends HiltActivityBase implements SeekBar.OnSeekBarChangeListener {

    public ek player;
    public final c_2 binding;
    public boolean isPlayerReady;
    public final a1_2 mainViewModel;
    public final a1_2<StartVM> startViewModel;

    public q_2 exoPlayer;
    public MediaPlayer mediaPlayer;
    public final PlayerEventListener playerListener;

    public final Handler mainHandler;
    public e_2 contentMonitor;
    public b_2 presenter;

    public MainActivity() {
        // getBinding reads this holder with getValue and casts the result to ActivityMainBinding.
        binding = v_2.A(new MainBindingInit(this, 0));
        OwnerProviderInit ownerProviderInit = new OwnerProviderInit(this, 0);
        // getMainViewModel reads this holder with getValue and casts the result to MainVM; owner
        // providers 1 and 0 and ViewModelInit 0 are its arguments.
        mainViewModel = new a1_2(o_2.a(MainVM.class),
                new OwnerProviderInit(this, 1), ownerProviderInit,
                new ViewModelInit(null, 0, this)
        );
        OwnerProviderInit ownerProviderInit2 = new OwnerProviderInit(this, 2);
        // Same arrangement for StartVM, using owner providers 3 and 2 and ViewModelInit 1.
        startViewModel = new a1_2(o_2.a(StartVM.class),
                new OwnerProviderInit(this, 3), ownerProviderInit2,
                new ViewModelInit(null, 1, this)
        );

        playerListener = new PlayerEventListener(this);
        autoPlay = PlayerConfig.autoPlay;
        // Speed 1.0f is the value updateSpeedText labels as Normal.
        playbackSpeed = 1.0f;

        c.b_2 contract = new c.b_2();
        StoragePermissionCallback callback = new StoragePermissionCallback(this);
        // getAndIncrement on G gives each registration its own key suffix, so two instances never
        // share a request key.
        String requestKey = "activity_rq#" + G.getAndIncrement();
        activityResultLauncher = H.c(requestKey, this, contract, callback);

        // Bound to the main looper, so whatever is posted here runs on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());

        // onResume runs this runnable directly, and onPause removes it from mainHandler's queue.
        progressUpdater = new g_2(new MainBindingInit(this, 1));
    }

    @Override public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new f0.c_2(this) : new f0.d_2(this)).a();
        // The display stays on while this window is visible.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The main container is laid out right to left whatever the device locale.
        getBinding().containerMain.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        ((TextView) getBinding().player.ibFastForward).setText(String.format(
                "%s %ss", getString(R.string.player_fast_forward),
                PlayerConfig.fastForwardSeconds
        ));
        ((TextView) getBinding().player.ibFastRewind).setText(String.format(
                "%s %ss", getString(R.string.player_fast_rewind),
                PlayerConfig.rewindSeconds
        ));

        // Set click listeners
        ((TextView) getBinding().player.ibRepeat).setOnClickListener(new MainClickListener(this,
                0));
        ((TextView) getBinding().player.ibFastForward).setOnClickListener(new MainClickListener(this,
                1));
        ((TextView) getBinding().player.ibFastRewind).setOnClickListener(new MainClickListener(this,
                2));
        ((TextView) getBinding().player.ibPlay).setOnClickListener(new MainClickListener(this,
                3));
        ((TextView) getBinding().player.ibStop).setOnClickListener(new MainClickListener(this,
                4));
        ((TextView) getBinding().player.ibSpeed).setOnClickListener(new MainClickListener(this,
                5));
        ((SeekBar) getBinding().player.sbPlayerTimer).setOnSeekBarChangeListener(this);
        // All six collectors are launched the same way, each given this activity;
        // MainClickListener indexes 0 to 5 above select the button behaviour in the same fashion.
        com.bumptech.glide.d_2.x(com.bumptech.glide.c_2.j(this),
                null, new LaunchQCollector(this, null), 3);
        com.bumptech.glide.d_2.x(com.bumptech.glide.c_2.j(this),
                null, new LaunchNCollector(this, null), 3);
        com.bumptech.glide.d_2.x(com.bumptech.glide.c_2.j(this),
                null, new LaunchVCollector(this, null), 3);
        com.bumptech.glide.d_2.x(com.bumptech.glide.c_2.j(this),
                null, new LaunchXCollector(this, null), 3);
        com.bumptech.glide.d_2.x(com.bumptech.glide.c_2.j(this),
                null, new LaunchZCollector(this, null), 3);
        com.bumptech.glide.d_2.x(com.bumptech.glide.c_2.j(this),
                null, new LaunchOCollector(this, null), 3);
        // The observer is tied to this activity as lifecycle owner and hands values to
        // StateObserver case 4.
        getMainViewModel().selectionEvent.d(this, new k_2(
                1,
                new StateObserver(4, this)));

        // The binding already exists because the steps above called getBinding, so setContentView
        // only attaches its root.
        setContentView(getBinding().getRoot());
        // The presenter is created after setContentView on containerAds; onResume, onPause and
        // onDestroy reach its y view only when both presenter and y are non-null.
        presenter = new b_2(getBinding().containerAds);
    }
    
    @Override public final void onResume(){
        b_2 presenter = this.presenter;
        if (presenter != null) {
            i_2 view = (v5.g_2) presenter.y;
            if (view != null) {
                view.d();
            }
        }
        // The activity's runnable runs first, then the view model's.
        Runnable startLayout = (Runnable) progressUpdater.getValue();
        startLayout.run();
        Runnable progressUpdater = (Runnable) getMainViewModel().progressUpdater.getValue();
        progressUpdater.run();
        // The pending action and the error state are cleared before ResumeCollector is launched on
        // the view model's scope.
        getMainViewModel().setAction(null);
        MainVM mainVM = getMainViewModel();
        mainVM.errorState.g(null);
        ResumeCollector resumeCollector = new ResumeCollector(null, mainVM, null);
        com.bumptech.glide.d_2.x(mainVM.scope, null, resumeCollector, 3);
        // Only below Android 10 (Q) does the write-storage permission result set playingState; on
        // Q and later onResume leaves it untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            boolean permission =
                    ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                            == PackageManager.PERMISSION_GRANTED;
            getMainViewModel().playingState.g(Boolean.valueOf(permission));
        }
        // super.onResume runs after all the above.
        super.onResume();
    }

    /**
     * Handles app stop
     */
    @Override public final void onStop() {
        // A null selection makes selectItem clear selectionEvent synchronously rather than
        // launching work.
        getMainViewModel().selectItem(null);
        super.onStop();
    }

    /**
     * Handles app pause
     */
    @Override public final void onPause() {
        b_2 presenter = this.presenter;
        if (presenter != null) {
            i_2 view = (v5.g_2) presenter.y;
            if (view != null) {
                view.c();
            }
        }
        // The runnable is removed from mainHandler, and the player is paused rather than released
        // so it can continue after resume.
        mainHandler.removeCallbacks((Runnable) progressUpdater.getValue());
        // Pause the player without releasing it
        if (exoPlayer != null) {
            exoPlayer.pause();
        }
        // Stop the view model's progress updates
        MainVM mainVM = getMainViewModel();
        // The view model keeps its own handler and runnable, so these are cancelled separately.
        mainVM.mainHandler.removeCallbacks((Runnable) mainVM.progressUpdater.getValue());
        super.onPause();
    }

    /**
     * Handles app destruction
     */
    @Override
    public final void onDestroy() {
        b_2 presenter = this.presenter;
        if (presenter != null) {
            i_2 view = (v5.g_2) presenter.y;
            if (view != null) {
                view.a();
            }
        }
        // The player is released only after super.onDestroy returns.
        super.onDestroy();
        releasePlayer();
    }

    /**
     * Releases the ExoPlayer instance
     */
    public final void releasePlayer() {
        // The listener is detached before release, and the field is nulled, so a second call does
        // nothing.
        if (this.exoPlayer != null) {
            PlayerEventListener listener = this.playerListener;
            this.exoPlayer.removeListener(listener);
            this.exoPlayer.release();
        }
        this.exoPlayer = null;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (this.exoPlayer != null) {
            this.exoPlayer.seekTo(seekBar.getProgress());
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    public final ActivityMainBinding getBinding() {
        Object value = this.binding.getValue();
        return (ActivityMainBinding) value;
    }

    public final MainVM getMainViewModel() {
        Object value = this.mainViewModel.getValue();
        return (MainVM) value;
    }

    /**
     * Updates repeat mode
     */
    public final void updateRepeatMode(boolean enable) {
        // With a null player neither the repeat mode nor the button changes. When repeat is
        // enabled the label is player_repeat_off, so the button shows the action a next press
        // would take.
        if (this.exoPlayer != null) {
            this.exoPlayer.setRepeatMode(enable ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
            Drawable repeatIcon = enable ? ContextCompat.getDrawable(this, R.drawable.ic_round_repeat_medium) :
                                         ContextCompat.getDrawable(this, R.drawable.ic_round_repeat_one_medium);
            String text = enable ? getString(R.string.player_repeat_off) : getString(
                    R.string.player_repeat);

            // Update repeat button
            TextView repeatButton = (TextView) this.getBinding().player.ibRepeat;
            repeatButton.setText(text);
            repeatButton.setCompoundDrawablesWithIntrinsicBounds(null, repeatIcon, null, null);

        }
    }

    /**
     * Updates playback speed UI
     */
    public final void updateSpeedText() {
        String speedText;
        // This is an exact float comparison: 1.0f gives the Normal label, while 1.5f is formatted
        // as "(1.5)" after the player_speed string.
        if (this.playbackSpeed == 1.0f) {
            speedText = String.format(
                    "%s (Normal)",
                    getString(R.string.player_speed)
            );
        } else {
            speedText = String.format(
                    "%s (%s)",
                    getString(R.string.player_speed),
                    this.playbackSpeed
            );
        }

        ((TextView) this.getBinding().player.ibSpeed).setText(speedText);
    }

    public final void showStatusText(String subtitleText) {
        // Null or empty text clears the alert and hides it with GONE, so it takes no layout space.
        if (!TextUtils.isEmpty(subtitleText)) {
            ((TextView) getBinding().player.tvPlayerAlert).setText(String.format(
                    "%s", subtitleText));
            ((TextView) getBinding().player.tvPlayerAlert).setVisibility(View.VISIBLE);
        } else {
            ((TextView) getBinding().player.tvPlayerAlert).setText(String.format(
                    "%s", ""));
            ((TextView) getBinding().player.tvPlayerAlert).setVisibility(View.GONE);
        }
    }

    public final void setControlsVisible(boolean visible) {
        ((LinearLayout) this.getBinding().player.player).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    /**
     * Registered once in the constructor under the activity_rq key built there.
     */
    public final d_2 activityResultLauncher;
    public boolean autoPlay;
    public float playbackSpeed;
    /**
     * Holds the runnable that onResume runs and onPause cancels.
     */
    public final g_2 progressUpdater;
    public Toast toast;
    public static int defaultFlags;
}

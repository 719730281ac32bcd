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
import androidx.lifecycle.a1_2;

import com.google.android.gms.internal.ads.ek;
import com.google.android.gms.internal.measurement.b_2;
import com.zenleno.ranat_turcs_torkia.R;
import com.zenleno.ranat_turcs_torkia.ui.start.StartVM;

import d1.j1_2;
import d1.l0_2;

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
import app.action.ViewModelInit;

import g1.m_2;
import g1.n;
import g1.u_2;
import g1.x_2;

import java.util.concurrent.CopyOnWriteArraySet;

import jc.o_2;

import k1.c0_2;
import k1.j0_2;
import k1.q_2;
import k1.x0_2;

import l1.w_2;

import l4.e_2;

import n1.e0_2;

import app.ui.factory.StateObserver;

import s1.p_2;

import sc.v_2;

import v5.i_2;

import zb.c_2;
import zb.g_2;

/**
 * Player screen: wires the controls and collectors, pauses the player in onPause and releases it
 * in onDestroy.
 */
public final class MainActivity extends HiltActivityBase implements SeekBar.OnSeekBarChangeListener {

    public ek player;
    public final c_2 binding;
    public boolean isPlayerReady;
    public final a1_2 mainViewModel;
    public final a1_2 startViewModel;

    public q_2 exoPlayer;
    public MediaPlayer mediaPlayer;
    public final PlayerEventListener playerListener;

    public final Handler mainHandler;
    public e_2 contentMonitor;
    public b_2 presenter;

    public MainActivity() {
        binding = v_2.A(new MainBindingInit(this, 0));
        OwnerProviderInit ownerProviderInit = new OwnerProviderInit(this, 0);
        mainViewModel = new a1_2(o_2.a(MainVM.class),
                new OwnerProviderInit(this, 1), ownerProviderInit,
                new ViewModelInit(null, 0, this)
        );
        OwnerProviderInit ownerProviderInit2 = new OwnerProviderInit(this, 2);
        startViewModel = new a1_2(o_2.a(StartVM.class),
                new OwnerProviderInit(this, 3), ownerProviderInit2,
                new ViewModelInit(null, 1, this)
        );

        playerListener = new PlayerEventListener(this);
        autoPlay = oa.a_2.d;
        playbackSpeed = 1.0f;

        c.b_2 contract = new c.b_2();
        l0.b_2 callback = new l0.b_2(29, this);
        // The counter G gives each launcher registered here a distinct request key.
        String requestKey = "activity_rq#" + G.getAndIncrement();
        activityResultLauncher = H.c(requestKey, this, contract, callback);

        // Tied to the main looper, so posted callbacks run on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());

        progressUpdater = new g_2(new MainBindingInit(this, 1));
    }

    @Override public final void onCreate(Bundle savedInstanceState){
        // After super.onCreate, f0.c_2 is used on Android 12 (S) and later and f0.d_2 before; a()
        // runs in both cases.
        super.onCreate(savedInstanceState);

        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new f0.c_2(this) : new f0.d_2(this)).a();
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The seek labels below read "<label> <n>s", so n = 10 gives "<label> 10s".
        getBinding().c.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        ((TextView) getBinding().d.a).setText(String.format(
                "%s %ss", getString(R.string.player_fast_forward),
                oa.a_2.c
        ));
        ((TextView) getBinding().d.b).setText(String.format(
                "%s %ss", getString(R.string.player_fast_rewind),
                oa.a_2.b
        ));

        // Set click listeners
        ((TextView) getBinding().d.e).setOnClickListener(new MainClickListener(this,
                0));
        ((TextView) getBinding().d.a).setOnClickListener(new MainClickListener(this,
                1));
        ((TextView) getBinding().d.b).setOnClickListener(new MainClickListener(this,
                2));
        ((TextView) getBinding().d.d).setOnClickListener(new MainClickListener(this,
                3));
        ((TextView) getBinding().d.g).setOnClickListener(new MainClickListener(this,
                4));
        ((TextView) getBinding().d.f).setOnClickListener(new MainClickListener(this,
                5));
        ((SeekBar) getBinding().d.i).setOnSeekBarChangeListener(this);
        // Six collectors are launched the same way from c_2.j(this); each gets this activity.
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
        // Selection events are observed with this activity as lifecycle owner.
        getMainViewModel().selectionEvent.d(this, new k_2(
                1,
                new StateObserver(4, this)));

        // The content view is set only after all listeners and collectors are attached.
        setContentView(getBinding().a);
    }
    
    @Override public final void onResume(){
        // The presenter's view is notified only when both the presenter and its view exist.
        b_2 presenter = this.presenter;
        if (presenter != null) {
            i_2 view = (v5.g_2) presenter.y;
            if (view != null) {
                view.d();
            }
        }
        // Both updaters run once here; onPause removes the same Runnable values from their
        // handlers.
        Runnable startLayout = (Runnable) progressUpdater.getValue();
        startLayout.run();
        Runnable progressUpdater = (Runnable) getMainViewModel().progressUpdater.getValue();
        progressUpdater.run();
        // Action and error state are cleared before the resume collector starts.
        getMainViewModel().setAction(null);
        MainVM mainVM = getMainViewModel();
        mainVM.errorState.g(null);
        ResumeCollector resumeCollector = new ResumeCollector(null, mainVM, null);
        com.bumptech.glide.d_2.x(mainVM.scope, null, resumeCollector, 3);
        // Below Android 10 (Q), playingState is set from the write-storage permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            boolean permission =
                    v.e_2.a(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                            == PackageManager.PERMISSION_GRANTED;
            getMainViewModel().playingState.g(Boolean.valueOf(permission));
        }
        // super.onResume runs last, after the state above is reset.
        super.onResume();
    }

    /**
     * Handles app stop
     */
    @Override public final void onStop() {
        // selectItem(null) clears the selection event without launching work.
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
        // Removal matches the Runnable instance, so it must be the one progressUpdater holds.
        mainHandler.removeCallbacks((Runnable) progressUpdater.getValue());
        // Pause the player without releasing it
        if (exoPlayer != null) {
            c0_2 playerImpl = (c0_2) exoPlayer;
            playerImpl.C();
            playerImpl.C();
            int playbackState = playerImpl.W.e;
            // y is passed the current playback state before the play flag is cleared with false.
            playerImpl.z(playerImpl.y.e(playbackState, false), 1, false);
        }
        // Stop the view model's progress updates
        MainVM mainVM = getMainViewModel();
        mainVM.mainHandler.removeCallbacks((Runnable) mainVM.progressUpdater.getValue());
        super.onPause();
    }

    /**
     * Handles app destruction
     */
    @Override
    public final void onDestroy() {
        // super.onDestroy runs before the player is released.
        b_2 presenter = this.presenter;
        if (presenter != null) {
            i_2 view = (v5.g_2) presenter.y;
            if (view != null) {
                view.a();
            }
        }
        super.onDestroy();
        releasePlayer();
    }

    /**
     * Releases the ExoPlayer instance
     */
    public final void releasePlayer() {
        // The player is torn down in a fixed order; exoPlayer always ends null, even when it was
        // never set.
        if (this.exoPlayer != null) {
            PlayerEventListener listener = this.playerListener;
            c0_2 playerImpl = (c0_2) this.exoPlayer;
            playerImpl.C();

            // Remove the listener from the player's listener set
            q.e_2 listeners = playerImpl.l;
            listeners.m();
            CopyOnWriteArraySet<m_2> holders = (CopyOnWriteArraySet<m_2>) listeners.f;
            // The copy-on-write set iterates over a snapshot, so removing during the loop is
            // allowed.
            for (m_2 holder : holders) {
                if (holder.a.equals(listener)) {
                    g1.l_2 eventSender = (g1.l_2) listeners.e;
                    holder.d = true;
                    // The holder is marked released; any pending flags are sent once before it is
                    // removed.
                    if (holder.c) {
                        holder.c = false;
                        d1.s_2 flags = holder.b.b();
                        eventSender.e(holder.a, flags);
                    }
                    holders.remove(holder);
                }
            }

            // The log reads "Release <hex identity> [AndroidXMedia3/1.1.1] [<x_2.e>] [<modules>]".
            StringBuilder message = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(playerImpl)))
                    .append(" [AndroidXMedia3/1.1.1] [")
                    .append(x_2.e).append("] [");
            String modules;
            // l0_2.b is read while holding the l0_2.class monitor.
            synchronized (l0_2.class) {
                modules = l0_2.b;
            }
            n.e("ExoPlayerImpl", message.append(modules).append("]").toString());

            playerImpl.C();
            int sdkInt = x_2.a;
            // Below API 21, the AudioTrack held in L is released and cleared.
            if (sdkInt < 21) {
                AudioTrack audioTrack = playerImpl.L;
                if (audioTrack != null) {
                    audioTrack.release();
                    playerImpl.L = null;
                }
            }

            playerImpl.x.k(false);
            playerImpl.z.f(false);
            playerImpl.A.f(false);
            k1.d_2 audioFocus = playerImpl.y;
            audioFocus.c = null;
            audioFocus.a();

            j0_2 internalPlayer = playerImpl.k;
            boolean released;
            // A dead playback thread or a set U counts as released; otherwise message 7 is sent
            // and g0 waits, bounded by Q, for U.
            synchronized (internalPlayer) {
                if (!internalPlayer.U && internalPlayer.F.getThread().isAlive()) {
                    internalPlayer.D.d(7);
                    internalPlayer.g0(new k1.d0_2(0, internalPlayer), internalPlayer.Q);
                    released = internalPlayer.U;
                } else {
                    released = true;
                }
            }
            // When the wait ends without U, event 10 is queued with j1_2(9).
            if (!released) {
                playerImpl.l.l(10, new j1_2(9));
            }
            playerImpl.l.k();
            // All pending callbacks and messages on this handler are dropped.
            playerImpl.i.a.removeCallbacksAndMessages(null);
            t1.c_2 meter = playerImpl.t;
            l1.a_2 collector = playerImpl.r;
            ((t1.g_2) meter).b.y(collector);

            x0_2 playbackInfo = playerImpl.W;
            // When o is set, W is replaced by W.a() before the state changes.
            if (playbackInfo.o) {
                playerImpl.W = playbackInfo.a();
            }
            // W is moved to state 1, reset to period b, buffered position set to r and q set to 0.
            x0_2 idleInfo = playerImpl.W.g(1);
            playerImpl.W = idleInfo;
            x0_2 resetInfo = idleInfo.b(idleInfo.b);
            playerImpl.W = resetInfo;
            resetInfo.p = resetInfo.r;
            playerImpl.W.q = 0L;

            w_2 analyticsCollector = (w_2) playerImpl.r;
            g1.v_2 collectorHandler = analyticsCollector.D;
            // The collector's release is posted to its handler D rather than run inline.
            dd.d_2.f(collectorHandler);
            collectorHandler.c(new androidx.activity.d_2(10, analyticsCollector));

            p_2 trackSelector = (p_2) playerImpl.h;
            // Only on API 32 and later, under lock c, and only when listener and handler both
            // exist; nulling them skips this on a repeat.
            synchronized (trackSelector.c) {
                if (sdkInt >= 32) {
                    e0_2 spatializerHolder = trackSelector.g;
                    if (spatializerHolder != null) {
                        Object stateListener = spatializerHolder.z;
                        if (stateListener != null && spatializerHolder.y != null) {
                            Spatializer spatializer = (Spatializer) spatializerHolder.x;
                            spatializer.removeOnSpatializerStateChangedListener(
                                    (Spatializer.OnSpatializerStateChangedListener) stateListener);
                            ((Handler) spatializerHolder.y).removeCallbacksAndMessages(null);
                            spatializerHolder.y = null;
                            spatializerHolder.z = null;
                        }
                    }
                }
            }
            // Cleared after the spatializer listener is removed.
            trackSelector.a = null;
            trackSelector.b = null;

            Surface surface = playerImpl.N;
            // The surface is released once and nulled.
            if (surface != null) {
                surface.release();
                playerImpl.N = null;
            }
        }
        // Set even when exoPlayer was already null.
        this.exoPlayer = null;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (this.exoPlayer != null) {
            d1.h_2 basePlayer = (d1.h_2) this.exoPlayer;
            // Seeks within item j() to the bar's progress, widened from int unchanged.
            basePlayer.a(((c0_2) basePlayer).j(), seekBar.getProgress());
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    public final za.a_2 getBinding() {
        Object value = this.binding.getValue();
        return (za.a_2) value;
    }

    public final MainVM getMainViewModel() {
        Object value = this.mainViewModel.getValue();
        return (MainVM) value;
    }

    /**
     * Updates repeat mode
     */
    public final void updateRepeatMode(boolean enable) {
        if (this.exoPlayer != null) {
            c0_2 playerImpl = (c0_2) this.exoPlayer;
            playerImpl.C();
            // The player is changed only when the mode differs: message 11 to the playback thread,
            // event 8, then y() and g().
            if (playerImpl.C != (enable ? 1 : 0)) {
                playerImpl.C = enable ? 1 : 0;
                g1.v_2 playbackHandler = playerImpl.k.D;
                u_2 message = g1.v_2.b();
                message.a = playbackHandler.a.obtainMessage(11, enable ? 1 : 0, 0);
                message.a();
                q.e_2 listeners = playerImpl.l;
                f0.a_2 event = new f0.a_2(enable ? 1 : 0);
                listeners.j(8, event);
                playerImpl.y();
                listeners.g();
            }
            // The button is refreshed even when the mode was already set.
            Drawable repeatIcon = enable ? w.b_2.b(this, R.drawable.ic_round_repeat_medium) :
                                         w.b_2.b(this, R.drawable.ic_round_repeat_one_medium);
            String text = enable ? getString(R.string.player_repeat_off) : getString(
                    R.string.player_repeat);

            // Update repeat button
            TextView repeatButton = (TextView) this.getBinding().d.e;
            repeatButton.setText(text);
            repeatButton.setCompoundDrawablesWithIntrinsicBounds(null, repeatIcon, null, null);

        }
    }

    /**
     * Updates playback speed UI
     */
    public final void updateSpeedText() {
        String speedText;
        // Exact float comparison; only 1.0f shows "(Normal)".
        if (this.playbackSpeed == 1.0f) {
            speedText = String.format(
                    "%s (Normal)",
                    getString(R.string.player_speed)
            );
        } else {
            // The float prints via %s, so 1.5f gives "<label> (1.5)" and 2.0f gives "<label>
            // (2.0)".
            speedText = String.format(
                    "%s (%s)",
                    getString(R.string.player_speed),
                    this.playbackSpeed
            );
        }

        ((TextView) this.getBinding().d.f).setText(speedText);
    }

    public final void setSubtitle(String subtitleText) {
        // Null or empty text hides the view and clears its text.
        if (!TextUtils.isEmpty(subtitleText)) {
            ((TextView) getBinding().d.j).setText(String.format(
                    "%s", subtitleText));
            ((TextView) getBinding().d.j).setVisibility(View.VISIBLE);
        } else {
            ((TextView) getBinding().d.j).setText(String.format(
                    "%s", ""));
            ((TextView) getBinding().d.j).setVisibility(View.GONE);
        }
    }

    /**
     * GONE, so hidden controls take no layout space.
     */
    public final void setControlsVisible(boolean visible) {
        ((LinearLayout) this.getBinding().d.h).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    public final d_2 activityResultLauncher;
    public boolean autoPlay;
    public float playbackSpeed;
    public final g_2 progressUpdater;
    public Toast toast;
}

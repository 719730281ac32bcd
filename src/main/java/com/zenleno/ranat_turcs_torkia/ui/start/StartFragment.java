/*
 * Builds the start screen's view from a lazily created binding, styles its buttons from the
 * theme's button shape, and on API 28 and above slides the play button left and right until the
 * view is torn down. Button taps are routed through onClick and navigateSafely, which moves to a
 * destination only when the current one defines the matching action. The play and extra buttons
 * are switched on and off by the two static helpers, which other code calls with a fragment
 * instance. Its context, layout inflater and component are all built from the lazily created
 * wrappedContext and componentHolder, and injection runs once, guarded by the shared injected
 * flag.
 */
package com.zenleno.ranat_turcs_torkia.ui.start;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.j1_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.c1_2;

import navigation.NavigationAction;
import navigation.NavigationController;
import navigation.NavigationDestination;

import com.google.android.gms.internal.measurement.p0_2;
import com.zenleno.ranat_turcs_torkia.R;
import com.zenleno.ranat_turcs_torkia.ui.MainVM;
import com.zenleno.ranat_turcs_torkia.ui.ScreenBackCallback;

import startscreen.ClickListener;
import app.start.flow.LifecycleCollector;
import startscreen.StartComponent;
import app.ui.factory.DelegatingFactory;

import app.event.UiEvent;

import androidx.core.content.ContextCompat;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import factories.FragmentFactories;

import java.util.Arrays;

import navhost.NavHostLookup;

import producers.FragmentProducer;

import reflection.ClassReferences;

import coroutines.LazyFactories;

import components.StartActions;

import theme.AppTheme;

import views.ViewStyling;

import com.zenleno.ranat_turcs_torkia.databinding.StartBinding;

import lazy.BindingLazy;

public final class StartFragment extends x_2 implements View.OnClickListener, StartActions {
  public static final int DEFAULT_INDEX = 0;

  /**
   * Created in L only on API 28 and above, so it stays null on older devices and both L and N skip
   * it when null.
   */
  public TranslateAnimation logoAnimation;

  public i_2 wrappedContext;

  /**
   * Set from p0_2.u at the same time wrappedContext is created; when true, t() builds the wrapper
   * even if the base context is null.
   */
  public boolean alwaysWrapContext;

  /**
   * Volatile so that the double-checked locking in component() sees a fully assigned holder
   * without taking componentLock on every call.
   */
  public volatile g_2 componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * When enabled, clears any grayscale filter, restores the play label and attaches a
   * ClickListener with index 0; when disabled, greys the background and detaches the listener but
   * leaves the label text unchanged.
   */
  public static final void updatePlayState(final StartFragment fragment, final boolean enabled) {
    if (enabled) {
      fragment.getBinding().buttonPlay.getBackground().setColorFilter(null);
      fragment.getBinding().textPlay.setText(fragment.A(R.string.action_play));
      fragment.getBinding().buttonPlay.setOnClickListener(new ClickListener(fragment, DEFAULT_INDEX));
    } else {
      Drawable bg = fragment.getBinding().buttonPlay.getBackground();
      ColorMatrix matrix = new ColorMatrix();
      // A saturation of 0 maps every colour to its grey level, so the button looks inactive while
      // keeping its shape.
      matrix.setSaturation(0f);
      ColorMatrixColorFilter grayscaleFilter = new ColorMatrixColorFilter(matrix);
      bg.setColorFilter(grayscaleFilter);
      fragment.getBinding().buttonPlay.setOnClickListener(null);
    }
  }

  /**
   * Uses ClickListener index 1, unlike index 0 for play; hiding uses GONE, so the button also
   * gives up its layout space.
   */
  public static final void updateHelpButton(final StartFragment fragment, final boolean enabled) {
    if (enabled) {
      fragment.getBinding().buttonExtra.setVisibility(View.VISIBLE);
      fragment.getBinding().buttonExtra.setOnClickListener(new ClickListener(fragment, 1));
    } else {
      fragment.getBinding().buttonExtra.setOnClickListener(null);
      fragment.getBinding().buttonExtra.setVisibility(View.GONE);
    }
  }

  /**
   * Resolved lazily on first getValue, so the view model is not created until getMainViewModel is
   * first called.
   */
  public final a1_2 mainViewModel = LazyFactories.createViewModelLazy(this, ClassReferences.classOf(MainVM.class), new j1_2(23, this), new FragmentProducer(this, 11), new j1_2(24, this));

  public final a1_2 startViewModel = LazyFactories.createViewModelLazy(this, ClassReferences.classOf(StartVM.class), new j1_2(25, this), new FragmentProducer(this, 12), new j1_2(26, this));

  /**
   * The binding is created on first getBinding call and reused afterward, so every button lookup
   * in this class goes to the same view tree.
   */
  public final BindingLazy bindingLazy = LazyFactories.createLazy(new DelegatingFactory(14, this));

  /**
   * Creates the wrapper at most once; later calls leave both wrappedContext and alwaysWrapContext
   * unchanged.
   */
  private void ensureWrappedContext() {
    if (wrappedContext == null) {
      Context context = super.t();
      wrappedContext = new i_2(context, this);
      alwaysWrapContext = p0_2.u(super.t());
    }
  }

  @Override
  public final void I(final Activity activity) {
    Z = true;
    Context context = this.wrappedContext;
    boolean sameContext;
    // With an existing wrapper, peels ContextWrapper layers until it reaches an Activity or a
    // non-wrapper, then checks that this is the same object as the activity passed in; with no
    // wrapper yet, the check passes.
    if (context != null) {
      // Unwrap down to the Activity the wrapper was created for
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      sameContext = context == activity;
    } else {
      sameContext = true;
    }
    p0_2.e(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureWrappedContext();
    if (!injected) {
      injected = true;
      ((StartComponent) component()).getClass();
    }
  }

  @Override
  public final void J(final Context context) {
    super.J(context);
    ensureWrappedContext();
    if (!injected) {
      injected = true;
      ((StartComponent) component()).getClass();
    }
    ScreenBackCallback backCallback = new ScreenBackCallback(6, this);
    // The callback is registered with this fragment as the first argument, next to the
    // ScreenBackCallback built with code 6.
    Y().m().a(this, backCallback);
  }

  @Override
  public final View L(final LayoutInflater inflater, final ViewGroup group) {
    Window window = Y().getWindow();
    Context context = Z();
    window.setStatusBarColor(ContextCompat.getColor(context, R.color.parent_on_idle_end_bg));
    // Offsets of -6 to 6 move the button 12 pixels horizontally; repeat count -1 with repeat mode
    // 2 makes it bounce back and forth without end, each leg taking 500 ms.
    if (Build.VERSION.SDK_INT >= 28) {
      TranslateAnimation animation = new TranslateAnimation(-6.0F, 6.0F, 0.0F, 0.0F);
      logoAnimation = animation;
      animation.setDuration(500L);
      animation.setFillAfter(false);
      animation.setRepeatCount(-1);
      animation.setRepeatMode(2);
    }
    TranslateAnimation animation = logoAnimation;
    if (animation != null) {
      this.getBinding().buttonPlay.startAnimation(animation);
    }
    RelativeLayout containerLogo = this.getBinding().containerLogo;
    ViewStyling.apply(containerLogo);
    // Ordinal 0 gives oval backgrounds and ordinal 1 gives rectangles; any other ordinal keeps the
    // backgrounds set by the layout.
    int ordinal = AppTheme.buttonShape.ordinal();
    if (ordinal != 0) {
      if (ordinal == 1) {
        int shape = R.drawable.main_direction_rectangle;
        this.getBinding().buttonPlay.setBackground(ContextCompat.getDrawable(Z(), shape));
        this.getBinding().buttonHelp.setBackground(ContextCompat.getDrawable(Z(), shape));
        this.getBinding().buttonExtra.setBackground(ContextCompat.getDrawable(Z(), shape));
      }
    } else {
      int shape = R.drawable.main_direction_oval;
      this.getBinding().buttonPlay.setBackground(ContextCompat.getDrawable(Z(), shape));
      this.getBinding().buttonHelp.setBackground(ContextCompat.getDrawable(Z(), shape));
      this.getBinding().buttonExtra.setBackground(ContextCompat.getDrawable(Z(), shape));
    }
    TextView versionText = this.getBinding().textVersion;
    // Fills the "V.%s" pattern with the single fixed version string.
    String version = String.format("V.%s", Arrays.copyOf(new Object[]{"1.11"}, 1));
    versionText.setText(version);
    NestedScrollView root = this.getBinding().root;
    return root;
  }

  @Override
  public final void N() {
    Z = true;
    // Stops the endless animation started in L so it does not keep running after the view is gone.
    Animation animation = logoAnimation;
    if (animation != null) {
      animation.cancel();
    }
  }

  @Override
  public final LayoutInflater P(final Bundle bundle) {
    LayoutInflater inflater = super.P(bundle);
    // Clones the inflater so that views inflated through it get a context built from an i_2
    // wrapping the inflater and this fragment.
    return inflater.cloneInContext(new i_2(inflater, this));
  }

  @Override
  public final void V(final View view) {
    // Starts a LifecycleCollector tied to the scope derived from B(); the play and extra buttons
    // are wired by the static helpers, and only the four buttons below use onClick.
    com.bumptech.glide.d_2.x(com.bumptech.glide.c_2.j(B()), null, new LifecycleCollector(this, null), 3);
    this.getBinding().buttonAbout.setOnClickListener(this);
    this.getBinding().buttonHelp.setOnClickListener(this);
    this.getBinding().buttonShare.setOnClickListener(this);
    this.getBinding().buttonReview.setOnClickListener(this);
  }

  @Override
  public final Object component() {
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = new g_2(this);
        }
      }
    }
    return componentHolder.a();
  }

  @Override
  public void onClick(final View view) {
    // About and help also call incrementCounter before recording the click; share and review only
    // record the click.
    if (view == this.getBinding().buttonAbout) {
      this.getMainViewModel().incrementCounter();
      this.getMainViewModel().selectItem(UiEvent.CLICK);
      NavigationController navController = NavHostLookup.findController(this);
      NavigationAction action = new NavigationAction(R.id.action_start_to_about);
      this.navigateSafely(navController, action);
    } else if (view == this.getBinding().buttonHelp) {
      this.getMainViewModel().incrementCounter();
      this.getMainViewModel().selectItem(UiEvent.CLICK);
      NavigationController navController = NavHostLookup.findController(this);
      NavigationAction action = new NavigationAction(R.id.action_start_to_help);
      this.navigateSafely(navController, action);
    } else if (view == this.getBinding().buttonShare) {
      this.getMainViewModel().selectItem(UiEvent.CLICK);
      NavigationController navController = NavHostLookup.findController(this);
      NavigationAction action = new NavigationAction(R.id.action_start_to_share);
      this.navigateSafely(navController, action);
    } else if (view == this.getBinding().buttonReview) {
      this.getMainViewModel().selectItem(UiEvent.CLICK);
      NavigationController navController = NavHostLookup.findController(this);
      NavigationAction action = new NavigationAction(R.id.action_start_to_review);
      this.navigateSafely(navController, action);
    }
  }

  /**
   * Navigates only when there is a current destination and it defines the action's id; otherwise
   * the call does nothing. For example, if a repeated tap arrives after the destination has
   * already changed to one without that id, the second navigation is skipped.
   */
  public final void navigateSafely(final NavigationController controller, final NavigationAction action) {
    NavigationDestination currentDestination = controller.currentDestination();
    if (currentDestination != null) {
      int actionId = action.actionId;
      Object matchingAction = currentDestination.findAction(actionId);
      if (matchingAction != null) {
        controller.navigate(action);
      }
    }
  }

  public final MainVM getMainViewModel() {
    return (MainVM) mainViewModel.getValue();
  }

  public final StartBinding getBinding() {
    return (StartBinding) bindingLazy.getValue();
  }

  @Override
  public final Context t() {
    i_2 context;
    // Returns null only when there is no base context and alwaysWrapContext is false; otherwise it
    // returns the lazily created wrapper.
    if (super.t() == null && !alwaysWrapContext) {
      context = null;
    } else {
      ensureWrappedContext();
      context = wrappedContext;
    }
    return context;
  }

  @Override
  public final c1_2 v() {
    // Returns a factory built by FragmentFactories around the one from super.v().
    return FragmentFactories.forFragment(this, super.v());
  }
}

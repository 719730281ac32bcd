package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.c1_2;

/**
 * Adapter: androidx.fragment.app.Fragment (fragment 1.6.2) under short member names. Field Z stands for Fragment's
 * private mCalled: onAttach(Activity) and onDestroyView() reach the real ones only when the override set it.
 */
public class x_2 extends Fragment {
  public boolean Z;

  @Override
  public void onAttach(Activity activity) {
    I(activity);
  }

  /** onAttach(Activity). */
  public void I(Activity activity) {
    Z = true;
  }

  @Override
  public void onAttach(Context context) {
    J(context);
  }

  /** onAttach(Context); Fragment's version calls onAttach(Activity), whose Z becomes its mCalled. */
  public void J(Context context) {
    Z = false;
    super.onAttach(context);
    // Fragment's onAttach(Context) calls onAttach(Activity) only when the host has an activity;
    // with none, Z stays false and Fragment's own mCalled is already true.
    if (Z) {
      super.onAttach(getActivity());
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return L(inflater, container);
  }

  /** onCreateView(inflater, container, savedInstanceState). */
  public View L(LayoutInflater inflater, ViewGroup container) {
    // The bundle is dropped: Fragment's own onCreateView only inflates its content layout, if set,
    // and an override of L never sees saved state.
    return super.onCreateView(inflater, container, null);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    V(view);
  }

  /** onViewCreated(view, savedInstanceState). */
  public void V(View view) {
    super.onViewCreated(view, null);
  }

  @Override
  public void onDestroyView() {
    Z = false;
    N();
    // Fragment's onDestroyView only sets mCalled, so when an override of N leaves Z false the
    // fragment manager throws SuperNotCalledException.
    if (Z) {
      super.onDestroyView();
    }
  }

  /** onDestroyView(). */
  public void N() {
    Z = true;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return P(savedInstanceState);
  }

  /** onGetLayoutInflater(bundle). */
  public LayoutInflater P(Bundle savedInstanceState) {
    return super.onGetLayoutInflater(savedInstanceState);
  }

  @Override
  public Context getContext() {
    return t();
  }

  /** getContext(). */
  public Context t() {
    return super.getContext();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return v();
  }

  /** getDefaultViewModelProviderFactory(). */
  public c1_2 v() {
    return c1_2.of(super.getDefaultViewModelProviderFactory());
  }

  /** requireActivity(). */
  public final Host Y() {
    return new Host(requireActivity());
  }

  /** requireContext(). */
  public final Context Z() {
    return requireContext();
  }

  /** getString(int). */
  public final String A(int resId) {
    return getString(resId);
  }

  /** getViewLifecycleOwner(). */
  public final LifecycleOwner B() {
    return getViewLifecycleOwner();
  }

  /** requireView(). */
  public final View a0() {
    return requireView();
  }

  /** startActivity(intent). */
  public final void f0(Intent intent) {
    startActivity(intent);
  }

  /** The FragmentActivity that requireActivity() gives, under short member names. */
  public static final class Host {
    public final FragmentActivity activity;

    public Host(FragmentActivity activity) {
      this.activity = activity;
    }

    public Window getWindow() {
      return activity.getWindow();
    }

    public String getPackageName() {
      return activity.getPackageName();
    }

    /** getOnBackPressedDispatcher(). */
    public BackDispatcher m() {
      return new BackDispatcher(activity);
    }
  }

  /** OnBackPressedDispatcher: a(owner, callback) = addCallback(owner, callback). */
  public static final class BackDispatcher {
    public final FragmentActivity activity;

    public BackDispatcher(FragmentActivity activity) {
      this.activity = activity;
    }

    public void a(LifecycleOwner owner, OnBackPressedCallback callback) {
      activity.getOnBackPressedDispatcher().addCallback(owner, callback);
    }
  }
}

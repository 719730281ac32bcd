/*
 * Routes the system back key to each screen's own back action, picked by kind in
 * handleOnBackPressed. Kinds 3 to 5 pass the fragment's on-screen back button to its onClick, so
 * the key and the button run the same code. Kind 2 reports BACK to MainVM and then navigates up
 * itself. Every other kind finishes the activity.
 */
package com.zenleno.ranat_turcs_torkia.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.event.UiEvent;

import com.zenleno.ranat_turcs_torkia.databinding.FragmentReleasesBinding;
import com.zenleno.ranat_turcs_torkia.databinding.RingtonesBinding;
import com.zenleno.ranat_turcs_torkia.ui.about.AboutFragment;
import com.zenleno.ranat_turcs_torkia.ui.help.HelpFragment;
import com.zenleno.ranat_turcs_torkia.ui.releases.ReleasesFragment;
import com.zenleno.ranat_turcs_torkia.ui.ringtones.RingtonesFragment;

/**
 * The system back of each screen, enabled while its fragment is started: 2 about, 3 help, 4 releases, 5 ringtones
 * (each does what the screen's back does) and 6 start, which leaves the app.
 */
public final class ScreenBackCallback extends OnBackPressedCallback {
  public final int kind;
  public final Fragment fragment;

  public ScreenBackCallback(int kind, Fragment fragment) {
    // Passing true enables the callback as soon as it is constructed; nothing in this class
    // disables it again.
    super(true);
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public void handleOnBackPressed() {
    // The kind must match the fragment's class. For example, kind 4 paired with a HelpFragment
    // fails its cast with a ClassCastException.
    switch (kind) {
      case 2: {
        AboutFragment about = (AboutFragment) fragment;
        ((MainVM) about.viewModel.getValue()).selectItem(UiEvent.BACK);
        // The event reaches MainVM first, and only then does the NavController hosting this
        // fragment move up one destination.
        NavHostFragment.findNavController(about).navigateUp();
        break;
      }
      case 3: {
        HelpFragment help = (HelpFragment) fragment;
        help.onClick(help.getBinding().btnBack);
        break;
      }
      case 4: {
        ReleasesFragment releases = (ReleasesFragment) fragment;
        releases.onClick(((FragmentReleasesBinding) releases.binding.getValue()).btnBack);
        break;
      }
      case 5: {
        RingtonesFragment ringtones = (RingtonesFragment) fragment;
        ringtones.onClick(((RingtonesBinding) ringtones.binding$delegate.getValue()).backButton);
        break;
      }
      default:
        // This branch is reached by kind 6 and by any number outside 2 to 5.
        fragment.requireActivity().finish();
        break;
    }
  }
}

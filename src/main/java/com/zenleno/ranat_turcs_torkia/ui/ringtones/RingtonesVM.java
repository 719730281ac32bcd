/*
 * Holds the ringtone screen state in a mutable holder that starts at null, exposed through a
 * read-only wrapper.
 */
package com.zenleno.ranat_turcs_torkia.ui.ringtones;

import androidx.lifecycle.ViewModel;

import com.bumptech.glide.c_2;

import flows.MutableState;
import flows.ReadOnlyState;

public final class RingtonesVM extends ViewModel {
    public final MutableState _state = c_2.a(null);
    public final ReadOnlyState state = new ReadOnlyState(_state);
}

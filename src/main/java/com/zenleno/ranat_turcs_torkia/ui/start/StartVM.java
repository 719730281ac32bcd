/*
 * Holds the start screen's state in three state holders (items, UI and ringtone list), each
 * exposed through a read-only view. On construction it marks the UI state through a
 * compare-and-set loop, then launches RingtoneLoader and CountryRingtoneFilter on a scope that
 * combines the main dispatcher with its own ScopeJob. b() cancels that job, and resetItemsToIdle
 * rewrites every list entry to the IDLE status.
 */
package com.zenleno.ranat_turcs_torkia.ui.start;

import billing.BillingManager;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.z0_2;

import com.google.android.gms.internal.ads.wf1;
import com.google.android.gms.internal.measurement.p0_2;

import catalog.ItemsInit;

import remote.RemoteConfig;

import java.util.ArrayList;
import java.util.List;

import settings.SettingsRepository;

import app.start.flow.CountryRingtoneFilter;
import app.start.flow.RingtoneLoader;

import coroutines.MainDispatcher;
import coroutines.ScopeJob;

import prefs.Preferences;

import analytics.Analytics;

import flows.ReadOnlyState;
import flows.StateHolder;

import coroutinesinternal.ContextBoundScope;
import coroutinesinternal.MainDispatcherHolder;

import scopes.Scopes;

import ringtones.RingtoneItem;
import ringtones.RingtoneListState;
import ringtones.RingtoneStatus;

import screenstate.UiState;

public final class StartVM extends z0_2 {
  public final SettingsRepository settingsRepository;

  public final Preferences preferences;

  public final RemoteConfig remoteConfig;

  /**
   * Combined into viewModelScope in the constructor and cancelled in b().
   */
  public final ScopeJob viewModelScopeDispatcher;

  public final ContextBoundScope viewModelScope;

  public final StateHolder itemsState;

  public final ReadOnlyState items;

  public final Analytics analytics;

  public final wf1 adsManager;

  public final BillingManager billingManager;

  public final StateHolder<UiState> uiState;

  public final ReadOnlyState ui;

  public final StateHolder listState;

  public final ReadOnlyState list;

  public StartVM(final SettingsRepository settingsRepository,
      final Preferences preferences, final Analytics analytics,
      final wf1 adsManager, final BillingManager billingManager,
      final RemoteConfig remoteConfig) {
    this.settingsRepository = settingsRepository;
    this.preferences = preferences;
    this.analytics = analytics;
    this.adsManager = adsManager;
    this.billingManager = billingManager;
    this.remoteConfig = remoteConfig;
    viewModelScopeDispatcher = new ScopeJob(null);
    MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
    // Both coroutines launched below run on this scope, so they start with the main dispatcher and
    // viewModelScopeDispatcher in their context.
    viewModelScope = Scopes.create(p0_2.B(mainDispatcher, viewModelScopeDispatcher));

    // Initialize reactive state caches
    itemsState = com.bumptech.glide.c_2.a(new ItemsInit(CollectionsKt.emptyList()));
    items = new ReadOnlyState(itemsState);
    uiState = com.bumptech.glide.c_2.a(new UiState(null, false, null, false, false));
    ui = new ReadOnlyState(uiState);
    listState = com.bumptech.glide.c_2.a(new RingtoneListState(CollectionsKt.emptyList()));
    list = new ReadOnlyState(listState);

    StateHolder _uiStateCache;
    Object current;
    // Retries until compareAndSet succeeds, so a concurrent write between reading and swapping
    // causes a re-read instead of being overwritten; the copy sets its second field to true.
    do {
      _uiStateCache = uiState;
      current = _uiStateCache.getValue();
    } while (!_uiStateCache.compareAndSet(current, UiState.copy((UiState) current, null, true, null, false, false, 29)));
    // Launched after the state holders and the first UI update, so both coroutines start with
    // initialised state.
    com.bumptech.glide.d_2.x(viewModelScope, null, new RingtoneLoader(this, null), 3);
    com.bumptech.glide.d_2.x(viewModelScope, null, new CountryRingtoneFilter(this, null), 3);

  }

  @Override
  public final void b() {
    Scopes.cancel(viewModelScopeDispatcher);
  }

  /**
   * Each item keeps its id, file name, uri and title but gets the IDLE status; order is kept, and
   * an empty list stays empty.
   */
  public final void resetItemsToIdle() {
    StateHolder _listStateCache = listState;
    List<RingtoneItem> currentList = ((RingtoneListState) _listStateCache.getValue()).list;
    ArrayList<RingtoneItem> updatedIdleList = new ArrayList<>();
    for (RingtoneItem sound : currentList) {
      updatedIdleList.add(new RingtoneItem(RingtoneStatus.IDLE, sound.ringtoneId, sound.fileName, sound.uri, sound.ringtoneTitle));
    }
    // The idle list is built once from the snapshot read above, so the loop retries only the swap
    // and does not rebuild the list from newer values.
    Object current;
    do {
      current = _listStateCache.getValue();
    } while (!_listStateCache.compareAndSet(current, new RingtoneListState(updatedIdleList)));
  }
}

/*
 * Carries one MainActivity reference, fixed at construction and never reassigned.
 */
package app.action;

import com.zenleno.ranat_turcs_torkia.ui.MainActivity;

public final class MainActivityHolder {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}

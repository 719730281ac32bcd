package menu;

import android.view.MenuItem;

/** Stands for appcompat's MenuBuilder.Callback, over MenuModel. */
public interface MenuListener {

    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}

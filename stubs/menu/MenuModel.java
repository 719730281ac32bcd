package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** Stands for appcompat's MenuBuilder. */
public class MenuModel extends MenuBuilder {

    public MenuModel(Context context) {
        super(context);
    }
}

package menu;

/** Stands for appcompat's MenuPresenter.Callback, over MenuModel. */
public interface MenuPresenterListener {

    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}

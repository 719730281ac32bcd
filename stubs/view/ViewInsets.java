package view;

import androidx.core.view.WindowInsetsCompat;

/** Stands for androidx.core.view.WindowInsetsCompat (a copy of the given insets); impl answers isConsumed. */
public class ViewInsets extends WindowInsetsCompat {

    public final InsetsImpl impl = new InsetsImpl(this);

    public ViewInsets(WindowInsetsCompat insets) {
        super(insets);
    }

    public int getTopInset() {
        return getSystemWindowInsetTop();
    }
}

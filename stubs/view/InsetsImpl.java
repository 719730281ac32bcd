package view;

import androidx.core.view.WindowInsetsCompat;

/** Stands for WindowInsetsCompat's Impl (package-private there): isConsumed forwards to the insets. */
public class InsetsImpl {

    private final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}

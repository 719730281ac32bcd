package view;

import android.view.View;

/** Stands for androidx.core.view.OnApplyWindowInsetsListener, over ViewInsets. */
public interface InsetsListener {

    ViewInsets onApplyWindowInsets(View view, ViewInsets insets);
}

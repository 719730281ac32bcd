package accessibility;

import android.view.View;

/** Stands for androidx.core.view.accessibility.AccessibilityViewCommand, without arguments. */
public interface ViewAction {

    boolean perform(View view);
}

/*
 * Base for the app's dialogs. Fragment's view callbacks are final here and forward to L and V, so
 * subclasses build and set up their view only through those two methods.
 */
package dialogbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.zenleno.ranat_turcs_torkia.R;

/**
 * Base of the app's dialogs: a title-less dialog in the app's dialog style, with the view made by L and set up by V
 * (Fragment's onCreateView and onViewCreated under the names the screens use).
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Must run before the dialog is created, as StartDialogFragment does from onCreate.
     */
    public final void applyStyle() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return L(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        V(view);
    }

    public abstract View L(LayoutInflater inflater, ViewGroup group);

    public abstract void V(View view);
}

package b3;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.NavigatorProvider;

/** Adapter: androidx.navigation.NavController; a = its context, u = its navigator provider. */
public class u_2 extends NavController {
  public final Context a;
  public final NavigatorProvider u;

  public u_2(Context context) {
    super(context);
    a = context;
    u = getNavigatorProvider();
  }
}

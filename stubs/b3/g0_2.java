package b3;

import android.content.Context;

import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;

/** Adapter: androidx.navigation.NavInflater (final); b(id) = inflate(id). */
public final class g0_2 {
  public final NavInflater inflater;

  public g0_2(Context context, NavigatorProvider provider) {
    inflater = new NavInflater(context, provider);
  }

  public NavGraph b(int graphId) {
    return inflater.inflate(graphId);
  }
}

package androidx.recyclerview.widget;

import android.view.View;

/** Adapter: androidx.recyclerview.widget.RecyclerView.ViewHolder; c() = getBindingAdapterPosition(). */
public abstract class e_2 extends RecyclerView.ViewHolder {
  public e_2(View itemView) {
    super(itemView);
  }

  public final int c() {
    return getBindingAdapterPosition();
  }
}

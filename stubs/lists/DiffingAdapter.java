package lists;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e_2;

import java.util.List;

/**
 * Adapter: androidx.recyclerview.widget.ListAdapter. differ.currentList = getCurrentList(), c = onBindViewHolder,
 * d(parent) = onCreateViewHolder(parent, viewType).
 */
public abstract class DiffingAdapter extends ListAdapter<Object, e_2> {
  public final Differ differ = new Differ();

  public DiffingAdapter(DiffUtil.ItemCallback<Object> callback) {
    super(callback);
  }

  public abstract void c(e_2 holder, int position);

  public abstract e_2 d(RecyclerView parent);

  @Override
  public final void onBindViewHolder(e_2 holder, int position) {
    c(holder, position);
  }

  @Override
  public final e_2 onCreateViewHolder(ViewGroup parent, int viewType) {
    return d((RecyclerView) parent);
  }

  @Override
  public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
    // Only this callback updates currentList; overriding it without super leaves it stale, unlike
    // AsyncListDiffer's own list.
    differ.currentList = currentList;
  }

  /** AsyncListDiffer's read-only current list. */
  public static final class Differ {
    public List<Object> currentList = java.util.Collections.emptyList();
  }
}

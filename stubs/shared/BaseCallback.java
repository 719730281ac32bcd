package shared;

import androidx.recyclerview.widget.DiffUtil;

/** Adapter: androidx.recyclerview.widget.DiffUtil.ItemCallback. */
public abstract class BaseCallback extends DiffUtil.ItemCallback<Object> {
}

package app.releases;

/** The releases screen as the release list's click target (ReleaseViewHolder opens the store page for it). */
public interface ItemClickCallback {
}

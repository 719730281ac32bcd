/*
 * Holds one release row and reacts to clicks on its registered view. On a click it takes the row's
 * current position and reads that Release from the adapter's differ list. It then builds a VIEW
 * intent for the market URI of the release's package name and passes it to the fragment's f0. If
 * that throws ActivityNotFoundException, it passes a second VIEW intent for the web listing of the
 * same package instead.
 */
package app.releases;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.c4_2;
import androidx.recyclerview.widget.e_2;

import com.zenleno.ranat_turcs_torkia.ui.releases.ReleasesFragment;

import checks.NullChecks;

import app.data.Release;

public final class ReleaseViewHolder extends e_2 implements View.OnClickListener {
    public final ReleaseAdapter adapter;
    public final c4_2 binding;

    public ReleaseViewHolder(ReleaseAdapter releaseAdapter, c4_2 binding) {
        super((LinearLayout) binding.w);
        // Kept so that a click reads the adapter's list and callback as they are at click time,
        // not as they were when the row was bound.
        this.adapter = releaseAdapter;
        this.binding = binding;
        ((ImageButton) binding.A).setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NullChecks.checkNotNullParameter("", view);
        int position = c();
        // A result of -1 is skipped, so no item is read with an invalid index.
        if (position != -1) {
            ReleaseAdapter releaseAdapter = this.adapter;
            ItemClickCallback itemClickCallback = releaseAdapter.itemClickCallback;
            Release release = (Release) releaseAdapter.differ.currentList.get(position);
            NullChecks.checkNotNullExpressionValue("access$getItem(...)", release);
            // The callback given to the adapter must be a ReleasesFragment, or this cast throws
            // ClassCastException.
            ReleasesFragment fragment = (ReleasesFragment) itemClickCallback;
            String packageName = release.packageName;
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // NO_HISTORY | MULTIPLE_TASK | NEW_DOCUMENT
            intent.addFlags(1208483840);
            // Only the first intent carries the added flags; the fallback intent is built plain.
            try {
                fragment.f0(intent);
            } catch (ActivityNotFoundException e) {
                // No store app installed: fall back to the web listing
                fragment.f0(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }
}

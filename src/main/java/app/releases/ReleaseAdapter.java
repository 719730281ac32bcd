/*
 * Binds a list of Release items to RecyclerView rows built from the item_release layout. d
 * inflates a row, looks up each required child view and wraps them in a c4_2 binding inside a new
 * ReleaseViewHolder, or throws naming the first missing ID. c reads the item at a position from
 * differ.currentList and puts its title and description into the binding's text views. It then
 * loads its rewritten image URL with Glide, falling back to the bg_logo drawable. The adapter
 * keeps the context and click callback so its holders can reach them later.
 */
package app.releases;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.c4_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e_2;

import com.bumptech.glide.Glide;
import com.zenleno.ranat_turcs_torkia.R;

import contentserver.ContentHost;

import checks.NullChecks;

import lists.DiffingAdapter;

import app.data.Release;

import shared.BaseCallback;

import views.ViewLookup;

public final class ReleaseAdapter extends DiffingAdapter {

    /**
     * A single comparer shared by every adapter instance and handed to the superclass constructor.
     */
    public static final ReleaseDiffCallback DIFF_CALLBACK = new ReleaseDiffCallback(0);
    /**
     * Holders read this to start Glide loads, so it must stay valid while rows are bound; unlike
     * the callback it is not null-checked.
     */
    public final Context context;
    public final ItemClickCallback itemClickCallback;

    public ReleaseAdapter(Context context, ItemClickCallback itemClickCallback) {
        super(DIFF_CALLBACK);
        NullChecks.checkNotNullParameter("itemClickCallback", itemClickCallback);
        this.context = context;
        this.itemClickCallback = itemClickCallback;
    }

    @Override
    public final void c(e_2 holder, int position) {
        ReleaseViewHolder releaseViewHolder = (ReleaseViewHolder) holder;
        // The item is cast to Release, so the list must hold only Release objects or binding
        // throws ClassCastException.
        Object item = differ.currentList.get(position);
        NullChecks.checkNotNullExpressionValue("getItem(...)", item);
        Release release = (Release) item;
        c4_2 binding = releaseViewHolder.binding;
        ((TextView) binding.C).setText(release.title);
        ((TextView) binding.y).setText(release.description);
        ImageView imageView = (ImageView) binding.B;
        // A new ContentHost rewrites the URL on every bind before Glide loads it; if the load
        // fails, bg_logo is shown in its place.
        Glide.with(releaseViewHolder.adapter.context).load(new ContentHost().rewriteUrl(release.imageUrl)).error(R.drawable.bg_logo).into(imageView);
    }

    @Override
    public final e_2 d(RecyclerView recyclerView) {
        NullChecks.checkNotNullParameter("parent", recyclerView);
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        View itemView = inflater.inflate(R.layout.item_release, recyclerView, false);
        // missingId always holds the ID about to be looked up, so whichever lookup returns null is
        // the one the exception names.
        int missingId = R.id.container_options;
        LinearLayout containerOptions = (LinearLayout) ViewLookup.findChildViewById(itemView, R.id.container_options);
        if (containerOptions != null) {
            // The inflated root itself is a LinearLayout and is passed twice to the binding
            // constructor.
            LinearLayout linearLayout = (LinearLayout) itemView;
            missingId = R.id.ib_download;
            ImageButton downloadButton = (ImageButton) ViewLookup.findChildViewById(itemView, R.id.ib_download);
            if (downloadButton != null) {
                missingId = R.id.iv_image;
                ImageView image = (ImageView) ViewLookup.findChildViewById(itemView, R.id.iv_image);
                if (image != null) {
                    missingId = R.id.tv_description;
                    TextView description = (TextView) ViewLookup.findChildViewById(itemView, R.id.tv_description);
                    if (description != null) {
                        missingId = R.id.tv_title;
                        TextView title = (TextView) ViewLookup.findChildViewById(itemView, R.id.tv_title);
                        if (title != null) {
                            return new ReleaseViewHolder(this, new c4_2(linearLayout, containerOptions, linearLayout, downloadButton, image, description, title));
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails: if iv_image is absent, missingId still holds
        // R.id.iv_image and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}

/*
 * Shows ringtone items as rows with a title and two image buttons, and reports their clicks.
 * DIFF_CALLBACK is handed to DiffingAdapter to compare items. c binds a row from
 * differ.currentList and d inflates one. Each ItemHolder sends play and set clicks to the shared
 * listener, with the item found at the clicked position.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e_2;

import com.zenleno.ranat_turcs_torkia.R;

import lists.DiffingAdapter;

import ringtones.RingtoneItem;
import ringtones.RingtoneStatus;

import shared.BaseCallback;

/**
 * The ringtone list (item_ringtone): the title, a play button that shows stop while the item plays, and a button to
 * set the item as a default sound. Clicks go to the listener the ringtones screen sets.
 */
public final class RingtoneAdapter extends DiffingAdapter {

    public static final BaseCallback DIFF_CALLBACK = new BaseCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Identity is ringtoneId alone, so a new title or state on the same id updates that
            // row rather than adding one.
            return ((RingtoneItem) oldItem).ringtoneId == ((RingtoneItem) newItem).ringtoneId;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Only state and title are compared because they are all that c binds; a change in any
            // other field does not rebind the row.
            return ((RingtoneItem) oldItem).state == ((RingtoneItem) newItem).state
                    && ((RingtoneItem) oldItem).ringtoneTitle.equals(((RingtoneItem) newItem).ringtoneTitle);
        }
    };

    public final Context context;
    public Listener listener;

    public RingtoneAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public final void c(e_2 holder, int position) {
        RingtoneItem item = (RingtoneItem) differ.currentList.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.title.setText(item.ringtoneTitle);
        boolean playing = item.state == RingtoneStatus.PLAYING;
        // Only PLAYING shows the stop icon; IDLE and every other status show play.
        itemHolder.play.setImageResource(playing ? R.drawable.ic_stop : R.drawable.ic_play);
    }

    @Override
    public final e_2 d(RecyclerView parent) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still given so
        // the row's layout params are built for it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ringtone, parent, false);
        return new ItemHolder(itemView);
    }

    /** What the list's buttons ask for. */
    public interface Listener {
        void onPlay(RingtoneItem item);

        void onSet(RingtoneItem item);
    }

    public final class ItemHolder extends e_2 implements View.OnClickListener {
        public final ImageButton play;
        public final TextView title;
        public final ImageButton set;

        public ItemHolder(View itemView) {
            super(itemView);
            play = itemView.findViewById(R.id.ib_play);
            title = itemView.findViewById(R.id.tv_title);
            set = itemView.findViewById(R.id.ib_set);
            // One listener object serves both buttons; onClick tells them apart by identity.
            play.setOnClickListener(this);
            set.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = c();
            // No click reaches the listener while the row has no position.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The item is read at click time, so the listener gets what is at that position now,
            // not what was bound earlier.
            RingtoneItem item = (RingtoneItem) differ.currentList.get(position);
            if (view == play) {
                listener.onPlay(item);
            } else {
                listener.onSet(item);
            }
        }
    }
}

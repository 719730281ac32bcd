package media;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

/** Stands for androidx.media3.common.BasePlayer: every Player call forwards to the wrapped player. */
public class BasePlayer extends ForwardingPlayer {

    public BasePlayer(Player player) {
        super(player);
    }
}

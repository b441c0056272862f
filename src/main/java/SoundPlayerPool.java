/*
 * Keeps a fixed array of MMAPI players addressed by byte slot ids, each loaded from a class
 * resource. allocate must run first, since every other call returns false or -1 while the array is
 * null; it also closes whatever the pool held. createPlayer then fills a slot with a realized
 * player, which startPlayer and stopPlayer control and getPlayerState reports. Exceptions from the
 * media calls are caught and returned as false.
 */
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public final class SoundPlayerPool {
    private Player[] players;

    /**
     * A count of 0 leaves a pool where every slot id is out of range; a negative byte makes the
     * array creation throw.
     */
    public final void allocate(byte count) {
        closeAll();
        players = new Player[count];
    }

    /**
     * Returns 0 for prefetched, 1 for realized, 2 for started, and -1 for any other state, an
     * empty slot or an out-of-range id.
     */
    public final byte getPlayerState(byte playerId) {
        int state = -1;
        if (players != null && playerId > -1 && playerId < players.length && players[playerId] != null) {
            switch (players[playerId].getState()) {
                case Player.REALIZED:
                    state = 1;
                    break;
                case Player.PREFETCHED:
                    state = 0;
                    break;
                case Player.STARTED:
                    state = 2;
                    break;
                default:
                    state = -1;
                    break;
            }
        }
        return (byte) state;
    }

    /**
     * Closes the player the slot holds, then creates the resource's player, realizes it and puts it
     * in the slot.
     */
    public final boolean createPlayer(byte playerId, String resource, String contentType) {
        if (players != null && playerId > -1 && playerId < players.length) {
            try {
                // The old player is closed before loading, so a failed load leaves the slot empty.
                if (players[playerId] != null) {
                    players[playerId].close();
                    players[playerId] = null;
                }
                // The resource name is resolved through this class, so a name without a leading
                // slash is taken from its package.
                InputStream stream = getClass().getResourceAsStream(resource);
                if (stream == null) {
                    return false;
                }
                Player player = Manager.createPlayer(stream, contentType);
                // Only realized here; start prefetches the player itself when needed.
                player.realize();
                players[playerId] = player;
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public final boolean startPlayer(byte playerId) {
        if (players != null && playerId > -1 && playerId < players.length && players[playerId] != null) {
            try {
                players[playerId].start();
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public final boolean stopPlayer(byte playerId) {
        // A player in a slot that is not started is left alone and false is returned.
        if (players != null && playerId > -1 && playerId < players.length && players[playerId] != null
                && players[playerId].getState() == Player.STARTED) {
            try {
                players[playerId].stop();
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    private void closeAll() {
        if (players == null) {
            return;
        }
        // Slots are nulled after closing so later calls treat them as empty.
        for (int i = 0; i < players.length; i++) {
            if (players[i] != null) {
                players[i].close();
                players[i] = null;
            }
        }
    }
}

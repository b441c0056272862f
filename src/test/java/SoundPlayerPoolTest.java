/*
 * Exercises SoundPlayerPool's state codes: 1 after createPlayer, 2 after startPlayer, 0 after
 * stopPlayer, and -1 for an out-of-range id or an empty slot. The second test also checks which
 * calls are refused, and that a failed creation or a reallocation closes the players it replaces.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.media.Player;

import org.junit.Test;

public class SoundPlayerPoolTest {
    @Test
    public void playerWalksRealizedStartedAndStopped() {
        SoundPlayerPool pool = new SoundPlayerPool();
        pool.allocate((byte) 2);
        assertTrue(pool.createPlayer((byte) 1, "/music.mid", "audio/midi"));
        assertEquals(1, pool.getPlayerState((byte) 1));
        assertTrue(pool.startPlayer((byte) 1));
        assertEquals(2, pool.getPlayerState((byte) 1));
        assertTrue(pool.stopPlayer((byte) 1));
        assertEquals(0, pool.getPlayerState((byte) 1));
    }

    @Test
    public void badIdsEmptySlotsAndMissingResourcesAreRefused() throws Exception {
        SoundPlayerPool pool = new SoundPlayerPool();
        assertFalse("unallocated", pool.createPlayer((byte) 0, "/music.mid", "audio/midi"));
        pool.allocate((byte) 2);
        // With two slots the valid ids are 0 and 1, so 2 and -1 are both rejected.
        assertFalse(pool.createPlayer((byte) 2, "/music.mid", "audio/midi"));
        assertFalse(pool.createPlayer((byte) -1, "/music.mid", "audio/midi"));
        assertFalse(pool.startPlayer((byte) -1));
        assertEquals(-1, pool.getPlayerState((byte) -1));
        assertFalse("empty slot", pool.startPlayer((byte) 1));
        assertFalse(pool.stopPlayer((byte) 1));
        assertEquals(-1, pool.getPlayerState((byte) 1));

        assertTrue(pool.createPlayer((byte) 0, "/music.mid", "audio/midi"));
        // Stopping a player that was never started is refused and leaves it realized at state 1.
        assertFalse("not started", pool.stopPlayer((byte) 0));
        assertEquals(1, pool.getPlayerState((byte) 0));
        assertFalse(pool.createPlayer((byte) 0, "/missing.mid", "audio/midi"));
        assertEquals("the old player is closed, the slot empty", -1, pool.getPlayerState((byte) 0));

        assertTrue(pool.createPlayer((byte) 0, "/music.mid", "audio/midi"));
        // The private players array is read by reflection to keep the Player itself, since the
        // pool's state code cannot show that it was closed.
        Field players = SoundPlayerPool.class.getDeclaredField("players");
        players.setAccessible(true);
        Player held = ((Player[]) players.get(pool))[0];
        pool.allocate((byte) 1);
        assertEquals(Player.CLOSED, held.getState());
        assertEquals(-1, pool.getPlayerState((byte) 0));
    }
}

/*
 * Runs /survival commands as the player of a Main.start() game and reads the results back through
 * IBladderData. The first test walks each set and test subcommand and the fixed values it leaves.
 * The second checks that out-of-range, non-numeric, unknown and unpermitted commands only report
 * an error.
 */
package com.galrenix.bladder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galrenix.bladder.data.IBladderData;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class CommandTest {

    @Test
    void subcommandsChangeThePlayer() {
        Main game = Main.start();
        IBladderData data = (IBladderData) game.player;
        assertTrue(game.run("/survival set insomnia 500").contains("Insomnia set to 500 ticks"));
        assertEquals(500, data.getInsomniaTicks());
        game.run("/survival set temp -37.5");
        assertEquals(-37.5f, data.getTemperature());
        game.run("/survival set bladder 95");
        assertEquals(95f, data.getBladder());
        game.run("/survival set thirst 12");
        assertEquals(12f, data.getThirst());
        game.run("/survival test sleep");
        // test sleep puts the counter 20 ticks short of 72000, so a forced sleep begins 20 ticks
        // later.
        assertEquals(71980, data.getInsomniaTicks());
        game.run("/survival test hallucination");
        assertEquals(50000, data.getInsomniaTicks());
        game.run("/survival test freeze");
        assertEquals(-95f, data.getTemperature());
        game.run("/survival test heat");
        assertEquals(95f, data.getTemperature());
        // Forced sleep is switched on by hand so that reset can be seen to clear it along with the
        // stats.
        data.setForcedSleeping(true);
        game.run("/survival test reset");
        assertEquals(0f, data.getBladder());
        assertEquals(100f, data.getThirst());
        assertEquals(0f, data.getTemperature());
        assertEquals(0, data.getInsomniaTicks());
        assertEquals(false, data.isForcedSleeping());
    }

    @Test
    void refusedCommandsChangeNothing() {
        Main game = Main.start();
        IBladderData data = (IBladderData) game.player;
        data.setBladder(40f);
        data.setTemperature(10f);
        // 150 and -101 fall outside the accepted ranges, while 95 and -37.5 above were accepted.
        assertTrue(game.run("/survival set bladder 150").contains("above the maximum"));
        assertTrue(game.run("/survival set temp -101").contains("below the minimum"));
        assertTrue(game.run("/survival set bladder lots").contains("Expected a number"));
        assertTrue(game.run("/survival test nap").contains("Unknown command"));
        // At permission level 1 the command is not available at all, so it reads as unknown rather
        // than denied.
        game.player.permissionLevel = 1;
        assertTrue(game.run("/survival set bladder 10").contains("Unknown command"));
        assertEquals(40f, data.getBladder());
        assertEquals(10f, data.getTemperature());
        // The errors come back through run; none of them reaches the player as a message.
        assertTrue(game.player.messages.isEmpty());
    }
}

/*
 * Checks what enabling the plugin leaves behind: TrollFuncsCmd as executor of trollfuncs, troll
 * resolving to the same command, a config.yml in the data folder, and a reload hint for the bare
 * command.
 */
package com.melribex.trollfuncs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melribex.trollfuncs.Commands.TrollFuncsCmd;

import java.io.File;

import org.junit.jupiter.api.Test;

class TrollFuncsTest extends PluginTest {
    @Test
    void enablesWithItsCommandAndConfig() {
        assertInstanceOf(TrollFuncsCmd.class, plugin.getCommand("trollfuncs").getExecutor());
        assertSame(plugin.getCommand("trollfuncs"), plugin.getCommand("troll"));
        assertTrue(new File(root, "plugins/TrollFuncs/config.yml").exists());
        // There is one hint per line, hence repeat(2).
        assertEquals(message("Steve", "For reload use §e§l'/trollfuncs reload'!").repeat(2), console("Steve /trollfuncs", "Steve /troll"));
    }
}

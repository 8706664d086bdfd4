/*
 * Base for the plugin's tests. Before each test it builds a fresh StandinServer in a temporary
 * folder, loads the compiled plugin, joins the two players through console lines and places Alex.
 * Subclasses then use console() to drive the server and message() to build the text they expect
 * back.
 */
package com.melribex.trollfuncs;

import com.melribex.trollfuncs.util.ResourceManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Location;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import standin.StandinPlayer;
import standin.StandinServer;

/** Starts the stand-in server with the plug-in from target/classes; Steve is an op, Alex stands apart. */
public abstract class PluginTest {
    @TempDir
    protected File root;
    protected StandinServer server;
    protected JavaPlugin plugin;
    protected StandinPlayer steve;
    protected StandinPlayer alex;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    @BeforeEach
    void start() throws Exception {
        server = new StandinServer(root, new PrintStream(output, true, StandardCharsets.UTF_8));
        plugin = server.loadPlugin(new File("target/classes"));
        console("join Steve", "op Steve", "join Alex");
        steve = server.getPlayer("Steve");
        alex = server.getPlayer("Alex");
        // Subclasses check positions against this spot; for example, a lift of 7 must leave Alex
        // at Y 77.
        alex.teleport(new Location(server.world, 10.5, 70, -3.5));
    }

    /** Runs console lines and returns what they printed. */
    protected String console(String... lines) {
        // Clearing first makes the result hold only what these lines print.
        output.reset();
        for (String line : lines) {
            server.console(line);
        }
        return output.toString(StandardCharsets.UTF_8);
    }

    protected static String message(String player, String text) {
        return "[" + player + "] " + ResourceManager.getPrefix() + text + System.lineSeparator();
    }
}

// Stand-in for a Minecraft server (not the real thing): loads each jar in plugins/ as a server does,
// then runs the console lines that the README lists until "stop" or the end of input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandinServer implements Server, PluginManager {
    public final StandinWorld world = new StandinWorld();
    private final Map<String, StandinPlayer> players = new LinkedHashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final List<Handler> handlers = new ArrayList<>();
    private final File root;
    private final PrintStream out;
    /** The server console: it has every permission, and what it is sent prints as [CONSOLE] text. */
    private final CommandSender consoleSender = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            out.println("[CONSOLE] " + message);
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };

    private record Handler(Listener listener, Method method) {
    }

    public StandinServer(File root, PrintStream out) {
        this.root = root;
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        StandinServer server = new StandinServer(new File("."), out);
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            try {
                server.loadPlugin(jar);
            } catch (Exception e) {
                out.println("Could not load " + jar + ": " + e);
            }
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                server.console(line);
            } catch (RuntimeException e) {
                out.println("Could not run '" + line + "': " + e);
            }
        }
        // Plugins are disabled in load order, whereas Bukkit disables them in reverse order.
        server.plugins.forEach(JavaPlugin::onDisable);
        out.println("Stopped");
    }

    /** Loads a plug-in jar (or classes folder) from its plugin.yml, registers its commands and enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin loadPlugin(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        List<PluginCommand> commands = new ArrayList<>();
        ((Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of())).forEach((name, options) -> {
            Object aliases = options == null ? null : options.get("aliases");
            commands.add(new PluginCommand(name, aliases instanceof List ? (List<String>) aliases : aliases == null ? List.of() : List.of(aliases.toString())));
        });
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(root, "plugins/" + description.get("name")), commands);
        plugins.add(plugin);
        // No onLoad call comes before onEnable, and each plugin is enabled as soon as its jar
        // loads rather than after all are loaded, so depend and softdepend in plugin.yml have no
        // effect here, unlike Bukkit.
        plugin.onEnable();
        out.println("Enabled " + description.get("name") + " " + description.get("version"));
        return plugin;
    }

    public void console(String line) {
        String[] words = line.trim().split(" +");
        StandinPlayer player = words.length > 1 ? players.get(words[1].toLowerCase()) : null;
        switch (words[0]) {
            case "join" -> players.put(words[1].toLowerCase(), new StandinPlayer(words[1], new Location(world, 0.5, 64, 0.5), out));
            case "op" -> player.op = true;
            case "give" -> player.inventory.items[Arrays.asList(player.inventory.items).indexOf(null)] = new ItemStack(Material.valueOf(words[2]));
            case "tab" -> out.println(complete(player, line.substring(line.indexOf('/') + 1)));
            case "click" -> click(player, Integer.parseInt(words[2]));
            case "break" -> {
                Block block = player.getLocation().getBlock();
                if (!callEvent(new BlockBreakEvent(block)).isCancelled()) {
                    block.setType(Material.AIR);
                }
            }
            case "look" -> player.print();
            case "world" -> world.print(out);
            default -> {
                if (words[0].startsWith("/")) {
                    perform(consoleSender, line.substring(line.indexOf('/') + 1));
                } else if (words.length > 1 && words[1].startsWith("/")) {
                    perform(players.get(words[0].toLowerCase()), line.substring(line.indexOf('/') + 1));
                } else {
                    out.println("Unknown console line: " + line);
                }
            }
        }
    }

    private PluginCommand command(String label) {
        for (JavaPlugin plugin : plugins) {
            PluginCommand command = plugin.getCommand(label);
            if (command != null) {
                return command;
            }
        }
        return null;
    }

    private void perform(CommandSender sender, String text) {
        String[] parts = text.split(" ");
        PluginCommand command = command(parts[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
            return;
        }
        try {
            // The boolean result is ignored, so a false return sends no usage message, and the
            // command's permission is not tested first, both of which Bukkit does.
            command.getExecutor().onCommand(sender, command, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            out.println("Unhandled exception executing command '" + text + "': " + e);
        }
    }

    private List<String> complete(StandinPlayer player, String text) {
        String[] parts = text.split(" ", -1);
        PluginCommand command = command(parts[0]);
        String[] args = Arrays.copyOfRange(parts, 1, parts.length);
        List<String> result = command == null || command.getTabCompleter() == null ? null
                : command.getTabCompleter().onTabComplete(player, command, parts[0], args);
        if (result == null) {
            String last = args.length == 0 ? "" : args[args.length - 1];
            result = players.values().stream().map(StandinPlayer::getName).filter(name -> name.regionMatches(true, 0, last, 0, last.length())).toList();
        }
        return result;
    }

    private void click(StandinPlayer player, int slot) {
        if (player.view == null) {
            out.println(player.getName() + " has no inventory open");
            return;
        }
        StandinInventory top = (StandinInventory) player.view.getTopInventory();
        boolean cancelled = callEvent(new InventoryClickEvent(top, top.items[slot])).isCancelled();
        out.println(player.getName() + " clicked slot " + slot + (cancelled ? " (cancelled)" : ""));
    }

    public <T extends Event> T callEvent(T event) {
        for (Handler handler : new ArrayList<>(handlers)) {
            // Handlers run in registration order for any event their parameter type accepts, and
            // the annotation's priority and ignoreCancelled settings are not honoured, unlike
            // Bukkit.
            if (handler.method().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method().invoke(handler.listener(), event);
                } catch (ReflectiveOperationException e) {
                    out.println("Could not pass " + event.getClass().getSimpleName() + ": " + e.getCause());
                }
            }
        }
        return event;
    }

    @Override
    public StandinPlayer getPlayer(String name) {
        // Matches only the whole name, ignoring case, whereas Bukkit's getPlayer also falls back
        // to a name prefix.
        return players.get(name.toLowerCase());
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are scanned, whereas Bukkit also registers non-public @EventHandler
        // methods declared on the listener class.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new Handler(listener, method));
            }
        }
    }
}

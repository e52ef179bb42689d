// Stand-in for a Minecraft server, not a real one: it loads one plug-in, takes what a person types on
// standard input, and prints what the console and each player would see. No world, network or game.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server, PluginManager {

    private final File directory;
    private final PrintStream out;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    private final List<Object[]> handlers = new ArrayList<>();
    private long time;
    private final World world = t -> time = t;
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) {
            out.println("[console] " + message);
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };
    private JavaPlugin plugin;

    /** A server whose plugins/ folder is under directory, printing to out. */
    public ConsoleServer(File directory, PrintStream out) {
        this.directory = directory;
        this.out = out;
    }

    /** Usage: java -jar this.jar PLUGIN.jar, then type lines; see README.md. */
    public static void main(String[] args) throws Exception {
        ConsoleServer server = new ConsoleServer(new File("."), new PrintStream(System.out, true, "UTF-8"));
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, ConsoleServer.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (!server.handle(line)) {
                    return;
                }
            } catch (RuntimeException e) {
                System.out.println("[error] " + e);
            }
        }
        server.handle("stop");
    }

    /** Reads plugin.yml through loader, creates the plug-in's main class and enables it. */
    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Map<?, ?> declared = (Map<?, ?>) description.getOrDefault("commands", new HashMap<>());
        for (Map.Entry<?, ?> command : declared.entrySet()) {
            // Only usage is read from plugin.yml here; Bukkit also registers each command's
            // aliases, so in this stub every typed name must be declared as a command of its own.
            Object usage = command.getValue() == null ? null : ((Map<?, ?>) command.getValue()).get("usage");
            String name = command.getKey().toString();
            commands.put(name, new PluginCommand(name, usage == null ? "/<command>" : usage.toString()));
        }
        Bukkit.setServer(this);
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(directory, "plugins/" + description.get("name")), commands);
        plugin.onEnable();
    }

    /** Handles one typed line as README.md describes; false once the server has stopped. */
    public boolean handle(String line) {
        if (line.startsWith("/")) {
            dispatch(console, line.substring(1), false);
            return true;
        }
        String[] words = line.split(" ", 3);
        StandInPlayer player = words.length > 1 ? players.get(words[1]) : null;
        switch (words[0]) {
            case "join":
                player = new StandInPlayer(words[1]);
                players.put(player.name, player);
                PlayerJoinEvent join = new PlayerJoinEvent(player, "\u00a7e" + player.name + " joined the game");
                callEvent(join);
                broadcastUnlessEmpty(join.getJoinMessage());
                break;
            case "quit":
                PlayerQuitEvent quit = new PlayerQuitEvent(player, "\u00a7e" + player.name + " left the game");
                callEvent(quit);
                broadcastUnlessEmpty(quit.getQuitMessage());
                players.remove(player.name);
                break;
            case "chat":
                AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, words[2]);
                callEvent(chat);
                out.println("[chat] " + String.format(chat.getFormat(), player.getDisplayName(), chat.getMessage()));
                break;
            case "tab":
                dispatch(player, words[2].substring(1), true);
                break;
            case "sleep":
                callEvent(new PlayerBedEnterEvent(player));
                break;
            case "hurt":
                int points = Integer.parseInt(words[2]);
                player.health -= points;
                player.food -= points;
                break;
            case "explode":
                EntityExplodeEvent explosion = new EntityExplodeEvent();
                callEvent(explosion);
                out.println("[explode] " + (explosion.isCancelled() ? "cancelled" : "went off"));
                break;
            case "who":
                out.println("[who] " + player.name + " health=" + player.health + " food=" + player.food
                        + " saturation=" + player.saturation + " gamemode=" + player.mode + " glowing=" + player.glowing
                        + " allowflight=" + player.allowFlight + " flying=" + player.flying + " flyspeed=" + player.flySpeed
                        + " time=" + time);
                break;
            case "stop":
                plugin.onDisable();
                return false;
            default:
                player = players.get(words[0]);
                if (player != null && words.length > 1 && words[1].startsWith("/")) {
                    dispatch(player, line.substring(line.indexOf('/') + 1), false);
                } else {
                    out.println("Unknown line: " + line);
                }
        }
        return true;
    }

    /** Runs a typed command, or with tab prints what its tab completer offers for the last argument. */
    private void dispatch(CommandSender sender, String typed, boolean tab) {
        String[] words = typed.split(" ", tab ? -1 : 0);
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        if (tab && args.length == 0) {
            args = new String[] {""};
        }
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        } else if (tab) {
            out.println("[tab] " + command.tabComplete(sender, words[0], args));
        } else {
            command.execute(sender, words[0], args);
        }
    }

    private void broadcastUnlessEmpty(String message) {
        if (message != null && !message.isEmpty()) {
            broadcastMessage(message);
        }
    }

    /** Hands the event to every registered handler method whose parameter takes it. */
    public void callEvent(Event event) {
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler[0], event);
                } catch (ReflectiveOperationException e) {
                    // A handler failure stops the call here and reaches the caller, unlike Bukkit,
                    // which logs the failure and goes on to the other handlers.
                    throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e);
                }
            }
        }
    }

    @Override
    public void registerEvents(Listener listener, Plugin owner) {
        // Only public methods are found here; Bukkit also registers a listener's non-public
        // @EventHandler methods.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                handlers.add(new Object[] {listener, method});
            }
        }
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public int broadcastMessage(String message) {
        out.println("[broadcast] " + message);
        return players.size();
    }

    /** A player with a player's defaults; what the server tells it is printed with its name. */
    private class StandInPlayer implements Player {

        private final String name;
        private double health = 20;
        private int food = 20;
        private float saturation = 5;
        private GameMode mode = GameMode.SURVIVAL;
        private boolean glowing;
        private boolean allowFlight;
        private boolean flying;
        private float flySpeed = 0.1f;

        StandInPlayer(String name) {
            this.name = name;
        }

        @Override
        public void sendMessage(String message) {
            out.println("[" + name + "] " + message);
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getDisplayName() {
            return name;
        }

        @Override
        public boolean isGlowing() {
            return glowing;
        }

        @Override
        public void setGlowing(boolean flag) {
            glowing = flag;
        }

        @Override
        public void setHealth(double health) {
            // Any value is stored here, unlike Bukkit, which throws IllegalArgumentException for
            // health below 0 or above the maximum.
            this.health = health;
        }

        @Override
        public void setSaturation(float value) {
            saturation = value;
        }

        @Override
        public void setFoodLevel(int value) {
            food = value;
        }

        @Override
        public void setGameMode(GameMode mode) {
            this.mode = mode;
        }

        @Override
        public World getWorld() {
            return world;
        }

        @Override
        public boolean getAllowFlight() {
            return allowFlight;
        }

        @Override
        public void setAllowFlight(boolean flight) {
            allowFlight = flight;
        }

        @Override
        public void setFlying(boolean value) {
            // Flying is set even without allowFlight, and setAllowFlight(false) does not end
            // flight here; Bukkit throws in the first case and stops flight in the second.
            flying = value;
        }

        @Override
        public void setFlySpeed(float value) {
            // Any value is kept, unlike Bukkit, which throws IllegalArgumentException outside -1
            // to 1.
            flySpeed = value;
        }
    }
}

package me.drarevio.first;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.ConsoleServer;

/** Loads the plug-in from the test class path into the stand-in server, as a server loads its jar. */
class PluginTest {

    /**
     * The configured prefix once its & codes have become colour characters; every plug-in message
     * starts with it, so counting it counts messages.
     */
    private static final String PREFIX = "\u00a7aExample Utilities \u00a77\u00bb ";

    /**
     * JUnit makes a new empty folder for each test, so config.yml is copied fresh from the
     * defaults and one test's edits never reach another.
     */
    @TempDir
    File dir;

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private ConsoleServer server;
    private Path config;
    private String enabled;

    @BeforeEach
    void start() throws Exception {
        server = new ConsoleServer(dir, new PrintStream(bytes, true, "UTF-8"));
        // The test class path holds plugin.yml and config.yml, so the test's own loader serves as
        // the plug-in jar.
        server.load(getClass().getClassLoader());
        // The server builds the data folder from plugins/ and plugin.yml's name, and
        // saveDefaultConfig writes the file there.
        config = dir.toPath().resolve("plugins/ExampleUtilities/config.yml");
        // Joining here drains the enable messages together with the join broadcast, so later runs
        // start empty.
        enabled = run("join Steve");
    }

    /** What the lines print, and what was printed before them. */
    private String run(String... lines) {
        // With no lines, run only drains, which reads output printed by an earlier direct call
        // such as server.handle("stop").
        for (String line : lines) {
            server.handle(line);
        }
        String printed = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        bytes.reset();
        return printed;
    }

    /** Edits the data folder's config.yml and lets Steve reload it. */
    private void edit(String from, String to) throws Exception {
        String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
        Files.write(config, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
        // getConfig keeps the values it read first, so the edited file takes effect only after
        // this reload. A from that is missing leaves the file unchanged without failing here.
        run("Steve /exampleutils-reload");
    }

    private static int count(String text, String part) {
        // The limit -1 keeps trailing empty pieces, so n matches always give n+1 pieces: "a|b|"
        // split on "|" gives three pieces, count 2. Pattern.quote keeps characters like [ literal.
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    @Test
    void enableWritesDefaultConfigAndStopDisables() throws Exception {
        // startsWith, because the join broadcast follows the enable message in the same output.
        assertTrue(enabled.startsWith("[console] " + PREFIX + "\u00a77Plugin \u00a7aEnabled"));
        assertTrue(new String(Files.readAllBytes(config), StandardCharsets.UTF_8).contains("prefix: '&aExample Utilities"));
        // handle returns false for stop after onDisable has printed, so run() then only collects
        // that output.
        assertFalse(server.handle("stop"));
        assertEquals("[console] " + PREFIX + "\u00a77Plugin \u00a7cDisabled", run().trim());
    }

    @Test
    void glowTogglesAndHelpGivesElevenLines() {
        String on = run("Steve /glow", "who Steve");
        assertTrue(on.contains("[Steve] " + PREFIX + "\u00a77You are now \u00a7aglowing") && on.contains("glowing=true"));
        String off = run("Steve /glow", "who Steve");
        assertTrue(off.contains("\u00a7cno longer glowing") && off.contains("glowing=false"));
        assertEquals(11, count(run("Steve /exampleutils"), "[Steve] " + PREFIX));
        String help = run("Steve /exampleutils-help");
        assertEquals(11, count(help, "[Steve] " + PREFIX));
        assertTrue(help.contains("read config.yml again"));
    }

    @Test
    void healAndFeedRestore() {
        // hurt 5 takes health and food from 20 to 15; healing sets all three to 20, saturation
        // included from its start of 5.
        assertTrue(run("hurt Steve 5", "Steve /heal", "who Steve").contains("health=20.0 food=20 saturation=20.0"));
        assertTrue(run("hurt Steve 5", "Steve /h", "who Steve").contains("health=20.0 food=20 saturation=20.0"));
        String fed = run("hurt Steve 5", "Steve /feed", "who Steve");
        assertTrue(fed.contains(PREFIX + "\u00a77You have been \u00a7afed"));
        // Feeding restores food and saturation but leaves health at 15.
        assertTrue(fed.contains("health=15.0 food=20 saturation=20.0"));
    }

    @Test
    void gameModesAndTimes() {
        assertTrue(run("Steve /gmc", "who Steve").contains("gamemode=CREATIVE"));
        assertTrue(run("Steve /gmsp", "who Steve").contains("gamemode=SPECTATOR"));
        assertTrue(run("Steve /gma", "who Steve").contains("gamemode=ADVENTURE"));
        assertTrue(run("Steve /gms", "who Steve").contains("gamemode=SURVIVAL"));
        assertTrue(run("Steve /night", "who Steve").contains("time=13000"));
        assertTrue(run("Steve /midnight", "who Steve").contains("time=18000"));
        assertTrue(run("Steve /noon", "who Steve").contains("time=6000"));
        assertTrue(run("Steve /day", "who Steve").contains("time=1200"));
    }

    @Test
    void flyAndFlySpeed() {
        assertTrue(run("Steve /flyspeed 5", "who Steve").contains("flyspeed=0.5"));
        String on = run("Steve /fly", "who Steve");
        // After /flyspeed 5 gave 0.5, /fly puts the speed back to 0.1 and allows flight without
        // starting it.
        assertTrue(on.contains("Flight \u00a7aenabled") && on.contains("allowflight=true flying=false flyspeed=0.1"));
        String off = run("Steve /fly", "who Steve");
        assertTrue(off.contains("Flight \u00a7cdisabled") && off.contains("allowflight=false"));
        // No usage line means the command returned true.
        assertFalse(off.contains("/fly"));
        // The trailing space leaves an empty last argument: one argument offers all ten speeds,
        // two offer none.
        assertEquals("[tab] [1, 2, 3, 4, 5, 6, 7, 8, 9, 10]", run("tab Steve /flyspeed ").trim());
        assertEquals("[tab] []", run("tab Steve /flyspeed 5 ").trim());
    }

    @Test
    void reloadUsesTheChangedConfig() throws Exception {
        edit("&7You have been &ahealed&7.", "Patched up.");
        assertTrue(run("Steve /heal").contains("[Steve] " + PREFIX + "Patched up."));
    }

    @Test
    void listenersFollowTheirSettings() throws Exception {
        assertEquals("[broadcast] \u00a77[\u00a7c-\u00a77] Steve", run("quit Steve").trim());
        assertEquals("[broadcast] \u00a77[\u00a7a+\u00a77] Steve", run("join Steve").trim());
        // The percent sign checks that the message reaches String.format as an argument, not
        // inside the format.
        assertTrue(run("chat Steve 100% sure").contains("[chat] Steve\u00a77 \u00bb \u00a7f100% sure"));
        assertTrue(run("explode").contains("cancelled"));
        String slept = run("Steve /night", "sleep Steve", "who Steve");
        assertTrue(slept.contains("[broadcast] \u00a77Good morning! The night was skipped by Steve"));
        // /night set 13000 and sleeping set it back to 1200.
        assertTrue(slept.contains("time=1200"));

        edit("sleep: true", "sleep: false");
        String awake = run("Steve /night", "sleep Steve", "who Steve");
        // Each edit reloads, so with sleep off the night stays at 13000 and nothing is broadcast.
        assertTrue(awake.contains("time=13000") && !awake.contains("[broadcast]"));
        edit("join: true", "join: false");
        edit("leave: true", "leave: false");
        edit("chatformat: true", "chatformat: false");
        edit("anticreeper: true", "anticreeper: false");
        // With the four listeners switched off, the server's own default messages and explosion
        // result show through.
        assertEquals("[broadcast] \u00a7eSteve left the game", run("quit Steve").trim());
        assertEquals("[broadcast] \u00a7eSteve joined the game", run("join Steve").trim());
        assertEquals("[chat] <Steve> hi", run("chat Steve hi").trim());
        assertTrue(run("explode").contains("went off"));
    }

    @Test
    void errorPathsAnswerWithTheirMessages() {
        // The usage line after the refusal shows that the command returned false.
        assertEquals("[console] " + PREFIX + "\u00a7cOnly players can use this command." + System.lineSeparator()
                + "[console] /gmc" + System.lineSeparator(), run("/gmc"));
        assertTrue(run("Steve /flyspeed fast").contains(PREFIX + "\u00a7cThe speed must be a whole number."));
        assertTrue(run("Steve /flyspeed 0").contains("[Steve] /flyspeed <1-10>"));
        assertTrue(run("Steve /flyspeed 11").contains("[Steve] /flyspeed <1-10>"));
        assertTrue(run("Steve /flyspeed").contains("[Steve] /flyspeed <1-10>"));

        StringBuilder block = new StringBuilder();
        // A sender that is neither a player nor the console, collecting what it is told.
        CommandSender commandBlock = new CommandSender() {
            @Override
            public void sendMessage(String message) {
                block.append(message).append('\n');
            }

            @Override
            public String getName() {
                return "@";
            }
        };
        for (String name : new String[] {"fly", "flyspeed", "glow"}) {
            // Calling execute directly skips the server's dispatch, so the sender reaches the
            // plug-in unchanged.
            Main.first.getCommand(name).execute(commandBlock, name, new String[] {"5"});
        }
        // Each refusal is followed by a usage line starting with "/", so three means all three
        // commands refused and returned false.
        assertEquals(3, count(block.toString(), PREFIX + "\u00a7cOnly players can use this command.\n/"));
    }
}

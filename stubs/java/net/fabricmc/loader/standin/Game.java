// Stand-in for the game host (Fabric Loader starting Minecraft with the mod): boots the integrated server, the mod's
// entrypoints, the client and one player, then plays that player's actions, one a line. The start and the tests use it.

package net.fabricmc.loader.standin;

import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1860;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2477;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_8566;
import net.minecraft.server.MinecraftServer;

public final class Game {
    public final MinecraftServer server;
    public final class_310 client;
    public final class_3222 player;
    private final PrintStream out;
    private class_437 shownScreen;

    private Game(PrintStream out, Path saveDirectory) {
        this.out = out;
        ModMetadata metadata = ModMetadata.read();
        server = new MinecraftServer(saveDirectory);
        class_3218 overworld = server.method_3847(class_1937.field_25179);
        player = new class_3222(server, overworld, UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes()), "Player");
        player.method_5808(0.5, class_1937.GROUND_TOP, 0.5, 0, 0);
        // Here the main entrypoints run and the server starts before the client exists and before
        // any client entrypoint runs. In the game, Fabric Loader runs the main and client
        // entrypoints while the client is being constructed, before any integrated server is
        // started.
        for (String name : metadata.entrypoints("main")) ((ModInitializer) create(name)).onInitialize();
        server.start();
        client = new class_310();
        class_2477.load(metadata.json().get("id").getAsString());
        for (String name : metadata.entrypoints("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        client.field_1687 = new class_638(overworld);
        client.field_1724 = new class_746(client.field_1687, player);
        client.worldRenderer.setWorld(client.field_1687);
        client.attackHandler = () -> {
            class_1297 target = lookedAt();
            if (target != null) player.networkHandler.onAttackEntity(target);
        };
        // Right-click always goes to item use here. The game's client uses the block or entity
        // under the crosshair first, and falls back to item use only when nothing is targeted.
        client.useHandler = () -> player.method_51469().useItem(player, class_1268.field_5808);
        server.method_3760().onPlayerConnect(player);
        client.runTasks();
        server.tick();
        client.tick();
        report();
    }

    /**
     * Boots the game: the server with the overworld (its saved data in saveDirectory) and one player, the mod's
     * entrypoints, the client, the join.
     */
    public static Game boot(PrintStream out, Path saveDirectory) {
        return new Game(out, saveDirectory);
    }

    private static Object create(String className) {
        try {
            // Only plain class names work here. Fabric Loader's default adapter also accepts
            // Class::field and Class::method references, which Class.forName rejects, so such an
            // entry ends up as IllegalStateException.
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
    }

    /** One game tick: the server, then the client. */
    public void tick() {
        // Server and client tick one after the other on the calling thread. In the game, the
        // integrated server ticks on its own thread, concurrently with the client.
        server.tick();
        client.tick();
        followDimension();
    }

    /** An input on the client (a key, a click, a scroll), then one tick for the client to send it and the server to act. */
    private void inputTick() {
        client.tick();
        server.tick();
        client.runTasks();
        followDimension();
    }

    /** The client shows the world its player is in. */
    private void followDimension() {
        if (player.method_37908() != client.field_1687.shownWorld()) {
            client.field_1687 = new class_638(player.method_37908());
            client.worldRenderer.setWorld(client.field_1687);
        }
    }

    /** Plays one action line and prints what the game shows. */
    public void act(String line) {
        String[] w = line.trim().split("\\s+");
        try {
            switch (w[0]) {
                case "tick" -> {
                    int n = w.length > 1 ? Integer.parseInt(w[1]) : 1;
                    for (int i = 0; i < n; i++) tick();
                }
                case "give" -> {
                    class_1799 stack = class_7923.field_41178.method_10223(id(w[1])).method_7854();
                    if (w.length > 2) stack.setCount(Integer.parseInt(w[2]));
                    class_1661 inventory = player.method_31548();
                    inventory.field_7547.set(inventory.field_7545, stack);
                }
                case "select" -> player.method_31548().field_7545 = Integer.parseInt(w[1]);
                case "tp" -> player.method_5808(d(w[1]), d(w[2]), d(w[3]), w.length > 5 ? (float) d(w[4]) : player.method_36454(), w.length > 5 ? (float) d(w[5]) : player.method_36455());
                case "look" -> player.method_5808(player.method_23317(), player.method_23318(), player.method_23321(), (float) d(w[1]), (float) d(w[2]));
                case "sneak" -> player.setSneaking(w[1].equals("on"));
                case "press" -> {
                    client.press(w[1]);
                    inputTick();
                }
                case "hold" -> client.hold(w[1]);
                case "release" -> client.release(w[1]);
                case "click" -> {
                    int button = w[1].equals("left") ? 0 : 1;
                    long window = client.method_22683().method_4490();
                    client.mouse.method_1601(window, button, 1, 0);
                    client.mouse.method_1601(window, button, 0, 0);
                    inputTick();
                }
                case "scroll" -> {
                    client.mouse.method_1598(client.method_22683().method_4490(), 0, d(w[1]));
                    inputTick();
                }
                case "use" -> player.method_51469().useItem(player, class_1268.field_5808);
                case "useon" -> {
                    class_2338 pos = new class_2338(i(w[1]), i(w[2]), i(w[3]));
                    class_2350 face = w.length > 4 ? class_2350.valueOf(face(w[4])) : class_2350.field_11036;
                    player.method_51469().useBlock(player, class_1268.field_5808, new class_3965(class_243.method_24953(pos), face, pos, false));
                }
                case "summon" -> {
                    class_1299<?> type = class_7923.field_41177.method_10223(id(w[1]));
                    class_1297 entity = type.method_5883(player.method_37908());
                    entity.method_5808(d(w[2]), d(w[3]), d(w[4]), 0, 0);
                    player.method_37908().method_8649(entity);
                }
                case "attack" -> player.networkHandler.onAttackEntity(entity(w[1]));
                case "interact" -> player.networkHandler.onInteractEntity(entity(w[1]), class_1268.field_5808);
                case "entities" -> printEntities();
                case "me" -> printPlayer();
                case "hud" -> {
                    class_332 context = new class_332();
                    out.println("  fov " + client.gameRenderer.method_3196(new net.minecraft.class_4184(), 1.0F, true));
                    client.inGameHud.render(context, 1.0F);
                    context.drawn().forEach(d -> out.println("  " + d));
                }
                case "tooltip" -> {
                    // The tooltip holds only the stack's name plus whatever the mod's callbacks
                    // add. The game's tooltip also lists the item's own lines and its components
                    // before the Fabric callback runs.
                    List<class_2561> lines = new ArrayList<>(List.of(player.method_6047().getName()));
                    ItemTooltipCallback.EVENT.invoker().getTooltip(player.method_6047(), class_1792.class_9635.field_51353, class_1836.field_41070, lines);
                    lines.forEach(text -> out.println("  " + text.getString()));
                }
                case "screen" -> printScreen();
                case "slot" -> ((class_465<?>) client.field_1755).clickSlot(Integer.parseInt(w[1]), w.length > 2 && w[2].equals("right") ? 1 : 0, w.length > 2 && w[2].equals("shift"));
                case "mouse" -> {
                    client.mouse.x = d(w[1]);
                    client.mouse.y = d(w[2]);
                    // The player clicks on what a frame of the screen showed, then the game goes on for a tick.
                    client.field_1755.method_25394(new class_332(), i(w[1]), i(w[2]), 1.0F);
                    client.field_1755.method_25402(d(w[1]), d(w[2]), 0);
                    inputTick();
                }
                case "close" -> client.field_1755.method_25419();
                case "craft" -> {
                    class_8566 grid = class_8566.grid(3, 3);
                    for (int slot = 0; slot < 9; slot++) {
                        if (!w[slot + 1].equals("-")) grid.method_5447(slot, class_7923.field_41178.method_10223(id(w[slot + 1])).method_7854());
                    }
                    out.println("craft: " + describe(class_1860.craft(grid, player.method_37908())));
                }
                default -> {
                    if (!w[0].startsWith("/")) throw new IllegalArgumentException("unknown action " + w[0]);
                    server.getCommandManager().execute(player.getCommandSource(), line.trim());
                    client.runTasks();
                }
            }
        } catch (RuntimeException e) {
            out.println("error: " + e);
        }
        report();
    }

    /** Prints the messages the player was sent and the screen that opened or closed since the last report. */
    private void report() {
        client.runTasks();
        for (class_1657 p : List.<class_1657>of(player, client.field_1724)) {
            for (class_1657.Message m : p.takeMessages()) {
                out.println((m.error() ? "[error] " : m.overlay() ? "[action bar] " : "[chat] ") + m.text().getString());
            }
        }
        if (client.field_1755 != shownScreen) {
            shownScreen = client.field_1755;
            out.println(shownScreen == null ? "[screen closed]" : "[screen] " + shownScreen.getTitle().getString());
        }
    }

    private class_1297 entity(String number) {
        return player.method_37908().entities().get(Integer.parseInt(number));
    }

    /** The living entity in front of the player, within 3 blocks. */
    private class_1297 lookedAt() {
        class_243 eyes = player.method_33571();
        class_243 end = eyes.method_1019(player.method_5828(1.0F).method_1021(3.0));
        // Only living entities are considered, in world list order rather than nearest first, and
        // blocks in the way are not checked. The game's crosshair picks the closest hittable
        // entity and stops at blocks.
        for (class_1297 e : player.method_37908().entities()) {
            if (e != player && e instanceof class_1309 && e.method_5829().method_992(eyes, end).isPresent()) return e;
        }
        return null;
    }

    private void printEntities() {
        List<class_1297> entities = player.method_37908().entities();
        for (int n = 0; n < entities.size(); n++) {
            class_1297 e = entities.get(n);
            StringBuilder s = new StringBuilder("  " + n + " " + class_7923.field_41177.method_10221(e.getType()) + " at " + pos(e));
            if (e instanceof class_1309 living) s.append(" health ").append(living.method_6032()).append("/").append(living.method_6063());
            if (e instanceof class_1308 mob && mob.method_5968() != null) s.append(" target ").append(mob.method_5968().method_5477().getString());
            if (e instanceof class_1309 living && e != player) {
                for (class_1324 attribute : living.getAttributeInstances()) {
                    if (!attribute.getModifiers().isEmpty()) s.append(" ").append(attribute).append(" modifiers ").append(attribute.getModifiers());
                }
            }
            if (e instanceof class_1542 item) s.append(" stack ").append(describe(item.getStack()));
            out.println(s);
        }
    }

    private void printPlayer() {
        out.println("  world " + player.method_37908().method_27983().method_29177() + " at " + pos(player) + " yaw " + player.method_36454() + " pitch " + player.method_36455());
        class_243 v = player.method_18798();
        out.println(String.format(Locale.ROOT, "  velocity %.3f %.3f %.3f", v.field_1352, v.field_1351, v.field_1350));
        out.println("  health " + player.method_6032() + "/" + player.method_6063() + (player.method_5715() ? " sneaking" : ""));
        class_1661 inventory = player.method_31548();
        out.println("  selected slot " + inventory.field_7545 + ", main hand " + describe(player.method_6047()) + ", off hand " + describe(player.method_6079()));
        for (int slot = 0; slot < inventory.field_7547.size(); slot++) {
            if (!inventory.field_7547.get(slot).method_7960()) out.println("  slot " + slot + ": " + describe(inventory.field_7547.get(slot)));
        }
        for (class_1324 attribute : player.getAttributeInstances()) {
            if (!attribute.getModifiers().isEmpty()) out.println("  " + attribute + " modifiers " + attribute.getModifiers());
        }
        out.println("  saved " + player.writeNbt(new class_2487()));
        out.println("  data " + playerData());
        out.println("  species " + speciesEntry());
    }

    /** What the client holds for the player's species (the mod's SpeciesClientData entry), or null before any sync. */
    private Object speciesEntry() {
        try {
            return Class.forName("fr.torrovio.render.entity.species.SpeciesClientData").getMethod("get", UUID.class).invoke(null, player.method_5667());
        } catch (ReflectiveOperationException e) {
            return "unavailable " + e;
        }
    }

    /** The client's copy of the player's stored data, read through the mod's public CustomPlayerDataClient getters. */
    private static String playerData() {
        StringBuilder s = new StringBuilder();
        try {
            Class<?> data = Class.forName("fr.torrovio.CustomPlayerDataClient");
            for (String key : new String[]{"actualForce", "maxForce", "sideId", "powerSlotSize", "activePowerSlot", "powerIds", "equipIds"}) {
                Object value = key.endsWith("Ids") ? data.getMethod("getList", String.class, List.class).invoke(null, key, List.of())
                        : data.getMethod("getClientInt", String.class).invoke(null, key);
                s.append(key).append('=').append(value).append(' ');
            }
        } catch (ReflectiveOperationException e) {
            s.append("unavailable ").append(e);
        }
        return s.toString().trim();
    }

    private void printScreen() {
        class_437 screen = client.field_1755;
        if (screen == null) {
            out.println("  no screen");
            return;
        }
        out.println("  " + screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\"");
        if (screen instanceof class_465<?> handled) {
            List<class_1735> slots = handled.handler().field_7761;
            for (int i = 0; i < slots.size(); i++) {
                if (!slots.get(i).method_7677().method_7960()) out.println("  slot " + i + ": " + describe(slots.get(i).method_7677()));
            }
        }
        class_332 context = new class_332();
        screen.method_25394(context, (int) client.mouse.x, (int) client.mouse.y, 1.0F);
        context.drawn().forEach(d -> out.println("  " + d));
    }

    private static String describe(class_1799 stack) {
        if (stack.method_7960()) return "empty";
        return stack.getCount() + " " + class_7923.field_41178.method_10221(stack.method_7909()) + " \"" + stack.getName().getString() + "\" " + stack.getComponents();
    }

    private static String pos(class_1297 e) {
        return String.format(Locale.ROOT, "%.2f %.2f %.2f", e.method_23317(), e.method_23318(), e.method_23321());
    }

    private static class_2960 id(String text) {
        return class_2960.method_12829(text.contains(":") ? text : "minecraft:" + text);
    }

    private static String face(String name) {
        return switch (name) {
            case "down" -> "field_11033";
            case "up" -> "field_11036";
            case "north" -> "field_11043";
            case "south" -> "field_11035";
            case "west" -> "field_11039";
            case "east" -> "field_11034";
            default -> throw new IllegalArgumentException("unknown face " + name);
        };
    }

    private static double d(String s) {
        return Double.parseDouble(s);
    }

    private static int i(String s) {
        return Integer.parseInt(s);
    }
}

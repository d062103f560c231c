// Stand-in for the host (Minecraft and Forge's loader): loads the mod as Forge does and plays the console of HOST.md.
package net.minecraft.server;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

import com.google.gson.Gson;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class MinecraftServer {
    /** The running server, which PacketDistributor.ALL sends to. */
    public static MinecraftServer running;
    /** Each registry's values by id. */
    public static final Map<ResourceKey<?>, Map<ResourceLocation, Object>> REGISTRIES = new LinkedHashMap<>();

    public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    public final ServerLevel overworld = level(new ResourceLocation("overworld"));
    /** Players and animals by name. */
    public final Map<String, LivingEntity> entities = new LinkedHashMap<>();
    public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    public final PlayerRenderer renderer = new PlayerRenderer();
    public final PoseStack poseStack = new PoseStack();

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) server.exec(line);
    }

    /** Loading the mod, steps 1 to 6 of HOST.md. */
    public MinecraftServer() throws Exception {
        running = this;
        ClassLoader loader = MinecraftServer.class.getClassLoader();
        URL toml = loader.getResource("META-INF/mods.toml");
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(new String(toml.openStream().readAllBytes()));
        modId.find();
        String modid = modId.group(1);
        Path root = Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), "."), false, loader));
            }
        }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modid)).findFirst().orElseThrow();
        IEventBus modBus = FMLJavaModLoadingContext.construct(modClass);
        // Every subscriber class goes on the Forge bus here, whereas Forge reads each annotation's
        // bus and side and puts mod-bus subscribers on the mod bus.
        for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(c);

        Object[] vanilla = {"air", Blocks.f_50016_, "bedrock", Blocks.f_50752_, "barrier", Blocks.f_50375_, "end_portal", Blocks.f_50257_,
            "end_portal_frame", Blocks.f_50258_, "chest", Blocks.CHEST};
        // Only these six vanilla blocks are registered, whereas the game registers all of its
        // blocks.
        for (int i = 0; i < vanilla.length; i += 2) registry(ForgeRegistries.BLOCKS).put(new ResourceLocation((String) vanilla[i]), vanilla[i + 1]);
        for (ResourceKey<?> key : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.POTIONS, Registries.f_279569_)) {
            modBus.post(new RegisterEvent(key, registry(key)));
        }
        Map<?, ?> lang = new Gson().fromJson(Files.readString(root.resolve("assets/" + modid + "/lang/en_us.json")), Map.class);
        lang.forEach((key, text) -> Component.LANGUAGE.put((String) key, (String) text));
        try (Stream<Path> dimensions = Files.list(root.resolve("data/" + modid + "/dimension"))) {
            // Each dimension file only yields an empty level named after it, because its JSON is
            // never read.
            dimensions.forEach(file -> level(new ResourceLocation(modid, file.getFileName().toString().replace(".json", ""))));
        }
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
    }

    private static Map<ResourceLocation, Object> registry(ResourceKey<?> key) { return REGISTRIES.computeIfAbsent(key, k -> new LinkedHashMap<>()); }
    private ServerLevel level(ResourceLocation id) { return levels.computeIfAbsent(ResourceKey.m_135785_(Registries.f_256858_, id), ServerLevel::new); }
    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
    public List<ServerPlayer> players() { return entities.values().stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList(); }
    private static boolean post(Event event) { return MinecraftForge.EVENT_BUS.post(event); }

    public ServerPlayer player(String name) {
        if (entities.get(name) instanceof ServerPlayer player) return player;
        throw new IllegalArgumentException("unknown player: " + name);
    }

    /** The registry id of a registered value, as the console prints it. */
    public static String id(Object value) {
        for (Map<ResourceLocation, Object> values : REGISTRIES.values()) {
            for (Map.Entry<ResourceLocation, Object> entry : values.entrySet()) if (entry.getValue() == value) return entry.getKey().toString();
        }
        return String.valueOf(value);
    }

    private static Object value(ResourceKey<?> registry, String id) {
        return Optional.ofNullable(REGISTRIES.get(registry).get(new ResourceLocation(id))).orElseThrow(() -> new IllegalArgumentException("unknown id: " + id));
    }

    /** Plays one console line. */
    public void exec(String line) {
        String[] a = line.replaceAll("#.*", "").trim().split("\\s+");
        try {
            switch (a[0]) {
                case "" -> { }
                case "join" -> {
                    ServerPlayer player = new ServerPlayer(a[1], overworld);
                    player.m_8999_(overworld, 0.5, 64, 0.5, 0, 0);
                    entities.put(a[1], player);
                    post(new PlayerEvent.PlayerLoggedInEvent(player));
                }
                case "leave" -> {
                    post(new PlayerEvent.PlayerLoggedOutEvent(player(a[1])));
                    entities.remove(a[1]);
                }
                // give replaces the held stack outright, whereas the game's give command adds to
                // the inventory.
                case "give" -> player(a[1]).hand = new ItemStack((Item) value(ForgeRegistries.ITEMS, a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 1);
                case "hunger" -> player(a[1]).foodData.foodLevel = Integer.parseInt(a[2]);
                case "use" -> use(player(a[1]));
                case "setblock" -> overworld.m_7731_(pos(a, 1), ((Block) value(ForgeRegistries.BLOCKS, a[4])).m_49966_(), 3);
                case "click" -> post(new PlayerInteractEvent.RightClickBlock(player(a[1]), pos(a, 2)));
                case "break" -> {
                    ServerPlayer player = player(a[1]);
                    BlockPos pos = pos(a, 2);
                    // Breaking just sets air when the event is not canceled, with no loot-table
                    // drops and no tool checks.
                    if (!post(new BlockEvent.BreakEvent(pos, player.level.m_8055_(pos), player))) player.level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                }
                case "spawn" -> entities.put(a[1], a.length > 3 && a[3].equals("tame") ? new TamableAnimal(a[1], overworld, Float.parseFloat(a[2]))
                    : new Animal(a[1], overworld, Float.parseFloat(a[2])));
                case "interact" -> interact(player(a[1]), Optional.ofNullable(entities.get(a[2])).orElseThrow(() -> new IllegalArgumentException("unknown name: " + a[2])));
                case "tp" -> player(a[1]).m_8999_((ServerLevel) player(a[1]).level, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]),
                    Float.parseFloat(a[5]), Float.parseFloat(a[6]));
                case "tick" -> {
                    for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                        for (ServerPlayer player : players()) {
                            player.f_19797_++;
                            post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
                            post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
                        }
                    }
                }
                case "run" -> System.out.println("result " + commands.execute(String.join(" ", Arrays.copyOfRange(a, 2, a.length)), new CommandSourceStack(player(a[1]), this)));
                case "render" -> {
                    PlayerModel<?> model = renderer.m_7200_();
                    for (ServerPlayer player : players()) {
                        // A canceled Pre still gets its print and its Post here, whereas the game
                        // then skips both the render and the Post.
                        post(new RenderPlayerEvent.Pre(player, renderer, poseStack));
                        System.out.println(player.name + " body " + model.f_102810_ + " jacket " + model.f_103378_ + " pose " + poseStack);
                        post(new RenderPlayerEvent.Post(player, renderer, poseStack));
                    }
                }
                case "tab" -> REGISTRIES.get(Registries.f_279569_).forEach((id, value) -> {
                    CreativeModeTab tab = (CreativeModeTab) value;
                    StringBuilder items = new StringBuilder();
                    tab.displayItems().accept(null, item -> items.append(' ').append(id(item)));
                    System.out.println(id + ": " + tab.title().getString() + ", icon " + id(tab.icon().get().item) + ", items" + items);
                });
                default -> System.out.println("unknown action: " + a[0]);
            }
        } catch (Exception e) {
            System.out.println("error: " + e);
        }
    }

    private static BlockPos pos(String[] a, int from) {
        return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }

    /** Right-click with the held item; unless that is canceled, food is eaten below food level 20. */
    private void use(ServerPlayer player) {
        ItemStack stack = player.hand;
        int before = stack.count;
        FoodProperties food = stack.count > 0 ? stack.item.properties.food : null;
        // Food is eaten at once and only its nutrition is added, whereas the game eats over
        // several ticks, adds saturation and lets always-edible food through at level 20.
        if (!post(new PlayerInteractEvent.RightClickItem(player)) && food != null && player.foodData.foodLevel < 20) {
            player.foodData.foodLevel = Math.min(20, player.foodData.foodLevel + food.nutrition());
            stack.m_41774_(1);
            System.out.println(player.name + " ate " + id(stack.item) + ", food level " + player.foodData.foodLevel);
        } else used(player, stack, before);
    }

    /** Right-click on a player or animal; unless that is canceled, the held item's m_6880_. */
    private void interact(ServerPlayer player, LivingEntity target) {
        ItemStack stack = player.hand;
        int before = stack.count;
        // The held item's m_6880_ is called directly, whereas the game first lets the target's own
        // interact handle the click.
        if (!post(new PlayerInteractEvent.EntityInteract(player, target)) && stack.count > 0) stack.item.m_6880_(stack, player, target, InteractionHand.MAIN_HAND);
        used(player, stack, before);
    }

    private static void used(ServerPlayer player, ItemStack stack, int before) {
        if (stack.count < before) System.out.println(player.name + " used " + id(stack.item) + ", " + stack.count + " left");
    }
}

/*
 * Registers a mod's blocks, items, creative tab and command, and runs a server-side game in which
 * one player at a time becomes an "infected" giant whose belly value grows from 1.0 up to 4.0.
 * Using the special donut starts the infection. After that, eating blocks, animals, players and
 * food raises the belly. A larger belly lets the player eat harder blocks and bigger prey. PLAYERS
 * and activeGiant are static state shared by all the event handlers, and every belly change is
 * pushed to clients through ObesityNetwork. cureFromPotion ends the infection, and logging out of
 * the active giant also ends it.
 */
package com.bridarel;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("bridarel")
public final class BridaRel
{
    public static final String MOD_ID = "bridarel";

    /**
     * These registers are attached to the mod bus in the constructor. The suppliers passed to
     * register run only when the registries fill, so the RegistryObject fields cannot be read with
     * get() before then.
     */
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    private static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.f_279569_, MOD_ID);

    public static final RegistryObject<Block> DONUT_LOG = BLOCKS.register("donut_log",
        () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60978_(2.0f).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> DONUT_LEAVES = BLOCKS.register("donut_leaves",
        () -> new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283765_).m_60978_(0.2f).m_60977_().m_60918_(SoundType.f_56740_).m_60955_()));
    public static final RegistryObject<Block> DONUT_SOIL = BLOCKS.register("donut_soil",
        () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283765_).m_60978_(0.6f).m_60918_(SoundType.f_56740_)));

    public static final RegistryObject<Block> CHOCOLATE_LOG = BLOCKS.register("chocolate_log",
        () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283748_).m_60978_(2.0f).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> CHOCOLATE_LEAVES = BLOCKS.register("chocolate_leaves",
        () -> new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283748_).m_60978_(0.2f).m_60977_().m_60918_(SoundType.f_56740_).m_60955_()));

    public static final RegistryObject<Block> FROSTING_BLOCK = BLOCKS.register("frosting_block",
        () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283765_).m_60978_(0.4f).m_60918_(SoundType.f_56750_)));
    public static final RegistryObject<Block> SPRINKLE_BLOCK = BLOCKS.register("sprinkle_block",
        () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283931_).m_60978_(0.8f).m_60918_(SoundType.f_56751_)));

    /**
     * Each item id matches its block id. registerBlockItem defers block.get() into the item
     * supplier, so the block is resolved only when items are built.
     */
    public static final RegistryObject<Item> DONUT_LOG_ITEM = registerBlockItem("donut_log", DONUT_LOG);
    public static final RegistryObject<Item> DONUT_LEAVES_ITEM = registerBlockItem("donut_leaves", DONUT_LEAVES);
    public static final RegistryObject<Item> DONUT_SOIL_ITEM = registerBlockItem("donut_soil", DONUT_SOIL);
    public static final RegistryObject<Item> CHOCOLATE_LOG_ITEM = registerBlockItem("chocolate_log", CHOCOLATE_LOG);
    public static final RegistryObject<Item> CHOCOLATE_LEAVES_ITEM = registerBlockItem("chocolate_leaves", CHOCOLATE_LEAVES);
    public static final RegistryObject<Item> FROSTING_BLOCK_ITEM = registerBlockItem("frosting_block", FROSTING_BLOCK);
    public static final RegistryObject<Item> SPRINKLE_BLOCK_ITEM = registerBlockItem("sprinkle_block", SPRINKLE_BLOCK);

    public static final RegistryObject<Item> DONUT = ITEMS.register("donut",
        () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.5f).m_38767_())));
    public static final RegistryObject<Item> DONUT_ESSENCE = ITEMS.register("donut_essence", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ANTIDOTE = ITEMS.register("antidote", () -> new CurePotionItem(new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> SPECIAL_DONUT = ITEMS.register("special_donut",
        () -> new Item(new Item.Properties().m_41487_(1).m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(0.8f).m_38767_())));
    public static final RegistryObject<Item> TROPHY = ITEMS.register("eye_of_obesity", () -> new Item(new Item.Properties().m_41487_(1)));

    /**
     * The lambda passes each listed item to output in this order. A new item has to be added there
     * to appear in the tab.
     */
    private static final RegistryObject<CreativeModeTab> ITEM_TAB = CREATIVE_TABS.register("items", () -> CreativeModeTab.builder()
        .m_257941_(Component.m_237115_("itemGroup.bridarel.items"))
        .m_257737_(() -> new ItemStack(SPECIAL_DONUT.get()))
        .m_257501_((parameters, output) -> {
            output.m_246326_(DONUT.get());
            output.m_246326_(SPECIAL_DONUT.get());
            output.m_246326_(ANTIDOTE.get());
            output.m_246326_(DONUT_ESSENCE.get());
            output.m_246326_(DONUT_LOG_ITEM.get());
            output.m_246326_(DONUT_LEAVES_ITEM.get());
            output.m_246326_(DONUT_SOIL_ITEM.get());
            output.m_246326_(CHOCOLATE_LOG_ITEM.get());
            output.m_246326_(CHOCOLATE_LEAVES_ITEM.get());
            output.m_246326_(FROSTING_BLOCK_ITEM.get());
            output.m_246326_(SPRINKLE_BLOCK_ITEM.get());
        })
        .m_257652_());

    /**
     * The command resolves this key at run time. If the server has no level under
     * bridarel:donut_grove, the command reports the dimension as missing instead of failing.
     */
    private static final ResourceLocation DONUT_DIMENSION_ID = new ResourceLocation(MOD_ID, "donut_grove");
    private static final ResourceKey<Level> DONUT_DIMENSION = ResourceKey.m_135785_(Registries.f_256858_, DONUT_DIMENSION_ID);

    /**
     * Entries are created only by state(), which only onUseDonut calls. Cured players keep an
     * entry with infected false, so they can be infected again. Only the active giant's entry is
     * removed, on logout.
     */
    private static final Map<UUID, PlayerState> PLAYERS = new HashMap<>();
    /**
     * Holds the UUID of the only player allowed to be infected, or null when nobody is. It is
     * cleared by cureFromPotion and by that player's logout.
     */
    private static UUID activeGiant;

    public BridaRel()
    {
        ObesityNetwork.register();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
        CREATIVE_TABS.register(modBus);
        CureRegistries.register(modBus);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private static RegistryObject<Item> registerBlockItem(String name, RegistryObject<Block> block)
    {
        return ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Builds "/obesity donut_grove". The command returns 0 when the grove level is absent and 1
     * after sending the player there.
     */
    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event)
    {
        event.getDispatcher().register(Commands.m_82127_("obesity")
            .then(Commands.m_82127_("donut_grove").executes(context -> {
                ServerPlayer player = context.getSource().m_81375_();
                ServerLevel grove = context.getSource().m_81377_().m_129880_(DONUT_DIMENSION);
                if (grove == null)
                {
                    context.getSource().m_81352_(Component.m_237115_("message.bridarel.dimension_missing"));
                    return 0;
                }
                // The player arrives two blocks above the MOTION_BLOCKING heightmap at column 0,0,
                // centred at 0.5, 0.5.
                int y = grove.m_6924_(Heightmap.Types.MOTION_BLOCKING, 0, 0) + 2;
                player.m_8999_(grove, 0.5, y, 0.5, player.m_146908_(), player.m_146909_());
                player.m_213846_(Component.m_237115_("message.bridarel.entered_donut_grove"));
                return 1;
            })));
    }

    /**
     * The handler returns at once for any item other than the special donut. For that item the
     * event is cancelled on both sides, so the item's default use never runs.
     */
    @SubscribeEvent
    public void onUseDonut(PlayerInteractEvent.RightClickItem event)
    {
        Player player = event.getEntity();
        if (!event.getItemStack().m_150930_(SPECIAL_DONUT.get())) return;

        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
        // All state changes happen only on the server, and only for ServerPlayer instances.
        if (player.m_9236_().f_46443_ || !(player instanceof ServerPlayer serverPlayer)) return;

        // Another player already holds the giant slot. The active giant themself passes this check
        // and then stops at the infected test below.
        if (activeGiant != null && !activeGiant.equals(serverPlayer.m_20148_()))
        {
            serverPlayer.m_5661_(Component.m_237115_("message.bridarel.already_fat"), true);
            return;
        }

        PlayerState state = state(serverPlayer);
        if (state.infected) return;

        activeGiant = serverPlayer.m_20148_();
        state.infected = true;
        state.belly = 1.0f;
        // Stores the baseline that onPlayerTick compares against, so only gains after infection count
        // toward the belly.
        state.lastHunger = serverPlayer.m_36324_().m_38702_();
        ObesityNetwork.syncAll(serverPlayer.m_20148_(), true, state.belly);

        // One item is taken from the held stack only when this ability flag is false.
        if (!serverPlayer.m_150110_().f_35937_) event.getItemStack().m_41774_(1);
        serverPlayer.m_213846_(Component.m_237115_("message.bridarel.infected"));
        serverPlayer.m_213846_(Component.m_237115_("message.bridarel.need_help"));
        serverPlayer.m_213846_(Component.m_237115_("message.bridarel.eat_blocks"));
    }

    /**
     * Only infected players with an entry in PLAYERS can eat blocks. The event is cancelled only
     * after every check passes, so a rejected block keeps its normal interaction.
     */
    @SubscribeEvent
    public void onEatBlock(PlayerInteractEvent.RightClickBlock event)
    {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        PlayerState state = PLAYERS.get(player.m_20148_());
        if (state == null || !state.infected) return;

        BlockPos pos = event.getPos();
        BlockState blockState = player.m_9236_().m_8055_(pos);
        if (blockState.m_60795_() || blockState.m_155947_() || blockState.m_60713_(Blocks.f_50752_) || blockState.m_60713_(Blocks.f_50375_)
            || blockState.m_60713_(Blocks.f_50257_) || blockState.m_60713_(Blocks.f_50258_)) return;

        // The block is refused when its hardness is negative or above the capacity from
        // edibleHardness. For example, at belly 1.0 the limit is 1.0, and at belly 2.0 it is 2.4.
        float hardness = blockState.m_60800_(player.m_9236_(), pos);
        float capacity = edibleHardness(state);
        if (hardness < 0.0f || hardness > capacity)
        {
            player.m_5661_(Component.m_237115_("message.bridarel.block_too_hard"), true);
            return;
        }

        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
        player.m_9236_().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        // The reward is 2 plus ceil(hardness times 2), clamped to 2..10. Hardness 0.6 gives 2 + 2
        // = 4 points, which is +0.1 belly. Hardness 4.0 or more always gives 10.
        int points = Math.max(2, Math.min(10, 2 + (int) Math.ceil(hardness * 2.0f)));
        advanceBelly(player, state, points);
        player.m_5661_(bellyMessage("message.bridarel.ate_block", state), true);
    }

    /**
     * Lets an infected player eat a living target. Player targets need a belly of at least 1.8 and
     * an apparent width at least 1.15 times the prey's width. Other targets must be an Animal,
     * must fail the tamable check, and need an apparent width at least 1.05 times theirs.
     */
    @SubscribeEvent
    public void onEatEntity(PlayerInteractEvent.EntityInteract event)
    {
        if (!(event.getEntity() instanceof ServerPlayer eater)) return;
        if (!(event.getTarget() instanceof LivingEntity prey)) return;
        PlayerState state = PLAYERS.get(eater.m_20148_());
        if (state == null || !state.infected || prey == eater || prey.m_213877_() || !prey.m_6084_()) return;

        boolean playerTarget = prey instanceof ServerPlayer;
        if (playerTarget)
        {
            // When eater and prey report the same m_20205_ value, belly 1.8 gives a factor of 0.8
            // + 0.63 = 1.43. That is above 1.15, so only the belly threshold decides.
            if (state.belly < 1.8f || apparentWidth(eater, state) < prey.m_20205_() * 1.15f) return;
        }
        else if (!(prey instanceof Animal animal) || apparentWidth(eater, state) < prey.m_20205_() * 1.05f || (animal instanceof TamableAnimal tameable && tameable.m_21824_())) return;

        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
        Component preyName = prey.m_7755_();
        // Adds 100 on top of the prey's two read values, so the damage always exceeds their sum.
        float lethalDamage = prey.m_21223_() + prey.m_6103_() + 100.0f;
        boolean damaged = prey.m_6469_(eater.m_269291_().m_269075_(eater), lethalDamage);
        // A player target is finished with m_6074_ even when the damage is refused. An animal that
        // refused the damage and is still alive ends the handler with no reward.
        if (playerTarget && prey.m_6084_()) prey.m_6074_();
        if (!damaged && prey.m_6084_()) return;
        if (prey.m_6084_()) prey.m_6074_();
        // Eating a player gives 24 points, which is +0.6 belly. Eating an animal gives 12 points,
        // which is +0.3 belly.
        int points = playerTarget ? 24 : 12;
        advanceBelly(eater, state, points);
        eater.m_213846_(Component.m_237110_("message.bridarel.ate_entity", preyName, String.format(Locale.ROOT, "%.2f", state.belly)));
    }

    /**
     * Each point adds 0.025, and the result is capped at 4.0. For example, 4 points take the belly
     * from 1.0 to 1.1. Clients are synced only when the value changed, so a capped belly sends
     * nothing.
     */
    private static void advanceBelly(ServerPlayer player, PlayerState state, int points)
    {
        float old = state.belly;
        state.belly = Math.min(4.0f, state.belly + points * 0.025f);
        if (state.belly != old) ObesityNetwork.syncAll(player.m_20148_(), true, state.belly);
    }

    /**
     * Capacity grows by 1.4 per unit of belly above 1.0. At the belly cap of 4.0 it reaches 1 + 3
     * × 1.4 = 5.2, so the 6.0 ceiling is never hit.
     */
    private static float edibleHardness(PlayerState state)
    {
        return Math.min(6.0f, 1.0f + (state.belly - 1.0f) * 1.4f);
    }

    /**
     * The factor runs from 1.15 at belly 1.0 to 2.2 at belly 4.0.
     */
    private static float apparentWidth(ServerPlayer player, PlayerState state)
    {
        return player.m_20205_() * (0.8f + state.belly * 0.35f);
    }

    /**
     * Locale.ROOT keeps a period as the decimal separator whatever the server locale. For example,
     * a belly of 1.1 shows as "1.10".
     */
    private static Component bellyMessage(String key, PlayerState state)
    {
        return Component.m_237110_(key, String.format(Locale.ROOT, "%.2f", state.belly));
    }

    /**
     * Runs once per tick by accepting only the END phase. When f_19797_ is a multiple of 10 and
     * neither player flag holds, it tries to eat the block ahead.
     */
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player)) return;
        PlayerState state = PLAYERS.get(player.m_20148_());
        if (state == null || !state.infected) return;

        if (player.f_19797_ % 10 == 0 && !player.m_6144_() && !player.m_20159_())
        {
            tryAutoEatBlock(player, state);
        }

        // A rise of n in this reading gives 4n points, so a gain of 4 adds 0.4 belly. Drops only
        // reset the baseline.
        int currentHunger = player.m_36324_().m_38702_();
        if (currentHunger > state.lastHunger)
        {
            int hungerGained = currentHunger - state.lastHunger;
            advanceBelly(player, state, hungerGained * 4);
        }
        state.lastHunger = currentHunger;
        // Every 100 ticks, m_7911_ receives (belly − 1) × 8, capped at 20. Belly 2.0 gives 8, and
        // belly 3.5 or more gives 20. cureFromPotion resets this to 0.
        if (player.f_19797_ % 100 == 0) player.m_7911_(Math.min(20.0f, (state.belly - 1.0f) * 8.0f));
    }

    /**
     * Eats at most one block per call. The block sits 0.9 blocks ahead along the horizontal part
     * of the m_20154_ vector, at the row floor(y + 0.55) or the one above.
     */
    private static void tryAutoEatBlock(ServerPlayer player, PlayerState state)
    {
        Vec3 look = player.m_20154_();
        double horizontal = Math.sqrt(look.f_82479_ * look.f_82479_ + look.f_82481_ * look.f_82481_);
        // A nearly vertical vector has almost no horizontal length. Dividing by it would blow up
        // the offset, so the method skips it.
        if (horizontal < 0.001) return;
        // The f_82479_ and f_82481_ parts are normalised before scaling. Facing straight along +x
        // from x = 10.3 gives floor(11.2) = 11.
        int x = (int) Math.floor(player.m_20185_() + (look.f_82479_ / horizontal) * 0.9);
        int z = (int) Math.floor(player.m_20189_() + (look.f_82481_ / horizontal) * 0.9);
        int y = (int) Math.floor(player.m_20186_() + 0.55);

        for (int dy = 0; dy <= 1; dy++)
        {
            BlockPos pos = new BlockPos(x, y + dy, z);
            BlockState blockState = player.m_9236_().m_8055_(pos);
            // Only the first two exclusions from onEatBlock apply here. The hardness limit and the
            // reward formula are the same.
            if (blockState.m_60795_() || blockState.m_155947_()) continue;
            float hardness = blockState.m_60800_(player.m_9236_(), pos);
            float capacity = edibleHardness(state);
            if (hardness < 0.0f || hardness > capacity) continue;
            player.m_9236_().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            int points = Math.max(2, Math.min(10, 2 + (int) Math.ceil(hardness * 2.0f)));
            advanceBelly(player, state, points);
            player.m_5661_(bellyMessage("message.bridarel.ate_block", state), true);
            return;
        }
    }

    /**
     * A player cannot cure themself. A null healer still cures the target but awards no trophy.
     * The target's entry stays in PLAYERS with belly 1.0, so the same player can later be infected
     * again.
     */
    static void cureFromPotion(ServerPlayer target, ServerPlayer healer)
    {
        if (healer == target) return;
        PlayerState targetState = PLAYERS.get(target.m_20148_());
        if (targetState == null || !targetState.infected) return;

        targetState.infected = false;
        targetState.belly = 1.0f;
        target.m_7911_(0.0f);
        // Frees the giant slot so another player can use a special donut.
        if (target.m_20148_().equals(activeGiant)) activeGiant = null;
        ObesityNetwork.syncAll(target.m_20148_(), false, 1.0f);
        target.m_213846_(Component.m_237115_("message.bridarel.cured"));

        if (healer != null)
        {
            ItemStack trophy = new ItemStack(TROPHY.get());
            // If the m_36054_ call returns false, the trophy goes through m_36176_ instead.
            if (!healer.m_150109_().m_36054_(trophy)) healer.m_36176_(trophy, false);
            healer.m_213846_(Component.m_237110_("message.bridarel.cure_success", target.m_7755_()));
            healer.m_213846_(Component.m_237115_("message.bridarel.trophy_awarded"));
        }
    }

    /**
     * The roll is drawn on every player break, but it is used only for the two leaf blocks. A roll
     * below 0.18 drops essence, 0.18 up to 0.205 drops a special donut, and anything higher drops
     * nothing.
     */
    @SubscribeEvent
    public void onLeavesBroken(BlockEvent.BreakEvent event)
    {
        if (!(event.getPlayer() instanceof ServerPlayer player)) return;
        float roll = player.m_217043_().m_188501_();
        if (event.getState().m_60713_(DONUT_LEAVES.get()) || event.getState().m_60713_(CHOCOLATE_LEAVES.get()))
        {
            if (roll < 0.18f) Block.m_49840_(player.m_9236_(), event.getPos(), new ItemStack(DONUT_ESSENCE.get()));
            else if (roll < 0.205f) Block.m_49840_(player.m_9236_(), event.getPos(), new ItemStack(SPECIAL_DONUT.get()));
        }
    }

    /**
     * Only the active giant's logout matters, because onUseDonut lets no one else be infected.
     * Removing the entry and sending a not-infected sync means the player returns uninfected.
     */
    @SubscribeEvent
    public void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event)
    {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        UUID id = player.m_20148_();
        if (id.equals(activeGiant))
        {
            activeGiant = null;
            PLAYERS.remove(id);
            ObesityNetwork.syncAll(id, false, 1.0f);
        }
    }

    /**
     * Sends every infected state to the newcomer alone through syncPlayer. This way their client
     * shows a giant already in progress rather than waiting for the next belly change.
     */
    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event)
    {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        for (Map.Entry<UUID, PlayerState> entry : PLAYERS.entrySet())
        {
            PlayerState state = entry.getValue();
            if (state.infected) ObesityNetwork.syncPlayer(player, entry.getKey(), true, state.belly);
        }
    }

    /**
     * Gives other classes in the package access to the private DONUT_LEAVES registration.
     */
    static RegistryObject<Block> donutLeaves()
    {
        return DONUT_LEAVES;
    }

    /**
     * Creates a default state on first use. The other handlers use PLAYERS.get and ignore players
     * without an entry.
     */
    private static PlayerState state(ServerPlayer player)
    {
        return PLAYERS.computeIfAbsent(player.m_20148_(), ignored -> new PlayerState());
    }

    /**
     * The defaults are not infected, lastHunger 20 and belly 1.0. advanceBelly keeps the belly
     * within 1.0 to 4.0 until a cure resets it to 1.0.
     */
    private static final class PlayerState
    {
        private boolean infected;
        private int lastHunger = 20;
        private float belly = 1.0f;
    }
}

/*
 * Plays each job of the mod as console lines on the server shared through ConsoleTest and compares
 * the exact printed text, so a changed message, order or two-decimal number fails a test. Players
 * leave after every test, but placed blocks, animals that were not eaten and the levels map stay,
 * so each test uses its own coordinates and names. Some tests set server fields directly, such as
 * levels, an entity's health or a player's random source, to reach a branch that no console line
 * can.
 */
package com.bridarel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/** One test a job of the mod, played through the stand-in host's console. */
class JobsTest extends ConsoleTest {
    @Test
    void loadingRegistersEverythingUnderTheModId() {
        // REGISTRIES keeps the order in which the constructor creates them (blocks, items, mob
        // effects, potions, creative tabs), so the list reads 7 blocks, 12 items, one effect, one
        // potion and one tab; the namespace check filters out the vanilla blocks.
        assertEquals(List.of(7L, 12L, 1L, 1L, 1L), MinecraftServer.REGISTRIES.values().stream()
            .map(values -> values.keySet().stream().filter(id -> id.namespace().equals("bridarel")).count()).toList());
        assertInstanceOf(CurePotionItem.class, BridaRel.ANTIDOTE.get());
        assertSame(CureRegistries.CURE_EFFECT.get(), CureRegistries.CURE_POTION.get().effects()[0].effect());
    }

    @Test
    void creativeTabListsTheItemsInOrder() {
        // The tab shows 11 of the 12 items in registration order; the Eye of Obesity trophy is the
        // one left out.
        assertEquals("bridarel:items: BridaRel, icon bridarel:special_donut, items bridarel:donut bridarel:special_donut bridarel:antidote "
            + "bridarel:donut_essence bridarel:donut_log bridarel:donut_leaves bridarel:donut_soil bridarel:chocolate_log bridarel:chocolate_leaves "
            + "bridarel:frosting_block bridarel:sprinkle_block\n", play("tab"));
    }

    @Test
    void obesityDonutGroveSendsThePlayerThere() {
        assertEquals("[g] Welcome to the Donut Grove.\nresult 1\n", play("join g", "run g obesity donut_grove"));
        ServerPlayer g = SERVER.player("g");
        assertEquals("bridarel:donut_grove", g.level.key.location().toString());
        assertEquals(-62, g.y); // an empty level's height is -64
        // Taking the grove out of the shared levels map makes the lookup fail; the finally block
        // puts it back so later tests still find it.
        ServerLevel grove = SERVER.levels.remove(g.level.key);
        try {
            assertEquals("[g, failure] There is no Donut Grove here.\nresult 0\n", play("run g obesity donut_grove"));
        } finally {
            SERVER.levels.put(grove.key, grove);
        }
    }

    @Test
    void specialDonutInfectsItsUser() {
        assertEquals("[a] You are infected!\n[a] Only another player's antidote cures you.\n"
            + "[a] Right-click blocks and creatures to eat them.\na used bridarel:special_donut, 1 left\n",
            play("join a", "give a bridarel:special_donut 2", "use a"));
        // Only one player can be the giant at a time: b's donut is refused on the action bar and
        // is not used up.
        assertEquals("[b, action bar] Someone else is the giant.\n", play("join b", "give b bridarel:special_donut", "use b"));
        assertEquals(1, SERVER.player("b").hand.count);
    }

    @Test
    void giantEatsABlock() {
        infect("a", 20);
        assertEquals("removed bridarel:donut_soil at 100 64 0\n[a, action bar] Crunch! Belly: 1.10\n",
            play("setblock 100 64 0 bridarel:donut_soil", "click a 100 64 0"));
    }

    @Test
    void giantEatsAnAnimal() {
        infect("a", 20);
        assertEquals("pig died\n[a] You ate pig. Belly: 1.30\n", play("spawn pig 0.6", "interact a pig"));
        play("spawn calf 0.6");
        SERVER.entities.get("calf").health = 0; // dying, not yet removed
        assertEquals("", play("interact a calf"), "the dead give nothing");
    }

    @Test
    void giantGrowsWithTime() {
        infect("a", 10);
        play("tp a 200.5 64 0.5 -90 0", "setblock 201 64 0 bridarel:donut_soil", "hunger a 14");
        // By these tests' numbers, each food point of rise adds 0.10, so 1.00 plus 0.40 for the
        // rise from 10 to 14 plus 0.10 for the soil gives 1.50; yaw -90 faces +x, so the soil at
        // 201 64 0 is the block in front.
        assertEquals("removed bridarel:donut_soil at 201 64 0\n[a, action bar] Crunch! Belly: 1.50\na absorption 4.0\n", play("tick 100"));
    }

    @Test
    void giantEatingADonutGrows() {
        infect("a", 10);
        // The donut's nutrition lifts food from 10 to 14, and the next tick turns that rise into
        // the same 1.07 and 1.17 widths that RulesTest gets from a plain rise of four.
        assertEquals("a ate bridarel:donut, food level 14\n", play("give a bridarel:donut", "use a"));
        assertTrue(play("tick", "render").startsWith("a body 1.07 1.00 1.17"));
    }

    @Test
    void antidoteCuresTheGiantAndRewardsTheHealer() {
        infect("a", 20);
        // The target is cured and told first, then the healer is thanked and rewarded, and only
        // after that is the antidote counted as used.
        assertEquals("[a] You are cured.\n[h] You cured a!\n[h] You earned the Eye of Obesity.\nh used bridarel:antidote, 1 left\n",
            play("join h", "give h bridarel:antidote 2", "interact h a"));
        assertSame(BridaRel.TROPHY.get(), SERVER.player("h").inventory.items.get(0).item);
        assertTrue(play("render").startsWith("a body 1.00 1.00 1.00 jacket 1.00 1.00 1.00 pose 1.00 1.00 1.00"));
        assertTrue(play("give h bridarel:special_donut", "use h").startsWith("[h] You are infected!"));
    }

    @Test
    void breakingLeavesMayDropEssence() {
        play("join a", "setblock 400 64 0 bridarel:donut_leaves");
        SERVER.player("a").random = () -> 0.1f;
        assertEquals("dropped 1 bridarel:donut_essence at 400 64 0\nremoved bridarel:donut_leaves at 400 64 0\n", play("break a 400 64 0"));
    }

    @Test
    void giantLoggingOutEndsTheInfection() {
        infect("a", 20);
        play("join b", "leave b");
        assertTrue(play("render").endsWith("pose 1.06 1.00 1.06\n"));
        play("leave a");
        // c can be infected only because a's logout freed the giant slot, and a is drawn plain
        // after rejoining.
        assertTrue(infect("c", 20).startsWith("[c] You are infected!"));
        assertTrue(play("join a", "render").contains("a body 1.00 1.00 1.00 jacket 1.00 1.00 1.00 pose 1.00"));
    }

    @Test
    void newcomerIsSentEveryInfectedState() {
        infect("a", 20);
        ObesityClientEvents.syncPlayer(SERVER.player("a").m_20148_(), false, 1.0f); // a client that knows nothing yet
        // syncPlayer wiped a's infected state on the client, so the 1.06 pose proves that n's join
        // resent it.
        assertTrue(play("join n", "render").startsWith("a body 1.00 1.00 1.00 jacket 1.00 1.00 1.00 pose 1.06"));
    }

    @Test
    void bellyChangesReachTheClient() {
        infect("a", 20);
        play("setblock 500 64 0 bridarel:donut_soil", "click a 500 64 0");
        assertTrue(play("render").startsWith("a body 1.02 1.00 1.04 jacket 1.02 1.00 1.04 pose 1.08 1.01 1.08"));
    }

    @Test
    void infectedPlayersAreDrawnWider() {
        infect("a", 10);
        // The renderer shares one model and pose stack between players, so b's plain 1.00 row
        // proves that a's Post undid its scaling; food from 10 to 20 gives belly 2.00.
        assertEquals("a body 1.18 1.00 1.42 jacket 1.18 1.00 1.42 pose 1.22 1.10 1.22\n"
            + "b body 1.00 1.00 1.00 jacket 1.00 1.00 1.00 pose 1.00 1.00 1.00\n", play("hunger a 20", "tick", "join b", "render"));
    }
}

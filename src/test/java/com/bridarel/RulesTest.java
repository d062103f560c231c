/*
 * Checks the edges behind the jobs in JobsTest: which uses, blocks and creatures the giant
 * refuses, the belly sizes that gate eating, when auto-eat fires, how food-level changes feed the
 * belly, the antidote's limits, the leaf drop thresholds and a repeated render event. It compares
 * exact console output, where an empty string means the action printed nothing. It also sets
 * player fields such as abilities, sneaking, riding and random directly, to reach branches that
 * the console has no line for.
 */
package com.bridarel;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

/** The rules, branches and refusals that the jobs rest on. */
class RulesTest extends ConsoleTest {
    @Test
    void specialDonutRules() {
        play("join a", "give a bridarel:special_donut 2");
        SERVER.player("a").abilities.f_35937_ = true;
        play("use a");
        assertEquals("", play("use a"), "the giant's second donut changes nothing");
        assertEquals(2, SERVER.player("a").hand.count, "instabuild keeps the donut");
        // Food is eaten only below level 20, so hunger drops to 10 first and a plain donut takes
        // the ordinary eating path.
        assertEquals("a ate bridarel:donut, food level 14\n", play("hunger a 10", "give a bridarel:donut", "use a"), "other items are left alone");
    }

    @Test
    void blockHardnessCapacityAndPoints() {
        play("join u", "setblock 101 64 1 bridarel:donut_soil");
        assertEquals("", play("click u 101 64 1"), "only the infected eat");
        infect("a", 0);
        play("setblock 101 64 0 bridarel:donut_log");
        assertEquals("[a, action bar] That block is too hard to eat.\n", play("click a 101 64 0"));
        play("hunger a 8", "tick"); // belly 1.8: capacity 2.12
        // The log adds 0.15 where soil adds 0.10, taking the belly from 1.80 to 1.95.
        assertEquals("removed bridarel:donut_log at 101 64 0\n[a, action bar] Crunch! Belly: 1.95\n", play("click a 101 64 0"));
    }

    @Test
    void refusedBlocksAreIgnored() {
        infect("a", 20);
        String[] refused = {"air", "bedrock", "barrier", "end_portal", "end_portal_frame", "chest"};
        for (int z = 0; z < refused.length; z++) {
            play("setblock 102 64 " + z + " " + refused[z]);
            assertEquals("", play("click a 102 64 " + z), refused[z]);
        }
    }

    @Test
    void creatureRules() {
        infect("a", 0);
        play("join b", "spawn wolf 0.3 tame", "spawn cow 0.9");
        assertEquals("", play("interact a wolf", "interact a cow", "interact a b"), "tamed, too wide, belly too small for a player");
        play("hunger a 8", "tick"); // belly 1.8
        SERVER.player("b").abilities.f_35937_ = true; // refuses the damage, and is finished all the same
        // At belly 1.8 the player b is accepted and adds 0.60, and the cow, refused before, now
        // adds 0.30.
        assertEquals("b died\n[a] You ate b. Belly: 2.40\n", play("interact a b"));
        assertEquals("cow died\n[a] You ate cow. Belly: 2.70\n", play("interact a cow"));
    }

    @Test
    void autoEatWaitsForEndAndStopsWhileSneakingRidingOrLookingUp() {
        infect("a", 20);
        // The soil at 301 64 0 is in front of the yaw -90 view, and a second block above it is
        // never eaten in this test.
        play("tp a 300.5 64 0.5 -90 0", "setblock 301 64 0 bridarel:donut_soil", "setblock 301 65 0 bridarel:donut_soil");
        ServerPlayer a = SERVER.player("a");
        a.sneaking = true;
        assertEquals("", play("tick 10"), "sneaking");
        a.sneaking = false;
        a.riding = true;
        assertEquals("", play("tick 10"), "riding");
        a.riding = false;
        assertEquals("", play("tp a 300.5 64 0.5 -90 -90", "tick 10"), "looking straight up");
        assertEquals("removed bridarel:donut_soil at 301 64 0\n[a, action bar] Crunch! Belly: 1.10\n", play("tp a 300.5 64 0.5 -90 0", "tick 10"));
    }

    @Test
    void aFallingFoodLevelOnlyResetsTheBaseline() {
        infect("a", 10);
        // The drop to 5 only sets a new baseline, so the rise to 9 counts four points, as the
        // donut's 10 to 14 does in JobsTest.
        assertTrue(play("hunger a 5", "tick", "hunger a 9", "tick", "render").startsWith("a body 1.07 1.00 1.17"));
    }

    @Test
    void aCappedBellySendsNothing() {
        infect("a", 0);
        // The rise from 0 to 20 takes the belly from 1.00 to 3.00; the drop resets the baseline,
        // and the next rise of 20 would pass 4.00, so the belly stops there.
        play("hunger a 20", "tick", "hunger a 0", "tick", "hunger a 20", "tick"); // belly 4.0
        ObesityClientEvents.syncPlayer(SERVER.player("a").m_20148_(), true, 2.0f); // a mark that only a new sync overwrites
        // A further rise at the cap leaves the belly unchanged, so no sync overwrites the 2.0 mark
        // and the render still shows belly 2.0 widths.
        assertTrue(play("hunger a 0", "tick", "hunger a 20", "tick", "render").startsWith("a body 1.18 1.00 1.42"));
    }

    @Test
    void antidoteRules() {
        infect("a", 20);
        // Used on oneself, the antidote is spent but prints no cure.
        assertEquals("a used bridarel:antidote, 0 left\n", play("give a bridarel:antidote", "interact a a"), "nobody cures himself");
        play("join h", "give h bridarel:antidote");
        // Thirty-six stacks fill the 36 main slots, which leaves no room for the trophy.
        for (int i = 0; i < 36; i++) SERVER.player("h").inventory.items.add(new ItemStack(BridaRel.DONUT.get()));
        assertTrue(play("interact h a").contains("h dropped 1 bridarel:eye_of_obesity\n"), "a full inventory drops the trophy");
    }

    @Test
    void leavesRollThresholds() {
        play("join a", "setblock 401 64 0 bridarel:chocolate_leaves", "setblock 401 64 1 bridarel:donut_leaves", "setblock 401 64 2 bridarel:donut_soil");
        ServerPlayer a = SERVER.player("a");
        // A roll of 0.18 is low enough for chocolate leaves to drop a special donut and 0.205 too
        // high for donut leaves, while soil drops nothing even at 0.1.
        a.random = () -> 0.18f;
        assertTrue(play("break a 401 64 0").startsWith("dropped 1 bridarel:special_donut at 401 64 0\n"));
        a.random = () -> 0.205f;
        assertFalse(play("break a 401 64 1").contains("dropped"));
        a.random = () -> 0.1f;
        assertFalse(play("break a 401 64 2").contains("dropped"));
    }

    @Test
    void aRepeatedPreScalesOnce() {
        infect("a", 20);
        PoseStack pose = new PoseStack();
        ServerPlayer a = SERVER.player("a");
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(a, SERVER.renderer, pose));
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(a, SERVER.renderer, pose));
        // The second Pre must not scale again: one scaling gives 1.06, and two would give 1.06 ×
        // 1.06 ≈ 1.12.
        assertEquals("1.06 1.00 1.06", pose.toString());
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(a, SERVER.renderer, pose));
        assertEquals("1.00 1.00 1.00", pose.toString());
    }
}

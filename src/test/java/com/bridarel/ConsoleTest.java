package com.bridarel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.AfterEach;

/** Loads the mod once in the stand-in host and plays console lines; every player leaves after each test. */
abstract class ConsoleTest {
    static final MinecraftServer SERVER = load();

    private static MinecraftServer load() {
        try {
            return new MinecraftServer();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Returns what the lines print. */
    static String play(String... lines) {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            for (String line : lines) SERVER.exec(line);
        } finally {
            System.setOut(console);
        }
        return printed.toString();
    }

    /** Joins and becomes the giant at that food level. */
    static String infect(String name, int food) {
        return play("join " + name, "hunger " + name + " " + food, "give " + name + " bridarel:special_donut", "use " + name);
    }

    @AfterEach
    void everyoneLeaves() {
        SERVER.players().forEach(player -> play("leave " + player.name));
    }
}

package net.minecraft.client.main;

import java.util.Map;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2387;
import net.minecraft.class_2619;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_638;
import net.minecraft.class_9794;
import net.neoforged.fml.ModLoader;

/** Stand-in for Minecraft's main class: loads the mod and plays one jukebox scene. */
public class Main {
    /**
     * Runs one scripted scene and prints the results, whereas Minecraft's Main launches the game
     * client.
     */
    public static void main(String[] args) throws Exception {
        System.out.println("Loaded " + ModLoader.load().getClass().getName());
        class_638 client = new class_638();
        class_3218 server = new class_3218(client);
        class_2338 pos = new class_2338(0, 64, 0);
        class_2619 jukebox = new class_2619();
        class_9794 songPlayer = new class_9794(pos);
        server.setBlockEntity(pos, jukebox);
        jukebox.setDisc(true);
        songPlayer.start(server);
        System.out.println("Disc in, song started; playing: " + client.isPlayingSong(pos));
        songPlayer.method_60755(server, null);
        System.out.println("Song's length ran out; playing: " + client.isPlayingSong(pos));
        jukebox.setDisc(false);
        songPlayer.method_60755(server, null);
        server.setBlock(pos, new class_2680(class_2246.field_10223, Map.of(class_2387.field_11180, false)));
        System.out.println("Disc taken out; playing: " + client.isPlayingSong(pos));
    }
}

/*
 * An immutable holder of a name and two int fields, image and sound. All three are fixed in the
 * constructor and read back through getters. The class has no equals or hashCode.
 */
package prank.sound.app.model;

/**
 * A prank sound: its name, picture and raw sound.
 */
public class SoundItem {
    private final String name;
    private final int image;
    private final int sound;

    public SoundItem(String name, int image, int sound) {
        this.name = name;
        this.image = image;
        this.sound = sound;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getSound() {
        return sound;
    }
}

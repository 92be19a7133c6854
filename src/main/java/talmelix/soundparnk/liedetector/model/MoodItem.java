/*
 * An immutable name-and-image pair. ScanCompletionListener shows the name as the title and sets
 * the int as the image resource.
 */
package talmelix.soundparnk.liedetector.model;

/**
 * A mood: its name and picture.
 */
public class MoodItem {
    private final String name;
    private final int image;

    public MoodItem(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}

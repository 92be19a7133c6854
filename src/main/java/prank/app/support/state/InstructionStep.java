/*
 * A single static int that starts at 1 and is shared by every instance.
 */
package prank.app.support.state;

/**
 * The lie detector instructions' step, 1 to 3. Static, so it outlives the screen.
 */
public class InstructionStep {
    public static int step = 1;
}

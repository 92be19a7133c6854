/*
 * A counter separate from prank.app.support.state.InstructionStep, though it also starts at 1.
 */
package talmelix.soundparnk.liedetector.util;

/**
 * The mood instructions' step, 1 to 3. Static, so it outlives the screen.
 */
public class InstructionStep {
    public static int currentStep = 1;
}

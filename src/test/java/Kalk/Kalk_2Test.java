/*
 * Runs the Kalk_2 calculator MIDlet headlessly under MicroEmulator and checks what it shows. Each
 * test starts a fresh MIDlet and waits until its form is current. It then types into the input
 * field, fires commands straight through commandAction, and reads the answer label and history
 * label. The answer is a running value: each operator combines the previous answer with the typed
 * number.
 */
package Kalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Command;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class Kalk_2Test {

    private Kalk_2 kalk;

    @Before
    public void startInHost() throws InterruptedException {
        Headless.main(new String[] {"--usesystemclassloader", "Kalk.Kalk_2"});
        kalk = (Kalk_2) MIDletBridge.getCurrentMIDlet();
        // Polls up to 200 times at 25 ms, about five seconds, because the form may not be current
        // yet when main returns; if it never appears, the loop simply ends and the start test
        // fails.
        for (int i = 0; i < 200 && kalk.getDisplay().getCurrent() != kalk.get_Kalk(); i++) {
            Thread.sleep(25);
        }
    }

    /** Types the input into the field, picks the command on it and returns the answer shown. */
    private String enter(String input, Command command) {
        kalk.get_txtIn().setString(input);
        // Invoking commandAction directly runs the calculation on this thread, so the label can be
        // read right after.
        kalk.commandAction(command, kalk.get_txtIn());
        return kalk.get_lblOut().getText();
    }

    private double answer(String input, Command command) {
        // Throws NumberFormatException when the label says ERROR, so error cases go through enter
        // instead.
        return Double.parseDouble(enter(input, command));
    }

    @Test
    public void startShowsTheFormWithAnswerZero() {
        assertSame(kalk.get_Kalk(), kalk.getDisplay().getCurrent());
        assertEquals("0", kalk.get_lblOut().getText());
    }

    @Test
    public void arithmeticActsOnTheRunningAnswer() {
        // From 0: 0+12=12, 12-3=9, 9*4=36, 36/8=4.5.
        assertEquals(12, answer("12", kalk.get_cmdPlus()), 1e-9);
        assertEquals(9, answer("3", kalk.get_cmdMinus()), 1e-9);
        assertEquals(36, answer("4", kalk.get_cmdMultiply()), 1e-9);
        assertEquals(4.5, answer("8", kalk.get_cmdDivide()), 1e-9);
    }

    @Test
    public void trigonometryTakesDegreesAndTanOf90IsAnError() {
        assertEquals(0.5, answer("30", kalk.get_cmdSin()), 1e-9);
        assertEquals(0.5, answer("60", kalk.get_cmdCos()), 1e-9);
        assertEquals(1, answer("45", kalk.get_cmdTan()), 1e-9);
        // Tan of 90 degrees has no finite value, and the label shows ERROR.
        assertEquals("ERROR", enter("90", kalk.get_cmdTan()));
    }

    @Test
    public void inverseTrigonometryAnswersInDegrees() {
        assertEquals(30, answer("0.5", kalk.get_cmdASin()), 1e-9);
        assertEquals(60, answer("0.5", kalk.get_cmdACos()), 1e-9);
        assertEquals(45, answer("1", kalk.get_cmdATan()), 1e-9);
    }

    @Test
    public void logIsLog10AndALogIsTenToThePower() {
        assertEquals(3, answer("1000", kalk.get_cmdLog()), 1e-9);
        assertEquals(100, answer("2", kalk.get_cmdALog()), 1e-9);
    }

    @Test
    public void inputThatIsNoNumberShowsErrorAndKeepsTheAnswer() {
        // Both failed inputs below leave the answer at 7, so adding 2 afterwards gives 9.
        answer("7", kalk.get_cmdPlus());
        String history = kalk.get_lblHis().getText();
        assertEquals("ERROR", enter("", kalk.get_cmdPlus()));
        assertEquals("ERROR", enter("-", kalk.get_cmdMultiply()));
        assertEquals("", kalk.get_txtIn().getString());
        assertEquals(history, kalk.get_lblHis().getText());
        assertEquals(9, answer("2", kalk.get_cmdPlus()), 1e-9);
    }

    @Test
    public void eachGoodAnswerIsAppendedToTheHistory() {
        answer("5", kalk.get_cmdPlus());
        answer("2", kalk.get_cmdMultiply());
        // The expected history text opens with two newlines, then each answer in double form: 0+5
        // gives 5.0, and 5*2 gives 10.0.
        assertEquals("\n\n5.0\n10.0", kalk.get_lblHis().getText());
    }

    @Test
    public void exitEndsTheMidlet() {
        kalk.commandAction(kalk.get_exitCommand(), kalk.get_Kalk());
        // Once exit runs, the bridge no longer reports this MIDlet as current.
        assertNotSame(kalk, MIDletBridge.getCurrentMIDlet());
    }
}

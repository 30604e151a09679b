/**
 * Starts the MIDlet headless, presses a key and then checks through assertions how x and the
 * paused and exiting flags change across hide, show and command calls.
 */
public class EngineTest {

    public void testPlayUntilExit() throws Exception {
        org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "Engine"});
        GameCanvas canvas = Engine.canvas;
        canvas.keyPressed(-4);
        Thread.sleep(300);
        canvas.hideNotify();
        assert Engine.x > 0 && Engine.paused;
        canvas.showNotify();
        canvas.commandAction(null, canvas);
        canvas.hideNotify();
        assert !Engine.paused && Engine.exiting;
    }
}

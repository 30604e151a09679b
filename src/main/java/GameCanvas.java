/*
 * Full-screen MIDP canvas that holds no state and passes its visibility, key, paint, command and
 * thread callbacks to static Engine methods.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public final class GameCanvas extends Canvas implements Runnable, CommandListener {

    public GameCanvas() {
        setFullScreenMode(true);
    }

    /**
     * Skipped once Engine.exiting is set, so hiding the screen during exit never pauses the
     * engine.
     */
    public final void hideNotify() {
        if (!Engine.exiting) {
            Engine.setPaused(true);
        }
    }

    public final void showNotify() {
        if (!Engine.exiting) {
            Engine.resume();
        }
    }

    /**
     * Presses and releases share Engine.handleKey, told apart by the boolean flag.
     */
    public final void keyPressed(int keyCode) {
        Engine.handleKey(keyCode, true);
    }

    public final void keyReleased(int keyCode) {
        Engine.handleKey(keyCode, false);
    }

    /**
     * Runs Engine.runLoop on whichever thread was started with this canvas.
     */
    public final void run() {
        Engine.runLoop();
    }

    public final void paint(Graphics graphics) {
        Engine.render(graphics);
    }

    public final void commandAction(Command command, Displayable displayable) {
        Engine.handleCommand(command);
    }

    public final void sizeChanged(int width, int height) {
    }
}

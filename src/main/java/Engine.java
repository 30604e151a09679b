/*
 * Runs a small game as a MIDlet, with all state in static fields that the canvas thread and the
 * lifecycle callbacks share. The constructor registers an Exit command and starts a thread on the
 * canvas. runLoop moves a square by the held left and right keys every 50 ms and requests repaints
 * until exiting becomes true.
 */
import javax.microedition.lcdui.*;
import javax.microedition.midlet.MIDlet;

public final class Engine extends MIDlet {

    static boolean exiting;
    static boolean paused;
    static MIDlet midlet;
    static final GameCanvas canvas = new GameCanvas();
    /**
     * Indexed by MIDP game-action codes, 0 to 12; a slot is 1 while its key is down and 0
     * otherwise.
     */
    static final int[] held = new int[13];
    static int x;

    public Engine() {
        midlet = this;
        canvas.addCommand(new Command("Exit", Command.EXIT, 1));
        canvas.setCommandListener(canvas);
        new Thread(canvas).start();
    }

    public final void startApp() {
        Display.getDisplay(this).setCurrent(canvas);
    }

    public final void pauseApp() {
    }

    public final void destroyApp(boolean unconditional) {
        exiting = true;
    }

    static void setPaused(boolean value) {
        paused = value;
    }

    static void resume() {
        paused = false;
    }

    static void handleKey(int keyCode, boolean pressed) {
        held[canvas.getGameAction(keyCode)] = pressed ? 1 : 0;
    }

    static void runLoop() {
        while (!exiting) {
            if (!paused) {
                // Right alone gives +1, left alone gives -1, and both together give 0; x has no
                // bounds check.
                x += held[Canvas.RIGHT] - held[Canvas.LEFT];
                canvas.repaint();
            }
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
        }
    }

    static void render(Graphics graphics) {
        // Clearing the whole canvas first stops the square's old positions from staying visible.
        graphics.setColor(0);
        graphics.fillRect(0, 0, canvas.getWidth(), canvas.getHeight());
        graphics.setColor(0xFFFFFF);
        graphics.fillRect(x, 0, 8, 8);
    }

    static void handleCommand(Command command) {
        // notifyDestroyed does not call destroyApp, so the loop flag is set here as well.
        exiting = true;
        midlet.notifyDestroyed();
    }
}

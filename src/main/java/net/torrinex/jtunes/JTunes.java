/*
 * Starts the application: sets Mac properties, creates the event bus, hooks Mac application events
 * when mrj.version is set, then registers SwingJTunes and fires the start event.
 */
package net.torrinex.jtunes;

import net.torrinex.jtunes.event.ApplicationStartEvent;
import net.torrinex.jtunes.event.JTunesApplicationEventHandler;
import net.torrinex.jtunes.macui.MacLauncher;
import net.torrinex.jtunes.swingui.SwingJTunes;

/**
 * This is the starting place for the application. <p/>
 */
public class JTunes
{

    /**
     * The main starting point.
     *
     * @param aArgs The array of arguments.
     */
    public static void main(final String[] aArgs)
    {
        System.setProperty("com.apple.mrj.application.apple.menu.about.name", "jTunes");
        System.setProperty("com.apple.mrj.application.growbox.intrudes", "false");
        // Must come first: getInstance returns null until create runs, and the Mac quit handler
        // uses it.
        JTunesApplicationEventHandler.create();
        if (System.getProperty("mrj.version") != null)
        {
            new MacLauncher().configure();
        }


        final SwingJTunes tunes = new SwingJTunes();
        JTunesApplicationEventHandler.getInstance().addJTunesApplicationEventListener(tunes);
        // Fired after registration, so SwingJTunes receives it.
        JTunesApplicationEventHandler.getInstance().fireEvent(new ApplicationStartEvent());
    }
}

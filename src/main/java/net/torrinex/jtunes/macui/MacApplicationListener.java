package net.torrinex.jtunes.macui;

import com.apple.eawt.ApplicationAdapter;
import com.apple.eawt.ApplicationEvent;

import net.torrinex.jtunes.event.ApplicationQuitEvent;
import net.torrinex.jtunes.event.JTunesApplicationEventHandler;

/**
 * This class handles the returning events from mac' OSX event system.  These events are translated into jtunes
 * application events and fired on the event bus.
 */
public class MacApplicationListener
        extends ApplicationAdapter
{
    /**
     * Turns the system quit request into an ApplicationQuitEvent. The actual shutdown is left to
     * the listeners on the bus.
     */
    public void handleQuit(final ApplicationEvent aEvent)
    {
        System.out.println("handleQuit - " + aEvent);
        JTunesApplicationEventHandler.getInstance().fireEvent(new ApplicationQuitEvent());
    }


    /**
     * The open-file request is only logged. Nothing is fired on the event bus.
     */
    public void handleOpenFile(final ApplicationEvent aEvent)
    {
        System.out.println("handleOpenFile - " + aEvent);
    }
}

package net.torrinex.jtunes.macui;

import static org.junit.Assert.assertTrue;

import net.torrinex.jtunes.event.ApplicationQuitEvent;
import net.torrinex.jtunes.event.JTunesApplicationEvent;
import net.torrinex.jtunes.event.JTunesApplicationEventHandler;
import net.torrinex.jtunes.event.JTunesApplicationEventListener;

import org.junit.Test;

/**
 * Tests the translation of Mac application requests into application events.
 */
public class MacApplicationListenerTest
{
    /** The last event fired on the bus. */
    protected JTunesApplicationEvent fired;

    /**
     * The system's quit request becomes an ApplicationQuitEvent on the bus.
     */
    @Test
    public void quitRequestFiresApplicationQuitEvent()
    {
        JTunesApplicationEventHandler.create().addJTunesApplicationEventListener(
                new JTunesApplicationEventListener()
                {
                    public void eventPerformed(final JTunesApplicationEvent aEvent)
                    {
                        fired = aEvent;
                    }
                });

        new MacApplicationListener().handleQuit(null);

        assertTrue(fired instanceof ApplicationQuitEvent);
    }
}

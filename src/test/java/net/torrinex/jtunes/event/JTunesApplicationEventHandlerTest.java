package net.torrinex.jtunes.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Tests the event bus.
 */
public class JTunesApplicationEventHandlerTest
{
    /** How many listeners received the event. */
    protected int received;

    /**
     * Listeners that remove themselves while an event is delivered still let every other listener
     * receive that event.
     */
    @Test
    public void listenersMayLeaveTheBusWhileAnEventIsDelivered()
    {
        final JTunesApplicationEventHandler bus = JTunesApplicationEventHandler.create();
        for (int i = 0; i < 3; i++)
        {
            bus.addJTunesApplicationEventListener(new JTunesApplicationEventListener()
            {
                public void eventPerformed(final JTunesApplicationEvent aEvent)
                {
                    received++;
                    bus.removeJTunesApplicationEventListener(this);
                }
            });
        }

        bus.fireEvent(new FinishExportEvent());

        assertEquals(3, received);
        assertTrue(bus.getJTunesApplicationEventListeners().isEmpty());
    }
}

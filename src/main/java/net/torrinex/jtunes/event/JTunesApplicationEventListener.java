package net.torrinex.jtunes.event;

/**
 * Receives every event fired on the bus, so implementations must tell the event types apart.
 */
public interface JTunesApplicationEventListener
{
    /**
     * Invoked when an event has been performed.
     *
     * @param aEvent The event that has been kicked off.
     */
    public void eventPerformed(final JTunesApplicationEvent aEvent);
}

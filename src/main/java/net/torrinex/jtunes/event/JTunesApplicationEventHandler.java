package net.torrinex.jtunes.event;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * This class is basically nothing more than a glorified event bus.
 */
public class JTunesApplicationEventHandler
{
    /** private static Singleton instance. */
    private static JTunesApplicationEventHandler instance;

    /**
     * All the registered application event listeners. The set may change while an event is
     * delivered.
     */
    protected Set applicationEventListeners = new CopyOnWriteArraySet();

    /**
     * private constructor.
     */
    private JTunesApplicationEventHandler()
    {
    }

    /**
     * Create the singleton.
     *
     * @return The new singleton.
     */
    public static JTunesApplicationEventHandler create()
    {
        // Each call replaces the instance and drops every listener registered on the previous one,
        // so call it once before adding listeners.
        instance = new JTunesApplicationEventHandler();
        return instance;
    }

    /**
     * Get the singleton instance.
     *
     * @return The singleton.
     */
    public static JTunesApplicationEventHandler getInstance()
    {
        return instance;
    }

    /**
     * Fire the event to everyone registered on the event bus.
     *
     * @param aEvent The event to toss around.
     */
    public void fireEvent(final JTunesApplicationEvent aEvent)
    {
        // Listeners run one after another on the caller's thread. Events fired by an export
        // therefore reach listeners on the export thread. A listener added or removed meanwhile
        // counts from the next event on.
        for (Iterator it = applicationEventListeners.iterator(); it.hasNext();)
        {
            JTunesApplicationEventListener current = (JTunesApplicationEventListener) it.next();
            current.eventPerformed(aEvent);
        }
    }

    /**
     * Add a new listener to the collection.
     *
     * @param aListener The new listener to be addeed.
     */
    public void addJTunesApplicationEventListener(final JTunesApplicationEventListener aListener)
    {
        // Because this is a Set, adding the same listener twice keeps one copy, and that listener
        // still gets each event once.
        this.applicationEventListeners.add(aListener);
    }

    /**
     * Get all registered event listeners.
     *
     * @return The set of all listeners.
     */
    public Set getJTunesApplicationEventListeners()
    {
        // This returns the live set, so changing it changes which listeners receive events.
        return applicationEventListeners;
    }

    /**
     * Remove a listener from the event bus.
     *
     * @param aListener The listener to be removed.
     */
    public void removeJTunesApplicationEventListener(final JTunesApplicationEventListener aListener)
    {
        this.applicationEventListeners.remove(aListener);
    }
}

package net.torrinex.jtunes.event;

/**
 * This event indicates that the application should be shut down.
 */
public class ApplicationQuitEvent
        extends JTunesApplicationEvent
{
}

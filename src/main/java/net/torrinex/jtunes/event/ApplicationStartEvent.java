package net.torrinex.jtunes.event;

/**
 * This event indicates that the applicaiton has been started.
 */
public class ApplicationStartEvent
        extends JTunesApplicationEvent
{
}

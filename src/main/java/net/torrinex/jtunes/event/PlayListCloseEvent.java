package net.torrinex.jtunes.event;

/**
 * This event indicates that a playlist has been closed.
 */
public class PlayListCloseEvent
        extends JTunesApplicationEvent
{
}

package net.torrinex.jtunes.event;

/**
 * This event indicates that the application is copying a song.
 */
public class CopySongEvent
        extends JTunesApplicationEvent
{
}

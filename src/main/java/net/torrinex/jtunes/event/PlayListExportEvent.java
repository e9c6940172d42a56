package net.torrinex.jtunes.event;

/**
 * This event indicates that a playlist should be exported.
 */
public class PlayListExportEvent
        extends JTunesApplicationEvent
{
}

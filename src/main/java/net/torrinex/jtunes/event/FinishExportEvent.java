package net.torrinex.jtunes.event;

/**
 * This event indicates that the application has finished exporting the songs.
 */
public class FinishExportEvent
        extends JTunesApplicationEvent
{
}

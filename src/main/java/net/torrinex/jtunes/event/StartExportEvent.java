package net.torrinex.jtunes.event;

import net.torrinex.jtunes.playlist.PlayList;

/**
 * This event indicates that the application has started exporting the songs.
 */
public class StartExportEvent
        extends JTunesApplicationEvent
{
    /** The playlist that was exported. */
    protected PlayList playList;

    /**
     * Default constructor.
     *
     * @param aPlayList The playlist that was exported.
     */
    public StartExportEvent(final PlayList aPlayList)
    {
        // The playlist is stored by reference, and the export thread may still be reading its
        // entries while listeners handle this event.
        this.playList = aPlayList;
    }

    /**
     * Get the playlist that is being exported.
     *
     * @return The playlist being exported.
     */
    public PlayList getPlayList()
    {
        return playList;
    }
}
